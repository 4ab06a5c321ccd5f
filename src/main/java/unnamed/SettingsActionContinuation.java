/*
 * Runs the settings screen's short actions as coroutine bodies on an AppSettingsViewModel. invoke
 * asks create for a fresh copy with the same label and calls that copy's invokeSuspend at once, so
 * the whole action finishes on the caller's thread before invoke returns. Labels 0 to 20 each post
 * one status string. The toggle branch uses compare-and-set to mark the shared UiState flow busy,
 * then sends a stop or start request through the API client. It records the outcome in the shell
 * and the log, then clears the flag and calls refreshWireproxy.
 */
package unnamed;

import com.android.zdtd.service.R;
import com.android.zdtd.service.UiState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One class holds 22 actions selected by label. Labels 0 to 20 each post one fixed localized
 * status message, and any other label toggles the service. create copies the label into the new
 * instance, so the cases in invoke, create and invokeSuspend must stay in step when labels are added or moved.
 */
public final class SettingsActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed for each instance, and it alone chooses the branch in invokeSuspend; create copies
     * values 0 to 20 unchanged, so such a label survives any number of create calls.
     */
    public final int label;
    /**
     * Shared by every copy that create makes; all status posts, state updates, requests and log
     * entries go through it.
     */
    public final AppSettingsViewModel viewModel;

    public SettingsActionContinuation(AppSettingsViewModel viewModel, Continuation continuation, int label) {
        // Arity 2 matches the two arguments of Function2.invoke, the scope and the continuation.
        super(2, continuation);
        this.label = label;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Whatever the label, this runs a new instance from create with the given continuation. This
        // class never stores the scope argument.
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        // These casts throw ClassCastException for arguments of other types, even though the scope
        // is then only handed to create.
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation typedContinuation = (Continuation) continuation;
        switch (label) {
            case 0:
                SettingsActionContinuation action = (SettingsActionContinuation) create(coroutineScope, typedContinuation);
                // invokeSuspend is called directly with Unit rather than through resumption, so
                // throwOnFailure in the body always passes, and any exception the body does not
                // catch is thrown out of invoke itself.
                action.invokeSuspend(unit);
                return unit;
            case 1:
                SettingsActionContinuation action1 = (SettingsActionContinuation) create(coroutineScope, typedContinuation);
                action1.invokeSuspend(unit);
                return unit;
            case 2:
                SettingsActionContinuation action2 = (SettingsActionContinuation) create(coroutineScope, typedContinuation);
                action2.invokeSuspend(unit);
                return unit;
            case 3:
                SettingsActionContinuation action3 = (SettingsActionContinuation) create(coroutineScope, typedContinuation);
                action3.invokeSuspend(unit);
                return unit;
            case 4:
                SettingsActionContinuation action4 = (SettingsActionContinuation) create(coroutineScope, typedContinuation);
                action4.invokeSuspend(unit);
                return unit;
            case 5:
                SettingsActionContinuation action5 = (SettingsActionContinuation) create(coroutineScope, typedContinuation);
                action5.invokeSuspend(unit);
                return unit;
            case 6:
                SettingsActionContinuation action6 = (SettingsActionContinuation) create(coroutineScope, typedContinuation);
                action6.invokeSuspend(unit);
                return unit;
            case 7:
                SettingsActionContinuation action7 = (SettingsActionContinuation) create(coroutineScope, typedContinuation);
                action7.invokeSuspend(unit);
                return unit;
            case 8:
                SettingsActionContinuation action8 = (SettingsActionContinuation) create(coroutineScope, typedContinuation);
                action8.invokeSuspend(unit);
                return unit;
            case 9:
                SettingsActionContinuation action9 = (SettingsActionContinuation) create(coroutineScope, typedContinuation);
                action9.invokeSuspend(unit);
                return unit;
            case 10:
                SettingsActionContinuation action10 = (SettingsActionContinuation) create(coroutineScope, typedContinuation);
                action10.invokeSuspend(unit);
                return unit;
            case 11:
                SettingsActionContinuation action11 = (SettingsActionContinuation) create(coroutineScope, typedContinuation);
                action11.invokeSuspend(unit);
                return unit;
            case 12:
                SettingsActionContinuation action12 = (SettingsActionContinuation) create(coroutineScope, typedContinuation);
                action12.invokeSuspend(unit);
                return unit;
            case 13:
                SettingsActionContinuation action13 = (SettingsActionContinuation) create(coroutineScope, typedContinuation);
                action13.invokeSuspend(unit);
                return unit;
            case 14:
                SettingsActionContinuation action14 = (SettingsActionContinuation) create(coroutineScope, typedContinuation);
                action14.invokeSuspend(unit);
                return unit;
            case 15:
                SettingsActionContinuation action15 = (SettingsActionContinuation) create(coroutineScope, typedContinuation);
                action15.invokeSuspend(unit);
                return unit;
            case 16:
                SettingsActionContinuation action16 = (SettingsActionContinuation) create(coroutineScope, typedContinuation);
                action16.invokeSuspend(unit);
                return unit;
            case 17:
                SettingsActionContinuation action17 = (SettingsActionContinuation) create(coroutineScope, typedContinuation);
                action17.invokeSuspend(unit);
                return unit;
            case 18:
                SettingsActionContinuation action18 = (SettingsActionContinuation) create(coroutineScope, typedContinuation);
                action18.invokeSuspend(unit);
                return unit;
            case 19:
                SettingsActionContinuation action19 = (SettingsActionContinuation) create(coroutineScope, typedContinuation);
                action19.invokeSuspend(unit);
                return unit;
            case 20:
                SettingsActionContinuation action20 = (SettingsActionContinuation) create(coroutineScope, typedContinuation);
                action20.invokeSuspend(unit);
                return unit;
            default:
                SettingsActionContinuation action21 = (SettingsActionContinuation) create(coroutineScope, typedContinuation);
                action21.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Builds a new instance instead of reusing this one, so each run gets its own
        // continuation; for example, label 7 gives a copy with label 7, which posts
        // settings_blockedquic_save_failed.
        int label = this.label;
        AppSettingsViewModel viewModel = this.viewModel;
        switch (label) {
            case 0:
                return new SettingsActionContinuation(viewModel, continuation, 0);
            case 1:
                return new SettingsActionContinuation(viewModel, continuation, 1);
            case 2:
                return new SettingsActionContinuation(viewModel, continuation, 2);
            case 3:
                return new SettingsActionContinuation(viewModel, continuation, 3);
            case 4:
                return new SettingsActionContinuation(viewModel, continuation, 4);
            case 5:
                return new SettingsActionContinuation(viewModel, continuation, 5);
            case 6:
                return new SettingsActionContinuation(viewModel, continuation, 6);
            case 7:
                return new SettingsActionContinuation(viewModel, continuation, 7);
            case 8:
                return new SettingsActionContinuation(viewModel, continuation, 8);
            case 9:
                return new SettingsActionContinuation(viewModel, continuation, 9);
            case 10:
                return new SettingsActionContinuation(viewModel, continuation, 10);
            case 11:
                return new SettingsActionContinuation(viewModel, continuation, 11);
            case 12:
                return new SettingsActionContinuation(viewModel, continuation, 12);
            case 13:
                return new SettingsActionContinuation(viewModel, continuation, 13);
            case 14:
                return new SettingsActionContinuation(viewModel, continuation, 14);
            case 15:
                return new SettingsActionContinuation(viewModel, continuation, 15);
            case 16:
                return new SettingsActionContinuation(viewModel, continuation, 16);
            case 17:
                return new SettingsActionContinuation(viewModel, continuation, 17);
            case 18:
                return new SettingsActionContinuation(viewModel, continuation, 18);
            case 19:
                return new SettingsActionContinuation(viewModel, continuation, 19);
            case 20:
                return new SettingsActionContinuation(viewModel, continuation, 20);
            default:
                // A label above 20, or a negative one, becomes 21, which invokeSuspend routes to the toggle
                // branch.
                return new SettingsActionContinuation(viewModel, continuation, 21);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Branches 0 to 20 differ only in the string resource, and several share one: 0 and 6 post
        // settings_reset_identifier_done, while 1 through 5 all post
        // settings_reset_identifier_failed.
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        AppSettingsViewModel appSettingsViewModel = this.viewModel;
        switch (label) {
            case 0:
                // Every branch passes result to throwOnFailure before doing anything else. Keep
                // that order when adding a label.
                ResultKt.throwOnFailure(result);
                // getLocalizedString gets an empty argument array, so no format arguments are
                // passed, and postStatus receives the string it returns.
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_reset_identifier_done, new Object[0]));
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_reset_identifier_failed, new Object[0]));
                return unit;
            case 2:
                ResultKt.throwOnFailure(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_reset_identifier_failed, new Object[0]));
                return unit;
            case 3:
                ResultKt.throwOnFailure(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_reset_identifier_failed, new Object[0]));
                return unit;
            case 4:
                ResultKt.throwOnFailure(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_reset_identifier_failed, new Object[0]));
                return unit;
            case 5:
                ResultKt.throwOnFailure(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_reset_identifier_failed, new Object[0]));
                return unit;
            case 6:
                ResultKt.throwOnFailure(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_reset_identifier_done, new Object[0]));
                return unit;
            case 7:
                ResultKt.throwOnFailure(result);
                // Labels 7 and 8 form a pair with the failure first: 7 posts
                // settings_blockedquic_save_failed and 8 posts settings_blockedquic_saved.
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_blockedquic_save_failed, new Object[0]));
                return unit;
            case 8:
                ResultKt.throwOnFailure(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_blockedquic_saved, new Object[0]));
                return unit;
            case 9:
                ResultKt.throwOnFailure(result);
                // Labels 9 to 16 alternate between two strings: odd labels post
                // settings_hotspot_saved and even labels post settings_hotspot_save_failed, so 12
                // reports a failure and 13 a success.
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_hotspot_saved, new Object[0]));
                return unit;
            case 10:
                ResultKt.throwOnFailure(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_hotspot_save_failed, new Object[0]));
                return unit;
            case 11:
                ResultKt.throwOnFailure(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_hotspot_saved, new Object[0]));
                return unit;
            case 12:
                ResultKt.throwOnFailure(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_hotspot_save_failed, new Object[0]));
                return unit;
            case 13:
                ResultKt.throwOnFailure(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_hotspot_saved, new Object[0]));
                return unit;
            case 14:
                ResultKt.throwOnFailure(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_hotspot_save_failed, new Object[0]));
                return unit;
            case 15:
                ResultKt.throwOnFailure(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_hotspot_saved, new Object[0]));
                return unit;
            case 16:
                ResultKt.throwOnFailure(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_hotspot_save_failed, new Object[0]));
                return unit;
            case 17:
                ResultKt.throwOnFailure(result);
                // The protector pair puts success first: 17 posts settings_protector_saved and 18
                // posts settings_protector_save_failed.
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_protector_saved, new Object[0]));
                return unit;
            case 18:
                ResultKt.throwOnFailure(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_protector_save_failed, new Object[0]));
                return unit;
            case 19:
                ResultKt.throwOnFailure(result);
                // The proxyinfo pair puts the failure first again: 19 posts
                // settings_proxyinfo_save_failed and 20 posts settings_proxyinfo_saved.
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_proxyinfo_save_failed, new Object[0]));
                return unit;
            case 20:
                ResultKt.throwOnFailure(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_proxyinfo_saved, new Object[0]));
                return unit;
            default:
                // The steps run in a fixed order: mark the state busy, make the request and record
                // its outcome, then clear the busy flag and refresh in finally.
                ResultKt.throwOnFailure(result);
                MutableStateFlow daemonLog = appSettingsViewModel.state;
                Object value;
                do {
                    // Reads the current UiState and tries to swap in the busy copy. If another
                    // writer changed the flow in between, compareAndSet fails and the loop retries
                    // on the newer value, so that writer's change is kept and only the toggling
                    // flag is overwritten.
                    value = daemonLog.getValue();
                } while (!daemonLog.compareAndSet(value, copyToggling((UiState) value, true)));
                // Stop the service if it is running, start it otherwise
                try {
                    // The running state is read after the flag is set, from the status the panel
                    // last read. When it is running this calls /api/stop, otherwise /api/start.
                    boolean wasRunning = appSettingsViewModel.status.getValue() == CheckState.RUNNING;
                    // requestOk gets a null body for both endpoints; a false result and a thrown
                    // exception are handled on separate paths below.
                    ZdtdApiClient apiClient = appSettingsViewModel.apiClient;
                    boolean success;
                    // Only an exact RUNNING status counts as running; every other status value
                    // sends /api/start.
                    if (wasRunning) {
                        success = apiClient.requestOk("POST", "/api/stop", null);
                    } else {
                        success = apiClient.requestOk("POST", "/api/start", null);
                    }
                    // Only after a successful request is the shell's running flag set, to the
                    // opposite of what was read: RUNNING plus a successful stop gives
                    // setRunning(false), while a failed stop leaves the flag as it was.
                    if (success) {
                        appSettingsViewModel.shell.setRunning(!wasRunning);
                    }
                    if (success) {
                        // The OK entry uses a localized string, while the ERR entry below uses a
                        // fixed message naming the endpoint.
                        appSettingsViewModel.addLogEntry("OK", appSettingsViewModel.getLocalizedString(wasRunning ? R.string.log_service_stopped : R.string.log_service_started, new Object[0]));
                    } else {
                        // Reached when requestOk returned false; for example, a rejected stop logs
                        // "/api/stop failed" and the shell's running flag is not touched.
                        appSettingsViewModel.addLogEntry("ERR", wasRunning ? "/api/stop failed" : "/api/start failed");
                    }
                } catch (Throwable th) {
                    // Any Throwable from the status read, the request, setRunning or the log call
                    // ends here and is logged instead of propagating, so invokeSuspend still
                    // returns Unit.
                    String message = th.getMessage();
                    // With a message the entry reads like "toggle failed: timeout"; with a null
                    // message, String.valueOf falls back to the throwable's toString, which for
                    // Throwable itself is the class name.
                    appSettingsViewModel.addLogEntry("ERR", "toggle failed: " + String.valueOf(message != null ? message : th));
                } finally {
                    Object value2;
                    // This runs on every exit path. It makes the same copy as the set above but
                    // passes false, so the flag never stays set.
                    while (!daemonLog.compareAndSet(value2 = daemonLog.getValue(),
                            copyToggling((UiState) value2, false))) {}
                    // Called only after the clearing loop has stored its copy.
                    appSettingsViewModel.refreshWireproxy();
                }
                return unit;
        }
    }

    /** The shell's state with the start/stop request's busy flag set or cleared. */
    private static UiState copyToggling(UiState state, boolean toggling) {
        // Every field is read back from the state passed in, so the copy keeps all of that state's
        // values, and only the last argument, the toggling flag, differs between the set and the
        // clear.
        return state.copy(state.getStatus(), state.getPrograms(), state.getDaemonOnline(), state.getDaemonLog(), state.getRestartingDaemon(), toggling);
    }
}
