package unnamed;

import android.content.Context;

import com.android.zdtd.service.R;

import java.util.Iterator;
import java.util.List;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Function2 that runs one of two bodies picked by mode: mode 0 renders the install/setup section,
 * mode 1 imports a sing-box config from a tag and raw text. The fifteen fields carry different
 * captured values in each mode, so casts in invoke must match the constructor that set mode.
 */
public final class SingboxImportLambda implements Function2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;
    public final Object twelfth;
    public final Object thirteenth;
    public final Object fourteenth;
    public final Object fifteenth;

    /**
     * Mode 0 constructor. updateMappingRule goes to fourteenth and async to fifteenth, not in
     * argument order, and invoke reads them back from those same fields.
     */
    public SingboxImportLambda(PermissionStatus permissionStatus, SetupUiState setupUiState, Function0 onInstall, Function0 onSetupGuide, Function0 onBack, Function0 onToggleMapping, Function0 onAddMapping, Function0 startProgram, Function2 updateMappingRule, Function0 selectModuleApp, Function1 async, Function0 onRemoveMapping, Function0 onSave, Function0 onReset, Function0 lastAction, int i) {
        this.first = permissionStatus;
        this.second = setupUiState;
        this.third = onInstall;
        this.fourth = onSetupGuide;
        this.fifth = onBack;
        this.sixth = onToggleMapping;
        this.seventh = onAddMapping;
        this.eighth = startProgram;
        this.mode = 0;
        this.fourteenth = updateMappingRule;
        this.ninth = selectModuleApp;
        this.fifteenth = async;
        this.tenth = onRemoveMapping;
        this.eleventh = onSave;
        this.twelfth = onReset;
        this.thirteenth = lastAction;
    }

    /**
     * Mode 1 constructor. Fields are filled strictly in argument order.
     */
    public SingboxImportLambda(Context context, String str, SingBoxProfileSettings singBoxProfileSettings, AppSettingsViewModel actionListener, String str2, MutableState mutableState, CoroutineScope coroutineScope, SnackbarHostState snackHost, MutableState busyState, MutableState errorState, MutableState serversState, String str3, MutableState resultState, Program program, MutableState statusState) {
        this.mode = 1;
        this.first = context;
        this.second = str;
        this.third = singBoxProfileSettings;
        this.fourth = actionListener;
        this.fifth = str2;
        this.sixth = mutableState;
        this.seventh = coroutineScope;
        this.eighth = snackHost;
        this.ninth = busyState;
        this.tenth = errorState;
        this.eleventh = serversState;
        this.twelfth = str3;
        this.thirteenth = resultState;
        this.fourteenth = program;
        this.fifteenth = statusState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                PermissionStatus permissionStatus = (PermissionStatus) this.first;
                SetupUiState setupUiState = (SetupUiState) this.second;
                Function0 onInstall = (Function0) this.third;
                Function0 onSetupGuide = (Function0) this.fourth;
                Function0 onBack = (Function0) this.fifth;
                Function0 onToggleMapping = (Function0) this.sixth;
                Function0 onAddMapping = (Function0) this.seventh;
                Function0 startProgram = (Function0) this.eighth;
                Function2 updateMappingRule = (Function2) this.fourteenth;
                Function0 selectModuleApp = (Function0) this.ninth;
                Function1 async = (Function1) this.fifteenth;
                Function0 onRemoveMapping = (Function0) this.tenth;
                Function0 onSave = (Function0) this.eleventh;
                Function0 onReset = (Function0) this.twelfth;
                Function0 lastAction = (Function0) this.thirteenth;
                Composer composer = (Composer) obj;
                // Renders with a fixed changed-flags value of 1 and discards the first argument's
                // other flags.
                ComposeHelpers.InstallProgressSection(permissionStatus, setupUiState, onInstall, onSetupGuide, onBack, onToggleMapping, onAddMapping, startProgram, updateMappingRule, selectModuleApp, async, onRemoveMapping, onSave, onReset, lastAction, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return unit;
            default:
                Context context = (Context) this.first;
                String editingName = (String) this.second;
                SingBoxProfileSettings profileSettings = (SingBoxProfileSettings) this.third;
                AppSettingsViewModel actionListener = (AppSettingsViewModel) this.fourth;
                String profileName = (String) this.fifth;
                MutableState portMapState = (MutableState) this.sixth;
                CoroutineScope scope = (CoroutineScope) this.seventh;
                SnackbarHostState gate = (SnackbarHostState) this.eighth;
                MutableState busyState = (MutableState) this.ninth;
                MutableState errorState = (MutableState) this.tenth;
                MutableState serversState = (MutableState) this.eleventh;
                String programId = (String) this.twelfth;
                MutableState resultState = (MutableState) this.thirteenth;
                Program program = (Program) this.fourteenth;
                MutableState statusState = (MutableState) this.fifteenth;
                String tag = (String) obj;
                String rawContent = (String) obj2;
                PortMap portMap = (PortMap) portMapState.getValue();
                Object found = null;
                // 2080 is the fallback passed when resolving the port from the current port map;
                // the resolved port is then used for both parsing and import preparation.
                int port = DnsLinker.portOrDefault(2080, portMap, null);
                Object parsed;
                // Any Throwable from parsing, including errors, is captured as a Failure so bad
                // input ends in the error branch instead of escaping invoke.
                try {
                    parsed = SingBoxHelpers.parseImport(rawContent, port);
                } catch (Throwable e) {
                    parsed = ResultKt.createFailure(e);
                }
                // A Failure becomes a null config, which selects the error branch.
                String config = (String) (parsed instanceof Result.Failure ? null : parsed);
                if (config != null) {
                    // Busy and error state are cleared before either import path runs, so a failed
                    // later step does not leave an earlier error showing.
                    busyState.setValue(Boolean.FALSE);
                    errorState.setValue(null);
                    // A non-null editingName means an existing entry is being replaced. That path
                    // applies the import at once, without the pending-input step used for new
                    // entries.
                    if (editingName != null) {
                        // Assumes the servers state holds a List of SingBoxServerUi; the first
                        // entry whose name equals editingName wins.
                        Iterator it = ((List) serversState.getValue()).iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (Intrinsics.areEqual(((SingBoxServerUi) next).name, editingName)) {
                                found = next;
                                break;
                            }
                        }
                        SingBoxServerUi singBoxServerUi = (SingBoxServerUi) found;
                        // prepareImport yields a pair: second is read as an int and first as a
                        // String, and both are passed on to the import.
                        Pair l = DnsLinker.prepareImport(config, profileSettings, port, editingName, portMapState, profileName);
                        DnsLinker.applyImport(((Number) l.getSecond()).intValue(), program, scope, resultState, serversState, statusState, portMapState, gate, actionListener, context, programId, profileName, editingName, (String) l.getFirst());
                        return unit;
                    }
                    Pair importResult = DnsLinker.prepareImport(config, profileSettings, port, editingName, portMapState, profileName);
                    SingboxImportContinuation continuation = new SingboxImportContinuation(context, ((Number) importResult.getSecond()).intValue(), (String) importResult.getFirst(), scope, gate, actionListener, programId, resultState, serversState, program, statusState, portMapState, profileName);
                    // The listener must be the view model; any other implementation fails
                    // this cast.
                    AppSettingsViewModel listenerImpl = (AppSettingsViewModel) actionListener;
                    // New imports create the server in the view model's scope; the continuation
                    // finishes the import with the prepared values afterwards.
                    listenerImpl.launchInScope(new FileImportTask(profileName, tag, listenerImpl, continuation, null));
                } else {
                    Throwable error = parsed instanceof Result.Failure ? ((Result.Failure) parsed).exception : null;
                    String message = error != null ? error.getMessage() : null;
                    // A Failure whose cause has no message still yields readable text through the
                    // generic parse-error string.
                    if (message == null) {
                        message = context.getString(R.string.singbox_parse_error);
                    }
                    String string = context.getString(R.string.singbox_import_failed_fmt, message);
                    DnsLinker.showError(scope, gate, string);
                }
                return unit;
        }
    }
}
