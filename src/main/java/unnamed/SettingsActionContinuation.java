package unnamed;

import com.android.zdtd.service.R;

/**
 * One class holds 22 actions selected by label. Labels 0 to 20 each post one fixed localized
 * status message, and any other label toggles the service. o copies the label into the new
 * instance, so the cases in h, o and q must stay in step when labels are added or moved.
 */
public final class SettingsActionContinuation extends qp2 implements go0 {
    public final int label;
    public final AppSettingsViewModel viewModel;

    public SettingsActionContinuation(AppSettingsViewModel viewModel, h50 continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        // Whatever the label, this runs a new instance from o with the given continuation. This
        // class never stores the scope argument.
        int label = this.label;
        p03 unit = p03.a;
        p60 coroutineScope = (p60) scope;
        h50 typedContinuation = (h50) continuation;
        switch (label) {
            case 0:
                SettingsActionContinuation action = (SettingsActionContinuation) o(typedContinuation, coroutineScope);
                action.q(unit);
                return unit;
            case 1:
                SettingsActionContinuation action1 = (SettingsActionContinuation) o(typedContinuation, coroutineScope);
                action1.q(unit);
                return unit;
            case 2:
                SettingsActionContinuation action2 = (SettingsActionContinuation) o(typedContinuation, coroutineScope);
                action2.q(unit);
                return unit;
            case 3:
                SettingsActionContinuation action3 = (SettingsActionContinuation) o(typedContinuation, coroutineScope);
                action3.q(unit);
                return unit;
            case 4:
                SettingsActionContinuation action4 = (SettingsActionContinuation) o(typedContinuation, coroutineScope);
                action4.q(unit);
                return unit;
            case 5:
                SettingsActionContinuation action5 = (SettingsActionContinuation) o(typedContinuation, coroutineScope);
                action5.q(unit);
                return unit;
            case 6:
                SettingsActionContinuation action6 = (SettingsActionContinuation) o(typedContinuation, coroutineScope);
                action6.q(unit);
                return unit;
            case 7:
                SettingsActionContinuation action7 = (SettingsActionContinuation) o(typedContinuation, coroutineScope);
                action7.q(unit);
                return unit;
            case 8:
                SettingsActionContinuation action8 = (SettingsActionContinuation) o(typedContinuation, coroutineScope);
                action8.q(unit);
                return unit;
            case 9:
                SettingsActionContinuation action9 = (SettingsActionContinuation) o(typedContinuation, coroutineScope);
                action9.q(unit);
                return unit;
            case 10:
                SettingsActionContinuation action10 = (SettingsActionContinuation) o(typedContinuation, coroutineScope);
                action10.q(unit);
                return unit;
            case 11:
                SettingsActionContinuation action11 = (SettingsActionContinuation) o(typedContinuation, coroutineScope);
                action11.q(unit);
                return unit;
            case 12:
                SettingsActionContinuation action12 = (SettingsActionContinuation) o(typedContinuation, coroutineScope);
                action12.q(unit);
                return unit;
            case 13:
                SettingsActionContinuation action13 = (SettingsActionContinuation) o(typedContinuation, coroutineScope);
                action13.q(unit);
                return unit;
            case 14:
                SettingsActionContinuation action14 = (SettingsActionContinuation) o(typedContinuation, coroutineScope);
                action14.q(unit);
                return unit;
            case 15:
                SettingsActionContinuation action15 = (SettingsActionContinuation) o(typedContinuation, coroutineScope);
                action15.q(unit);
                return unit;
            case 16:
                SettingsActionContinuation action16 = (SettingsActionContinuation) o(typedContinuation, coroutineScope);
                action16.q(unit);
                return unit;
            case 17:
                SettingsActionContinuation action17 = (SettingsActionContinuation) o(typedContinuation, coroutineScope);
                action17.q(unit);
                return unit;
            case 18:
                SettingsActionContinuation action18 = (SettingsActionContinuation) o(typedContinuation, coroutineScope);
                action18.q(unit);
                return unit;
            case 19:
                SettingsActionContinuation action19 = (SettingsActionContinuation) o(typedContinuation, coroutineScope);
                action19.q(unit);
                return unit;
            case 20:
                SettingsActionContinuation action20 = (SettingsActionContinuation) o(typedContinuation, coroutineScope);
                action20.q(unit);
                return unit;
            default:
                SettingsActionContinuation action21 = (SettingsActionContinuation) o(typedContinuation, coroutineScope);
                action21.q(unit);
                return unit;
        }
    }

    @Override
    public final h50 o(h50 continuation, Object scope) {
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
                // A label above 20, or a negative one, becomes 21, which q routes to the toggle
                // branch.
                return new SettingsActionContinuation(viewModel, continuation, 21);
        }
    }

    @Override
    public final Object q(Object result) {
        int label = this.label;
        p03 unit = p03.a;
        AppSettingsViewModel appSettingsViewModel = this.viewModel;
        switch (label) {
            case 0:
                // Every branch passes result to unwrapThrowable before doing anything else. Keep
                // that order when adding a label.
                ComposeHelpers.unwrapThrowable(result);
                // Labels 0 and 6 post the reset-identifier success text. Labels 1 to 5 all post
                // the failure text.
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_reset_identifier_done));
                return unit;
            case 1:
                ComposeHelpers.unwrapThrowable(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_reset_identifier_failed));
                return unit;
            case 2:
                ComposeHelpers.unwrapThrowable(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_reset_identifier_failed));
                return unit;
            case 3:
                ComposeHelpers.unwrapThrowable(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_reset_identifier_failed));
                return unit;
            case 4:
                ComposeHelpers.unwrapThrowable(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_reset_identifier_failed));
                return unit;
            case 5:
                ComposeHelpers.unwrapThrowable(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_reset_identifier_failed));
                return unit;
            case 6:
                ComposeHelpers.unwrapThrowable(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_reset_identifier_done));
                return unit;
            case 7:
                ComposeHelpers.unwrapThrowable(result);
                // The pairs do not share one order. 7 is the blocked-QUIC failure and 8 its
                // success. 9 to 16 alternate saved and failed for the hotspot. 17 and 18 are
                // protector saved and failed. 19 is proxy-info failed and 20 saved. Callers must
                // pick the exact label.
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_blockedquic_save_failed));
                return unit;
            case 8:
                ComposeHelpers.unwrapThrowable(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_blockedquic_saved));
                return unit;
            case 9:
                ComposeHelpers.unwrapThrowable(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_hotspot_saved));
                return unit;
            case 10:
                ComposeHelpers.unwrapThrowable(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_hotspot_save_failed));
                return unit;
            case 11:
                ComposeHelpers.unwrapThrowable(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_hotspot_saved));
                return unit;
            case 12:
                ComposeHelpers.unwrapThrowable(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_hotspot_save_failed));
                return unit;
            case 13:
                ComposeHelpers.unwrapThrowable(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_hotspot_saved));
                return unit;
            case 14:
                ComposeHelpers.unwrapThrowable(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_hotspot_save_failed));
                return unit;
            case 15:
                ComposeHelpers.unwrapThrowable(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_hotspot_saved));
                return unit;
            case 16:
                ComposeHelpers.unwrapThrowable(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_hotspot_save_failed));
                return unit;
            case 17:
                ComposeHelpers.unwrapThrowable(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_protector_saved));
                return unit;
            case 18:
                ComposeHelpers.unwrapThrowable(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_protector_save_failed));
                return unit;
            case 19:
                ComposeHelpers.unwrapThrowable(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_proxyinfo_save_failed));
                return unit;
            case 20:
                ComposeHelpers.unwrapThrowable(result);
                appSettingsViewModel.postStatus(appSettingsViewModel.getLocalizedString(R.string.settings_proxyinfo_saved));
                return unit;
            // Toggle flow. It sets a flag in the daemon state, calls the stop or start endpoint
            // and clears the flag in finally, so the flag is reset even when the request throws.
            default:
                ComposeHelpers.unwrapThrowable(result);
                StateHolder daemonLog = appSettingsViewModel.daemonLog;
                Object value;
                do {
                    // This is a retry loop. The copy is rebuilt from the latest value whenever
                    // another writer changed the state between the read and the write.
                    value = daemonLog.getValue();
                } while (!daemonLog.compareAndSet(value, BootstrapState.copy((BootstrapState) value, null, null, false, null, false, null, true, null, null, 1791)));
                // Stop the service if it is running, start it otherwise
                try {
                    ThreadLocal formatters = DateFormats.formatters;
                    // The running state is read after the flag is set, from the current daemon
                    // state. When it is running this calls /api/stop, otherwise /api/start.
                    boolean wasRunning = DateFormats.isRunning(((BootstrapState) daemonLog.getValue()).running);
                    ApiClient apiClient = appSettingsViewModel.apiClient;
                    boolean success;
                    if (wasRunning) {
                        success = apiClient.requestOk("POST", "/api/stop", null);
                    } else {
                        success = apiClient.requestOk("POST", "/api/start", null);
                    }
                    // The shell's running flag is flipped only when the request reports success.
                    // On failure it keeps its old value.
                    if (success) {
                        appSettingsViewModel.shell.setRunning(!wasRunning);
                    }
                    if (success) {
                        appSettingsViewModel.addLogEntry("OK", appSettingsViewModel.getLocalizedString(wasRunning ? R.string.log_service_stopped : R.string.log_service_started));
                    } else {
                        // A failed request logs the endpoint path as plain text, not a localized
                        // string.
                        appSettingsViewModel.addLogEntry("ERR", wasRunning ? "/api/stop failed" : "/api/start failed");
                    }
                } catch (Throwable th) {
                    String message = th.getMessage();
                    // Logs the message when there is one, otherwise the throwable itself, so a
                    // null message still leaves a readable entry.
                    appSettingsViewModel.addLogEntry("ERR", "toggle failed: " + String.valueOf(message != null ? message : th));
                } finally {
                    Object value2;
                    // This runs on every exit path. It uses the same trailing argument 1791 as the
                    // set above but passes false, so the flag never stays set.
                    while (!daemonLog.compareAndSet(value2 = daemonLog.getValue(),
                            BootstrapState.copy((BootstrapState) value2, null, null, false, null, false, null, false, null, null, 1791))) {}
                    // The refresh runs after the flag is cleared, on success and on failure alike.
                    appSettingsViewModel.refreshWireproxy();
                }
                return unit;
        }
    }
}
