package unnamed;

import com.android.zdtd.service.R;

/**
 * Runs one no-argument action on the bound view model, chosen by kind. Every branch of a() returns
 * the unit value p03.a, so the handler can be used as a plain callback. Kinds 0 to 27 each have
 * their own branch, and any other kind falls to the default.
 */
public final class SettingsActionHandler extends ro0 implements rn0 {
    public final int kind;

    /**
     * Builds the reference from the kind alone. The name passed up comes from referencedMethod,
     * and "()V" marks a method that takes no arguments and returns nothing.
     */
    public SettingsActionHandler(AppViewModel viewModel, int kind) {
        super(0, viewModel, AppViewModel.class, referencedMethod(kind), referencedMethod(kind) + "()V", 0, 0);
        this.kind = kind;
    }

    /**
     * Passes the first seven arguments straight to the superclass, and the last one becomes kind.
     */
    public SettingsActionHandler(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.kind = i4;
    }

    // Name of the no-argument view model method this reference stands for.
    private static String referencedMethod(int kind) {
        // Kinds without a case here, including 0 to 4 and 6, all report the permission-request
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
    public final Object a() {
        boolean z;
        switch (this.kind) {
            case 0:
                ((AppSettingsViewModel) this.g).autoUpdate();
                return p03.a;
            case 1:
                ((AppSettingsViewModel) this.g).scheduleUpdateCheck(true);
                return p03.a;
            case 2:
                ((AppSettingsViewModel) this.g).autoUpdate();
                return p03.a;
            case 3:
                ((AppSettingsViewModel) this.g).scheduleUpdateCheck(true);
                return p03.a;
            case 4:
                AppSettingsViewModel appSettingsViewModel = (AppSettingsViewModel) this.g;
                hm2 stateFlow = appSettingsViewModel.settingsState;
                Object value;
                // Read, copy and store: the loop repeats until h accepts the copy built from the
                // value just read. Each retry rebuilds the copy from the latest state, so a change
                // made in between is not lost.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.h(value, AppUpdateUiState.copy$default((AppUpdateUiState) value, false, null, null, false, null, null, null, null, null, false, null, false, false, null, false, false, false, false, false, false, null, 0, null, null, null, null, null, false, 0, 0L, null, false, null, Integer.MAX_VALUE, 1)));
                // Progress is set to IDLE only after the state copy has been stored.
                appSettingsViewModel.progress.q(ProgressState.IDLE);
                return p03.a;
            case 5:
                AppSettingsViewModel appSettingsViewModel2 = (AppSettingsViewModel) this.g;
                String releaseHtmlUrl = ((AppUpdateUiState) appSettingsViewModel2.settingsState.getValue()).releaseHtmlUrl;
                // Falls back to a fixed releases page, so the event below always carries a
                // non-null link.
                if (releaseHtmlUrl == null) {
                    releaseHtmlUrl = "https://code.example/owner/app/releases";
                }
                // The link is read before clearModuleState and the state reset, so it survives
                // both.
                String str = releaseHtmlUrl;
                appSettingsViewModel2.clearModuleState();
                hm2 stateFlow2 = appSettingsViewModel2.settingsState;
                Object value2;
                do {
                    value2 = stateFlow2.getValue();
                } while (!stateFlow2.h(value2, AppUpdateUiState.copy$default((AppUpdateUiState) value2, false, null, null, false, null, null, null, null, null, false, null, false, false, null, false, false, false, false, false, false, null, 0, null, null, null, null, null, false, 0, 0L, null, false, null, -262145, 0)));
                // The open-URL event is posted last, after all state changes.
                appSettingsViewModel2.progress.q(new OpenUrlEvent(str));
                return p03.a;
            case 6:
                ((AppSettingsViewModel) this.g).resetUpdateState();
                return p03.a;
            case 7:
                AppSettingsViewModel appSettingsViewModel3 = (AppSettingsViewModel) this.g;
                // Nothing happens unless root is granted, isDone holds and active is set.
                if (appSettingsViewModel3.grantState.getValue() == PermissionStatus.GRANTED) {
                    if (appSettingsViewModel3.isDone() && appSettingsViewModel3.active) {
                        jz0 job = appSettingsViewModel3.sunsetDeprecated;
                        // Any earlier job is given c(null) before the field is replaced by the
                        // newly launched check.
                        if (job != null) {
                            job.c(null);
                        }
                        appSettingsViewModel3.sunsetDeprecated = appSettingsViewModel3.launchInScope(new DaemonStartupCheck(appSettingsViewModel3, null));
                    }
                }
                return p03.a;
            case 8:
                ((AppSettingsViewModel) this.g).resetInstallState();
                return p03.a;
            case 9:
                AppSettingsViewModel appSettingsViewModel4 = (AppSettingsViewModel) this.g;
                hm2 stateFlow3 = appSettingsViewModel4.installFlow;
                Object value3;
                do {
                    value3 = stateFlow3.getValue();
                } while (!stateFlow3.h(value3, tg0.f));
                // The log entry is added only after installFlow has been set to tg0.f.
                appSettingsViewModel4.addLogEntry("OK", appSettingsViewModel4.getLocalizedString(R.string.log_logs_cleared));
                return p03.a;
            case 10:
                AppSettingsViewModel appSettingsViewModel5 = (AppSettingsViewModel) this.g;
                hm2 stateFlow4 = appSettingsViewModel5.installFlow;
                Object value4;
                do {
                    value4 = stateFlow4.getValue();
                } while (!stateFlow4.h(value4, tg0.f));
                appSettingsViewModel5.addLogEntry("OK", appSettingsViewModel5.getLocalizedString(R.string.log_logs_cleared));
                return p03.a;
            case 11:
                AppSettingsViewModel appSettingsViewModel6 = (AppSettingsViewModel) this.g;
                // commit() writes the flag synchronously before the step moves to ROOT, so the
                // acceptance is stored even if the process ends right after.
                appSettingsViewModel6.shell.preferences.edit().putBoolean("welcome_accepted", true).commit();
                hm2 mutableStateFlow = appSettingsViewModel6.appStateFlow;
                Object value5;
                do {
                    value5 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.h(value5, SetupUiState.copy$default((SetupUiState) value5, SetupStep.ROOT, false, null, 0, null, null, false, null, false, null, false, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, 268435454)));
                return p03.a;
            case 12:
                AppSettingsViewModel appSettingsViewModel7 = (AppSettingsViewModel) this.g;
                // With root the sync is launched; without it, only the setup state is updated.
                if (appSettingsViewModel7.grantState.getValue() == PermissionStatus.GRANTED) {
                    appSettingsViewModel7.launchInScope(new StateSyncContinuation(appSettingsViewModel7, null, 1));
                } else {
                    hm2 mutableStateFlow2 = appSettingsViewModel7.appStateFlow;
                    Object value6;
                    do {
                        value6 = mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.h(value6, SetupUiState.copy$default((SetupUiState) value6, null, false, null, 0, null, null, false, null, false, null, false, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, 267976703)));
                }
                return p03.a;
            case 13:
                AppSettingsViewModel appSettingsViewModel8 = (AppSettingsViewModel) this.g;
                // Launches only with root and while no setup task is busy, so repeated taps do not
                // start overlapping setups.
                if (appSettingsViewModel8.grantState.getValue() == PermissionStatus.GRANTED && !((SetupUiState) appSettingsViewModel8.appStateFlow.getValue()).busy) {
                    appSettingsViewModel8.launchInScope(new ShellRootSetupCoroutine(appSettingsViewModel8, null));
                }
                return p03.a;
            case 14:
                hm2 mutableStateFlow3 = ((AppSettingsViewModel) this.g).appStateFlow;
                Object value7;
                do {
                    value7 = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.h(value7, SetupUiState.copy$default((SetupUiState) value7, null, false, null, 0, null, null, false, null, false, null, false, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, 268304383)));
                return p03.a;
            case 15:
                hm2 mutableStateFlow4 = ((AppSettingsViewModel) this.g).appStateFlow;
                Object value8;
                do {
                    value8 = mutableStateFlow4.getValue();
                } while (!mutableStateFlow4.h(value8, SetupUiState.copy$default((SetupUiState) value8, null, false, null, 0, null, null, false, null, false, null, false, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, 267911167)));
                return p03.a;
            case 16:
                AppSettingsViewModel appSettingsViewModel9 = (AppSettingsViewModel) this.g;
                if (appSettingsViewModel9.grantState.getValue() == PermissionStatus.GRANTED) {
                    // z is true only when root is granted and the setup state is not busy.
                    z = !((SetupUiState) appSettingsViewModel9.appStateFlow.getValue()).busy;
                } else {
                    z = false;
                }
                if (z) {
                    appSettingsViewModel9.launchInScope(new UpdateCheckCoroutine(appSettingsViewModel9, null));
                }
                return p03.a;
            case 17:
                ((AppSettingsViewModel) this.g).checkHotspot();
                return p03.a;
            case 18:
                AppSettingsViewModel appSettingsViewModel10 = (AppSettingsViewModel) this.g;
                if (appSettingsViewModel10.grantState.getValue() == PermissionStatus.GRANTED) {
                    appSettingsViewModel10.launchInScope(new ServiceRestartCoroutine(appSettingsViewModel10, null));
                }
                return p03.a;
            case 19:
                ((AppSettingsViewModel) this.g).checkHotspot();
                return p03.a;
            case 20:
                ((AppSettingsViewModel) this.g).resetInstallState();
                return p03.a;
            case 21:
                ((AppSettingsViewModel) this.g).checkHotspot();
                return p03.a;
            case 22:
                hm2 mutableStateFlow5 = ((AppSettingsViewModel) this.g).appStateFlow;
                Object value9;
                do {
                    value9 = mutableStateFlow5.getValue();
                } while (!mutableStateFlow5.h(value9, SetupUiState.copy$default((SetupUiState) value9, null, false, null, 0, null, null, false, null, false, null, false, "", "", null, null, false, false, false, false, null, false, false, false, false, false, false, null, 268420095)));
                return p03.a;
            case 23:
                ((AppSettingsViewModel) this.g).checkRoot();
                return p03.a;
            case 24:
                AppSettingsViewModel appSettingsViewModel11 = (AppSettingsViewModel) this.g;
                // Without root only an error is logged; with root but busy, nothing happens.
                if (appSettingsViewModel11.grantState.getValue() != PermissionStatus.GRANTED) {
                    appSettingsViewModel11.addLogEntry("ERR", "root required");
                } else if (!((SetupUiState) appSettingsViewModel11.appStateFlow.getValue()).busy) {
                    appSettingsViewModel11.launchInScope(new BackgroundTaskCoroutine(appSettingsViewModel11, null, 0));
                }
                return p03.a;
            case 25:
                hm2 mutableStateFlow6 = ((AppSettingsViewModel) this.g).appStateFlow;
                Object value10;
                do {
                    value10 = mutableStateFlow6.getValue();
                } while (!mutableStateFlow6.h(value10, SetupUiState.copy$default((SetupUiState) value10, null, false, null, 0, null, null, false, null, false, "", false, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, 268434687)));
                return p03.a;
            case 26:
                AppSettingsViewModel appSettingsViewModel12 = (AppSettingsViewModel) this.g;
                if (appSettingsViewModel12.grantState.getValue() == PermissionStatus.GRANTED) {
                    hm2 mutableStateFlow7 = appSettingsViewModel12.appStateFlow;
                    Object value11;
                    do {
                        value11 = mutableStateFlow7.getValue();
                    } while (!mutableStateFlow7.h(value11, SetupUiState.copy$default((SetupUiState) value11, SetupStep.DONE, false, null, 0, null, null, false, null, false, null, false, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, 268435454)));
                    appSettingsViewModel12.launchInScope(new StateSyncContinuation(appSettingsViewModel12, null, 0));
                }
                return p03.a;
            case 27:
                AppSettingsViewModel appSettingsViewModel13 = (AppSettingsViewModel) this.g;
                if (appSettingsViewModel13.grantState.getValue() == PermissionStatus.GRANTED) {
                    appSettingsViewModel13.launchInScope(new ServiceRestartCoroutine(appSettingsViewModel13, null));
                }
                return p03.a;
            default:
                // Every kind above 27 launches the background task with argument 2.
                AppSettingsViewModel appSettingsViewModel14 = (AppSettingsViewModel) this.g;
                appSettingsViewModel14.launchInScope(new BackgroundTaskCoroutine(appSettingsViewModel14, null, 2));
                return p03.a;
        }
    }
}
