/*
 * Function objects that let the program screen's lazy list call item composables from Java. Each
 * keeps its constructor arguments in fields, and invoke casts the composer, forwards those fields
 * to a composable in ProgramRoutePartsKt and returns Unit. Each keeps only the fields its
 * composable reads, and only DnsCryptContent branches on its kind. ProgramDetailsContent reuses
 * GlobalControlsContent's invoke, and RouteItemContent hands every call to a PagerItemContent
 * built in its constructor.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/*
 * The item composables that ProxyRouteContent emits for a program's screen;
 * their bodies are in ProgramRouteParts.kt.
 */

/** Kind 7: the header, the program's name and switch. */
final class ProgramSection implements Function3 {
    final int kind;
    final Program program;
    final AppSettingsViewModel viewModel;

    ProgramSection(int kind, Program program, AppSettingsViewModel viewModel) {
        this.kind = kind;
        this.program = program;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The caller's changed bits are replaced by 0, so the callee compares its arguments with
        // the previous ones instead of trusting the caller.
        ProgramRoutePartsKt.ProgramRouteHeader(this.program, this.viewModel, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** Kind 3 (dnscrypt): the program's profiles with their switches. */
final class ProgramActionSection implements Function3 {
    final int kind;
    final Program program;
    final AppSettingsViewModel viewModel;

    ProgramActionSection(int kind, Program program, AppSettingsViewModel viewModel) {
        this.kind = kind;
        this.program = program;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Program id and profiles are read from the stored Program at each invoke, so the list
        // shown is whatever that Program holds at the time.
        ProgramRoutePartsKt.CoreProgramProfiles(this.program.programId, this.program.profiles, this.viewModel, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** operaproxy's controls: its own editors. */
class GlobalControlsContent implements Function3 {
    final Program program;
    final AppSettingsViewModel viewModel;
    final SnackbarHostState snackHost;

    /**
     * Only program, viewModel and snackHost are kept; the enabled flag, state, scope and context
     * have no effect on what invoke draws.
     */
    GlobalControlsContent(Program program, AppSettingsViewModel viewModel, boolean enabled, MutableState state, CoroutineScope scope, Context context, SnackbarHostState snackHost) {
        this.program = program;
        this.viewModel = viewModel;
        this.snackHost = snackHost;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The editors chosen depend only on the stored program's id.
        ProgramRoutePartsKt.ProgramRouteEditors(this.program.programId, this.viewModel, this.snackHost, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** The options row: Profiles or Settings, and Create. */
final class RouteOptionsContent implements Function3 {
    final boolean settingsEnabled;
    final boolean createEnabled;
    final MutableState selection;
    final MutableState createDraft;

    RouteOptionsContent(boolean settingsEnabled, boolean createEnabled, MutableState selection, MutableState createDraft) {
        this.settingsEnabled = settingsEnabled;
        this.createEnabled = createEnabled;
        this.selection = selection;
        this.createDraft = createDraft;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // selection and createDraft are passed as states, so the chips and the Create button write
        // straight into the owner's state.
        ProgramRoutePartsKt.ProgramRouteOptions(this.settingsEnabled, this.createEnabled, this.selection, this.createDraft, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** Kind 3: the program's settings in place of its profiles. */
final class ProgramDetailsContent extends GlobalControlsContent {
    ProgramDetailsContent(Program program, AppSettingsViewModel viewModel, SnackbarHostState snackHost, int kind) {
        // The base receives false and nulls for the arguments it doesn't keep. The result draws
        // the same editors as GlobalControlsContent, whatever kind is passed.
        super(program, viewModel, false, null, null, null, snackHost);
    }
}

/** One profile row of the list: PagerItemContent over the same arguments. */
final class RouteItemContent implements Function4 {
    final PagerItemContent row;

    RouteItemContent(List entries, Program program, Function2 onOpen, AppSettingsViewModel viewModel, CoroutineScope scope, SnackbarHostState snackHost, Context context, int itemCount) {
        // The row is built once here, so the entries list and item count it uses are the ones
        // given at construction.
        this.row = new PagerItemContent(entries, program, onOpen, viewModel, scope, snackHost, context, itemCount);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // Returns whatever the row's invoke returns rather than Unit.
        return this.row.invoke(scope, index, composer, changed);
    }
}

/** dnscrypt: kind 0 the setting files' title, kind 1 the files. */
final class DnsCryptContent implements Function3 {
    final AppSettingsViewModel viewModel;
    final SnackbarHostState snackHost;
    final int kind;

    DnsCryptContent(AppSettingsViewModel viewModel, SnackbarHostState snackHost, int kind) {
        this.viewModel = viewModel;
        this.snackHost = snackHost;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Kind 0 draws the title, and any other kind, not only 1, draws the files.
        if (this.kind == 0) {
            ProgramRoutePartsKt.DnsCryptFilesTitle((Composer) composer, 0);
        } else {
            ProgramRoutePartsKt.DnsCryptSettingFiles(this.viewModel, this.snackHost, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}

/** Kind 4 (operaproxy): the program's profiles with their switches. */
final class ProxyListContent implements Function3 {
    final List profiles;
    final AppSettingsViewModel viewModel;

    ProxyListContent(List profiles, AppSettingsViewModel viewModel, SnackbarHostState snackHost, MutableState state, int kind) {
        this.profiles = profiles;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The program id is fixed to operaproxy, whatever profile list is passed.
        ProgramRoutePartsKt.CoreProgramProfiles("operaproxy", this.profiles, this.viewModel, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** A core program with its own editors (kind 0 tor, 1 sing-box), then its profiles. */
final class CoreProgramContent implements Function3 {
    final Program program;
    final List profiles;
    final AppSettingsViewModel viewModel;
    final SnackbarHostState snackHost;

    CoreProgramContent(Program program, List profiles, AppSettingsViewModel viewModel, SnackbarHostState snackHost, int kind) {
        this.program = program;
        this.profiles = profiles;
        this.viewModel = viewModel;
        this.snackHost = snackHost;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Both calls share the composer, so the editors appear first and the profiles follow in
        // the caller's layout.
        ProgramRoutePartsKt.ProgramRouteEditors(this.program.programId, this.viewModel, this.snackHost, (Composer) composer, 0);
        ProgramRoutePartsKt.CoreProgramProfiles(this.program.programId, this.profiles, this.viewModel, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
