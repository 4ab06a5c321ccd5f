package unnamed;

import android.content.Context;

import com.android.zdtd.service.R;

import java.util.Iterator;
import java.util.List;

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
    public SingboxImportLambda(PermissionStatus permissionStatus, SetupUiState setupUiState, ActionSupplier onInstall, ActionSupplier onSetupGuide, ActionSupplier onBack, ActionSupplier onToggleMapping, ActionSupplier onAddMapping, ActionSupplier startProgram, Function2 updateMappingRule, ActionSupplier selectModuleApp, Function1 async, ActionSupplier onRemoveMapping, ActionSupplier onSave, ActionSupplier onReset, ActionSupplier lastAction, int i) {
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
    public SingboxImportLambda(Context context, String str, SingBoxProfileSettings singBoxProfileSettings, ActionListener actionListener, String str2, MutableState mutableState, CoroutineScope coroutineScope, SingleFlightGate singleFlightGate, MutableState busyState, MutableState errorState, MutableState serversState, String str3, MutableState resultState, Program program, MutableState statusState) {
        this.mode = 1;
        this.first = context;
        this.second = str;
        this.third = singBoxProfileSettings;
        this.fourth = actionListener;
        this.fifth = str2;
        this.sixth = mutableState;
        this.seventh = coroutineScope;
        this.eighth = singleFlightGate;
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
                ActionSupplier onInstall = (ActionSupplier) this.third;
                ActionSupplier onSetupGuide = (ActionSupplier) this.fourth;
                ActionSupplier onBack = (ActionSupplier) this.fifth;
                ActionSupplier onToggleMapping = (ActionSupplier) this.sixth;
                ActionSupplier onAddMapping = (ActionSupplier) this.seventh;
                ActionSupplier startProgram = (ActionSupplier) this.eighth;
                Function2 updateMappingRule = (Function2) this.fourteenth;
                ActionSupplier selectModuleApp = (ActionSupplier) this.ninth;
                Function1 async = (Function1) this.fifteenth;
                ActionSupplier onRemoveMapping = (ActionSupplier) this.tenth;
                ActionSupplier onSave = (ActionSupplier) this.eleventh;
                ActionSupplier onReset = (ActionSupplier) this.twelfth;
                ActionSupplier lastAction = (ActionSupplier) this.thirteenth;
                Composer composer = (Composer) obj;
                // Renders with a fixed changed-flags value of 1 and discards the first argument's
                // other flags.
                ComposeHelpers.InstallProgressSection(permissionStatus, setupUiState, onInstall, onSetupGuide, onBack, onToggleMapping, onAddMapping, startProgram, updateMappingRule, selectModuleApp, async, onRemoveMapping, onSave, onReset, lastAction, composer, IntUtils.changedFlags(1));
                return unit;
            default:
                Context context = (Context) this.first;
                String editingName = (String) this.second;
                SingBoxProfileSettings profileSettings = (SingBoxProfileSettings) this.third;
                ActionListener actionListener = (ActionListener) this.fourth;
                String profileName = (String) this.fifth;
                MutableState portMapState = (MutableState) this.sixth;
                CoroutineScope scope = (CoroutineScope) this.seventh;
                SingleFlightGate gate = (SingleFlightGate) this.eighth;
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
                    parsed = IntUtils.parseConfig(rawContent, port);
                } catch (Throwable e) {
                    parsed = new Failure(e);
                }
                // A Failure becomes a null config, which selects the error branch.
                SingBoxConfig config = (SingBoxConfig) (parsed instanceof Failure ? null : parsed);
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
                            if (StringUtils2.areEqual(((SingBoxServerUi) next).name, editingName)) {
                                found = next;
                                break;
                            }
                        }
                        SingBoxServerUi singBoxServerUi = (SingBoxServerUi) found;
                        // prepareImport yields a pair: second is read as an int and first as a
                        // String, and both are passed on to the import.
                        ImportResult l = DnsLinker.prepareImport(config, profileSettings, port, editingName, portMapState, profileName);
                        DnsLinker.applyImport(((Number) l.second).intValue(), program, scope, resultState, serversState, statusState, portMapState, gate, actionListener, context, programId, profileName, editingName, (String) l.first);
                        return unit;
                    }
                    ImportResult importResult = DnsLinker.prepareImport(config, profileSettings, port, editingName, portMapState, profileName);
                    SingboxImportContinuation continuation = new SingboxImportContinuation(context, ((Number) importResult.second).intValue(), (String) importResult.first, scope, gate, actionListener, programId, resultState, serversState, program, statusState, portMapState, profileName);
                    // The listener must be an ActionListenerImpl; any other implementation fails
                    // this cast.
                    ActionListenerImpl listenerImpl = (ActionListenerImpl) actionListener;
                    // New imports are handed to the pending-input mechanism; the continuation
                    // finishes the import with the prepared values afterwards.
                    listenerImpl.invokePendingInput(new FileImportTask(profileName, tag, listenerImpl, continuation, null));
                } else {
                    Throwable error = ResultKt.exceptionOrNull(parsed);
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
