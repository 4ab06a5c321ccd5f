/*
 * Binds one AppSettingsViewModel as a no-argument function reference whose invoke picks its work
 * by kind. Most kinds either call a view model method directly or rewrite one of its
 * MutableStateFlow values with a compare-and-set retry loop. Several kinds first require
 * grantState to be PermissionStatus.GRANTED, and some also need a non-busy SetupUiState, before
 * launching a coroutine through launchInScope. Results leave only through state flows,
 * getDialogState, getMessageState and addLogEntry.
 */
package unnamed;

import com.android.zdtd.service.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Runs one no-argument action on the bound view model, chosen by kind. Every branch of a() returns
 * the unit value Unit.INSTANCE, so the handler can be used as a plain callback. Kinds 0 to 27 each have
 * their own branch, and any other kind falls to the default.
 */
public final class SettingsActionHandler extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public SettingsActionHandler(AppSettingsViewModel viewModel, int kind) {
        // The name from referencedMethod is used twice: once as the reference name, and once with
        // ()V appended as its signature. The arity is 0 and the view model is the receiver.
        super(0, viewModel, AppSettingsViewModel.class, referencedMethod(kind), referencedMethod(kind) + "()V", 0);
        this.kind = kind;
    }

    /**
     * Passes arity, receiver, owner class, name, signature and the first flag int straight to
     * FunctionReferenceImpl; the last int becomes kind.
     */
    public SettingsActionHandler(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2);
        this.kind = i4;
    }

    // Name of the no-argument view model method this reference stands for.
    private static String referencedMethod(int kind) {
        // Kinds 9 and 10 share clearLogs, and every kind without a case here gets the default
        // name.
        switch (kind) {
            case 5:
                return "declineUnknownSourcesPermission";
            case 7:
                return "retryDaemonStartup";
            case 8:
                return "openModuleInstaller";
            case 9:
                return "clearLogs";
            case 10:
                return "clearLogs";
            default:
                return "requestUnknownSourcesPermission";
        }
    }

    @Override
    public final Object invoke() {
        boolean z;
        // Every branch casts receiver to AppSettingsViewModel, so a handler built with the
        // eight-argument constructor needs one as its receiver object.
        switch (this.kind) {
            // Kinds 0 and 2 both start the update download, and kinds 1 and 3 both schedule an
            // update check with true.
            case 0:
                ((AppSettingsViewModel) this.receiver).startAppUpdateDownload();
                return Unit.INSTANCE;
            case 1:
                ((AppSettingsViewModel) this.receiver).scheduleUpdateCheck(true);
                return Unit.INSTANCE;
            case 2:
                ((AppSettingsViewModel) this.receiver).startAppUpdateDownload();
                return Unit.INSTANCE;
            case 3:
                ((AppSettingsViewModel) this.receiver).scheduleUpdateCheck(true);
                return Unit.INSTANCE;
            case 4:
                AppSettingsViewModel appSettingsViewModel = (AppSettingsViewModel) this.receiver;
                MutableStateFlow stateFlow = appSettingsViewModel.settingsState;
                Object value;
                // Reads the current value and retries compareAndSet until no other writer has
                // replaced it in between, so the copy is always built from the exact value it
                // replaces; every later copy loop in this method works the same way.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, AppUpdateUiState.copy((AppUpdateUiState) value, false, null, null, false, null, null, null, null, null, false, null, false, false, null, false, false, false, false, false, false, null, 0, null, null, null, null, null, false, 0, 0L, null, false, null, Integer.MAX_VALUE, 1)));
                // The dialog signal is emitted only after the new settings state is in place.
                appSettingsViewModel.getDialogState().tryEmit(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                AppSettingsViewModel appSettingsViewModel2 = (AppSettingsViewModel) this.receiver;
                // The address is read before the download is cancelled and the state is rewritten,
                // so neither step can change which address is opened; a null releaseHtmlUrl falls
                // back to a fixed releases address.
                String releaseHtmlUrl = ((AppUpdateUiState) appSettingsViewModel2.settingsState.getValue()).releaseHtmlUrl;
                if (releaseHtmlUrl == null) {
                    releaseHtmlUrl = "https://code.example/owner/app/releases";
                }
                String str = releaseHtmlUrl;
                // The cancel runs before the copy loop, so the copy is built from whatever state
                // the cancel left behind.
                appSettingsViewModel2.cancelAppUpdateDownload();
                MutableStateFlow stateFlow2 = appSettingsViewModel2.settingsState;
                Object value2;
                do {
                    value2 = stateFlow2.getValue();
                } while (!stateFlow2.compareAndSet(value2, AppUpdateUiState.copy((AppUpdateUiState) value2, false, null, null, false, null, null, null, null, null, false, null, false, false, null, false, false, false, false, false, false, null, 0, null, null, null, null, null, false, 0, 0L, null, false, null, -262145, 0)));
                appSettingsViewModel2.getMessageState().tryEmit(new OpenUrlEvent(str));
                return Unit.INSTANCE;
            case 6:
                ((AppSettingsViewModel) this.receiver).dismissAppUpdateBanner();
                return Unit.INSTANCE;
            case 7:
                AppSettingsViewModel appSettingsViewModel3 = (AppSettingsViewModel) this.receiver;
                // Nothing happens unless grantState is GRANTED, isDone() is true and started is
                // set.
                if (appSettingsViewModel3.grantState.getValue() == PermissionStatus.GRANTED) {
                    if (appSettingsViewModel3.isDone() && appSettingsViewModel3.started) {
                        // Any earlier job held in sunsetDeprecated is cancelled before the new one
                        // from launchInScope is stored there, so the field always holds the latest
                        // launch.
                        Job job = appSettingsViewModel3.sunsetDeprecated;
                        if (job != null) {
                            job.cancel(null);
                        }
                        appSettingsViewModel3.sunsetDeprecated = appSettingsViewModel3.launchInScope(new DaemonStartupCheck(appSettingsViewModel3));
                    }
                }
                return Unit.INSTANCE;
            case 8:
                ((AppSettingsViewModel) this.receiver).reinstallModule();
                return Unit.INSTANCE;
            case 9:
                // Kinds 9 and 10 both swap installFlow to an empty list with the same retry loop.
                AppSettingsViewModel appSettingsViewModel4 = (AppSettingsViewModel) this.receiver;
                MutableStateFlow stateFlow3 = appSettingsViewModel4.installFlow;
                Object value3;
                do {
                    value3 = stateFlow3.getValue();
                } while (!stateFlow3.compareAndSet(value3, CollectionsKt.emptyList()));
                // The log entry is added only after installFlow has been set to the empty list.
                appSettingsViewModel4.addLogEntry("OK", appSettingsViewModel4.getLocalizedString(R.string.log_logs_cleared));
                return Unit.INSTANCE;
            case 10:
                AppSettingsViewModel appSettingsViewModel5 = (AppSettingsViewModel) this.receiver;
                MutableStateFlow stateFlow4 = appSettingsViewModel5.installFlow;
                Object value4;
                do {
                    value4 = stateFlow4.getValue();
                } while (!stateFlow4.compareAndSet(value4, CollectionsKt.emptyList()));
                // This follows the same order as kind 9: installFlow is emptied first, then the OK
                // entry is logged with the localized cleared message.
                appSettingsViewModel5.addLogEntry("OK", appSettingsViewModel5.getLocalizedString(R.string.log_logs_cleared));
                return Unit.INSTANCE;
            case 11:
                AppSettingsViewModel appSettingsViewModel6 = (AppSettingsViewModel) this.receiver;
                // commit() writes the welcome_accepted flag synchronously, before the setup state
                // is moved on with SetupStep.ROOT passed to copy.
                appSettingsViewModel6.shell.prefs.edit().putBoolean("welcome_accepted", true).commit();
                MutableStateFlow mutableStateFlow = appSettingsViewModel6.appStateFlow;
                Object value5;
                do {
                    value5 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value5, SetupUiState.copy((SetupUiState) value5, SetupStep.ROOT, false, null, 0, null, null, false, null, false, null, false, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, 268435454)));
                return Unit.INSTANCE;
            case 12:
                AppSettingsViewModel appSettingsViewModel7 = (AppSettingsViewModel) this.receiver;
                // When grantState is GRANTED, a StateSyncContinuation with argument 1 is launched;
                // otherwise only appStateFlow is rewritten through copy, and nothing is launched.
                if (appSettingsViewModel7.grantState.getValue() == PermissionStatus.GRANTED) {
                    appSettingsViewModel7.launchInScope(new StateSyncContinuation(appSettingsViewModel7, null, 1));
                } else {
                    MutableStateFlow mutableStateFlow2 = appSettingsViewModel7.appStateFlow;
                    Object value6;
                    do {
                        value6 = mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.compareAndSet(value6, SetupUiState.copy((SetupUiState) value6, null, false, null, 0, null, null, false, null, false, null, false, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, 267976703)));
                }
                return Unit.INSTANCE;
            case 13:
                AppSettingsViewModel appSettingsViewModel8 = (AppSettingsViewModel) this.receiver;
                // The setup coroutine starts only when grantState is GRANTED and the current
                // SetupUiState reports busy as false, so a call made while busy is set does
                // nothing.
                if (appSettingsViewModel8.grantState.getValue() == PermissionStatus.GRANTED && !((SetupUiState) appSettingsViewModel8.appStateFlow.getValue()).getBusy()) {
                    appSettingsViewModel8.launchInScope(new ShellRootSetupCoroutine(appSettingsViewModel8, null));
                }
                return Unit.INSTANCE;
            // Kinds 14, 15, 22 and 25 only rewrite appStateFlow through copy. Each passes its own
            // final int, and kinds 22 and 25 also pass string arguments.
            case 14:
                MutableStateFlow mutableStateFlow3 = ((AppSettingsViewModel) this.receiver).appStateFlow;
                Object value7;
                do {
                    value7 = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(value7, SetupUiState.copy((SetupUiState) value7, null, false, null, 0, null, null, false, null, false, null, false, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, 268304383)));
                return Unit.INSTANCE;
            case 15:
                MutableStateFlow mutableStateFlow4 = ((AppSettingsViewModel) this.receiver).appStateFlow;
                Object value8;
                do {
                    value8 = mutableStateFlow4.getValue();
                } while (!mutableStateFlow4.compareAndSet(value8, SetupUiState.copy((SetupUiState) value8, null, false, null, 0, null, null, false, null, false, null, false, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, 267911167)));
                return Unit.INSTANCE;
            case 16:
                AppSettingsViewModel appSettingsViewModel9 = (AppSettingsViewModel) this.receiver;
                // This uses the same gate as kind 13, written through z; when permission is not
                // granted, z is false and getBusy is not read.
                if (appSettingsViewModel9.grantState.getValue() == PermissionStatus.GRANTED) {
                    z = !((SetupUiState) appSettingsViewModel9.appStateFlow.getValue()).getBusy();
                } else {
                    z = false;
                }
                if (z) {
                    appSettingsViewModel9.launchInScope(new UpdateCheckCoroutine(appSettingsViewModel9, null));
                }
                return Unit.INSTANCE;
            // Kinds 17, 19 and 21 all call reboot, and kinds 8 and 20 both call reinstallModule.
            case 17:
                ((AppSettingsViewModel) this.receiver).reboot();
                return Unit.INSTANCE;
            case 18:
                AppSettingsViewModel appSettingsViewModel10 = (AppSettingsViewModel) this.receiver;
                if (appSettingsViewModel10.grantState.getValue() == PermissionStatus.GRANTED) {
                    // Kinds 18 and 27 both launch serviceRestartJob for this view model, and only
                    // when grantState is GRANTED.
                    appSettingsViewModel10.launchInScope((scope, continuation) -> ServiceRestartJobKt.serviceRestartJob(appSettingsViewModel10, continuation));
                }
                return Unit.INSTANCE;
            case 19:
                ((AppSettingsViewModel) this.receiver).reboot();
                return Unit.INSTANCE;
            case 20:
                ((AppSettingsViewModel) this.receiver).reinstallModule();
                return Unit.INSTANCE;
            case 21:
                ((AppSettingsViewModel) this.receiver).reboot();
                return Unit.INSTANCE;
            case 22:
                MutableStateFlow mutableStateFlow5 = ((AppSettingsViewModel) this.receiver).appStateFlow;
                Object value9;
                do {
                    value9 = mutableStateFlow5.getValue();
                } while (!mutableStateFlow5.compareAndSet(value9, SetupUiState.copy((SetupUiState) value9, null, false, null, 0, null, null, false, null, false, null, false, "", "", null, null, false, false, false, false, null, false, false, false, false, false, false, null, 268420095)));
                return Unit.INSTANCE;
            case 23:
                ((AppSettingsViewModel) this.receiver).checkRoot();
                return Unit.INSTANCE;
            case 24:
                AppSettingsViewModel appSettingsViewModel11 = (AppSettingsViewModel) this.receiver;
                // Unlike the other gated kinds, a missing grant is logged as an ERR entry; a
                // granted but busy state does nothing.
                if (appSettingsViewModel11.grantState.getValue() != PermissionStatus.GRANTED) {
                    appSettingsViewModel11.addLogEntry("ERR", "root required");
                } else if (!((SetupUiState) appSettingsViewModel11.appStateFlow.getValue()).getBusy()) {
                    appSettingsViewModel11.launchInScope(new BackgroundTaskCoroutine(appSettingsViewModel11, null, 0));
                }
                return Unit.INSTANCE;
            case 25:
                MutableStateFlow mutableStateFlow6 = ((AppSettingsViewModel) this.receiver).appStateFlow;
                Object value10;
                do {
                    value10 = mutableStateFlow6.getValue();
                } while (!mutableStateFlow6.compareAndSet(value10, SetupUiState.copy((SetupUiState) value10, null, false, null, 0, null, null, false, null, false, "", false, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, 268434687)));
                return Unit.INSTANCE;
            case 26:
                AppSettingsViewModel appSettingsViewModel12 = (AppSettingsViewModel) this.receiver;
                if (appSettingsViewModel12.grantState.getValue() == PermissionStatus.GRANTED) {
                    MutableStateFlow mutableStateFlow7 = appSettingsViewModel12.appStateFlow;
                    Object value11;
                    do {
                        value11 = mutableStateFlow7.getValue();
                    } while (!mutableStateFlow7.compareAndSet(value11, SetupUiState.copy((SetupUiState) value11, SetupStep.DONE, false, null, 0, null, null, false, null, false, null, false, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, 268435454)));
                    appSettingsViewModel12.launchInScope(new StateSyncContinuation(appSettingsViewModel12, null, 0));
                }
                return Unit.INSTANCE;
            case 27:
                AppSettingsViewModel appSettingsViewModel13 = (AppSettingsViewModel) this.receiver;
                if (appSettingsViewModel13.grantState.getValue() == PermissionStatus.GRANTED) {
                    appSettingsViewModel13.launchInScope((scope, continuation) -> ServiceRestartJobKt.serviceRestartJob(appSettingsViewModel13, continuation));
                }
                return Unit.INSTANCE;
            default:
                AppSettingsViewModel appSettingsViewModel14 = (AppSettingsViewModel) this.receiver;
                // The default kind launches BackgroundTaskCoroutine with argument 2 without
                // checking grantState, while kind 24 launches it with argument 0 behind its
                // checks.
                appSettingsViewModel14.launchInScope(new BackgroundTaskCoroutine(appSettingsViewModel14, null, 2));
                return Unit.INSTANCE;
        }
    }
}
