/*
 * Holds the captured values for one of two Compose lambdas, chosen by mode: mode 0 renders the
 * install progress section from fifteen setup values and callbacks, and mode 1 handles a sing-box
 * config import given a tag and the raw text. In mode 1 the text is parsed against the profile's
 * port, then either an existing server named editingName is updated directly through DnsLinker, or
 * a new one is created by launching a FileImportTask in the view model with a continuation that
 * completes the import. Parse failures are reported through DnsLinker.showError with the snackbar
 * host and leave the dialog and error state untouched.
 */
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

public final class SingboxImportLambda implements Function2 {
    /**
     * 0 selects the install progress renderer and 1 the import handler; invoke treats any value
     * other than 0 as the import path.
     */
    public final int mode;
    /**
     * The fifteen slots are untyped and their meaning depends on mode; each constructor and the
     * matching branch of invoke must agree on which value sits in which slot.
     */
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
     * Mode 0 constructor. onToggleConflict goes to fourteenth and onToggleZygisk to fifteenth, not
     * in argument order, and invoke reads them back from those same fields.
     */
    public SingboxImportLambda(PermissionStatus permissionStatus, SetupUiState setupUiState, Function0 onAcceptWelcome, Function0 onRequestRoot, Function0 onInstall, Function0 onSaveZip, Function0 onDismissZipSaved, Function0 onReboot, Function2 onToggleConflict, Function0 onFinish, Function1 onToggleZygisk, Function0 onZygiskConfirm, Function0 onZygiskCancel, Function0 onRetryStartup, Function0 onReinstall, int changed) {
        this.first = permissionStatus;
        this.second = setupUiState;
        this.third = onAcceptWelcome;
        this.fourth = onRequestRoot;
        this.fifth = onInstall;
        this.sixth = onSaveZip;
        this.seventh = onDismissZipSaved;
        this.eighth = onReboot;
        this.mode = 0;
        this.fourteenth = onToggleConflict;
        this.ninth = onFinish;
        this.fifteenth = onToggleZygisk;
        this.tenth = onZygiskConfirm;
        this.eleventh = onZygiskCancel;
        this.twelfth = onRetryStartup;
        this.thirteenth = onReinstall;
    }

    /**
     * Mode 1 fills the slots in argument order, and the default branch of invoke casts them back
     * in that same order.
     */
    public SingboxImportLambda(Context context, String editingName, SingBoxProfileSettings profileSettings, AppSettingsViewModel viewModel, String profileName, MutableState portMapState, CoroutineScope scope, SnackbarHostState snackHost, MutableState importDialogOpen, MutableState errorState, MutableState serversState, String programId, MutableState portsLoading, Program program, MutableState listLoading) {
        this.mode = 1;
        this.first = context;
        this.second = editingName;
        this.third = profileSettings;
        this.fourth = viewModel;
        this.fifth = profileName;
        this.sixth = portMapState;
        this.seventh = scope;
        this.eighth = snackHost;
        this.ninth = importDialogOpen;
        this.tenth = errorState;
        this.eleventh = serversState;
        this.twelfth = programId;
        this.thirteenth = portsLoading;
        this.fourteenth = program;
        this.fifteenth = listLoading;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                PermissionStatus permissionStatus = (PermissionStatus) this.first;
                SetupUiState setupUiState = (SetupUiState) this.second;
                Function0 onAcceptWelcome = (Function0) this.third;
                Function0 onRequestRoot = (Function0) this.fourth;
                Function0 onInstall = (Function0) this.fifth;
                Function0 onSaveZip = (Function0) this.sixth;
                Function0 onDismissZipSaved = (Function0) this.seventh;
                Function0 onReboot = (Function0) this.eighth;
                Function2 onToggleConflict = (Function2) this.fourteenth;
                Function0 onFinish = (Function0) this.ninth;
                Function1 onToggleZygisk = (Function1) this.fifteenth;
                Function0 onZygiskConfirm = (Function0) this.tenth;
                Function0 onZygiskCancel = (Function0) this.eleventh;
                Function0 onRetryStartup = (Function0) this.twelfth;
                Function0 onReinstall = (Function0) this.thirteenth;
                Composer composer = (Composer) arg1;
                // Mode 0 ignores its second argument, uses the first as the Composer and returns
                // Unit after the section is emitted.
                ComposeHelpers.InstallProgressSection(permissionStatus, setupUiState, onAcceptWelcome, onRequestRoot, onInstall, onSaveZip, onDismissZipSaved, onReboot, onToggleConflict, onFinish, onToggleZygisk, onZygiskConfirm, onZygiskCancel, onRetryStartup, onReinstall, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return unit;
            default:
                Context context = (Context) this.first;
                String editingName = (String) this.second;
                SingBoxProfileSettings profileSettings = (SingBoxProfileSettings) this.third;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.fourth;
                String profileName = (String) this.fifth;
                MutableState portMapState = (MutableState) this.sixth;
                CoroutineScope scope = (CoroutineScope) this.seventh;
                SnackbarHostState snackHost = (SnackbarHostState) this.eighth;
                MutableState importDialogOpen = (MutableState) this.ninth;
                MutableState errorState = (MutableState) this.tenth;
                MutableState serversState = (MutableState) this.eleventh;
                String programId = (String) this.twelfth;
                MutableState portsLoading = (MutableState) this.thirteenth;
                Program program = (Program) this.fourteenth;
                MutableState listLoading = (MutableState) this.fifteenth;
                // arg1 is the tag handed to FileImportTask for new imports, and arg2 is the raw
                // config text to parse.
                String tag = (String) arg1;
                String rawContent = (String) arg2;
                PortMap portMap = (PortMap) portMapState.getValue();
                Object found = null;
                // The port is read from the current port map with 2080 given to portOrDefault as
                // the default, and this same port is used both for parsing and for preparing the
                // import.
                int port = DnsLinker.portOrDefault(2080, portMap, null);
                Object parsed;
                // Any Throwable from parsing is captured as a Result failure, so a parse error
                // does not escape invoke and is routed to the error branch instead.
                try {
                    parsed = SingBoxHelpers.parseImport(rawContent, port);
                } catch (Throwable e) {
                    parsed = ResultKt.createFailure(e);
                }
                // A failure collapses to null here and sends control to the else branch, which
                // recovers the exception from the same parsed value.
                String config = (String) (parsed instanceof Result.Failure ? null : parsed);
                if (config != null) {
                    // The import dialog is closed and the error cleared before either import path
                    // runs, so a failed later step does not leave an earlier error showing.
                    importDialogOpen.setValue(Boolean.FALSE);
                    errorState.setValue(null);
                    // A non-null editingName means an existing server is being replaced, so the
                    // import is prepared and passed straight to DnsLinker.applyImport under that
                    // name instead of creating a new server.
                    if (editingName != null) {
                        // Linear search of the current server list for the first entry whose name
                        // equals editingName; found stays null when none matches.
                        Iterator it = ((List) serversState.getValue()).iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (Intrinsics.areEqual(((SingBoxServerUi) next).name, editingName)) {
                                found = next;
                                break;
                            }
                        }
                        SingBoxServerUi singBoxServerUi = (SingBoxServerUi) found;
                        // The pair's first value is read as the prepared config string and its
                        // second as a number converted to int, and both go to applyImport along
                        // with the captured states.
                        Pair prepared = DnsLinker.prepareImport(config, profileSettings, port, editingName, portMapState, profileName);
                        DnsLinker.applyImport(((Number) prepared.getSecond()).intValue(), program, scope, portsLoading, serversState, listLoading, portMapState, snackHost, viewModel, context, programId, profileName, editingName, (String) prepared.getFirst());
                        return unit;
                    }
                    // Here editingName is null, so prepareImport is called with a null name for
                    // the new server.
                    Pair importResult = DnsLinker.prepareImport(config, profileSettings, port, editingName, portMapState, profileName);
                    SingboxImportContinuation continuation = new SingboxImportContinuation(context, ((Number) importResult.getSecond()).intValue(), (String) importResult.getFirst(), scope, snackHost, viewModel, programId, portsLoading, serversState, program, listLoading, portMapState, profileName);
                    // New imports create the server in the view model's scope; the continuation
                    // finishes the import with the prepared values afterwards.
                    viewModel.launchInScope(new FileImportTask(profileName, tag, viewModel, continuation, null));
                } else {
                    // The fallback to the singbox_parse_error text covers both an exception
                    // without a message and parseImport returning null without failing.
                    Throwable error = parsed instanceof Result.Failure ? ((Result.Failure) parsed).exception : null;
                    String message = error != null ? error.getMessage() : null;
                    if (message == null) {
                        message = context.getString(R.string.singbox_parse_error);
                    }
                    // The error text is built from the singbox_import_failed_fmt format with the
                    // message; on this path the dialog stays open and errorState is not changed.
                    DnsLinker.showError(scope, snackHost, context.getString(R.string.singbox_import_failed_fmt, message));
                }
                return unit;
        }
    }
}
