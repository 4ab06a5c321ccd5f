/*
 * Decides which setup step the UI shows (reboot, install or done) and writes that decision into
 * the shared app state with a single `update`. It first checks for root and stops early without
 * one. It then checks for a staged module, which takes priority over the installed one. After that
 * it checks, in order, whether a module is installed, whether it carries a `system` directory, and
 * its versionCode. Every root or shell call is wrapped in `runCatching`, so a failure counts as
 * false, an empty string or `InstallType.NONE`.
 */
package unnamed

import com.android.zdtd.service.R
import com.topjohnwu.superuser.Shell
import kotlinx.coroutines.flow.update

/**
 * Setup check: verifies root access, reads the API token and decides which setup step
 * (install, reboot or done) the UI shows.
 */
class ModuleSetupJob(
    private val repo: AppSettingsViewModel,
) {
    companion object {
        private const val MODULE_ID = "ZDT-D"
        /**
         * Preference key read by `readReinstallPending`; this class only reads it, while writes go
         * through `shell.setReinstallPending`.
         */
        private const val KEY_TAMPER_REINSTALL_PENDING = "tamper_reinstall_pending_reboot"

        // Lowest installed module versionCode this app still works with.
        private const val MIN_SUPPORTED_VERSION = 29000
    }

    /**
     * Each branch returns right after its `uiState.update`, so each run writes at most one setup
     * step, and the branches are tried in the order they appear.
     */
    suspend operator fun invoke() {
        val shell = repo.shell
        val uiState = repo.appStateFlow

        // Without root the method sets `DENIED` and returns, leaving the setup step as it was.
        val rootOk = runCatching { shell.hasRoot() }.getOrDefault(false)
        if (!rootOk) {
            repo.grantState.value = PermissionStatus.DENIED
            repo.addLogEntry("ERR", repo.getLocalizedString(R.string.log_root_access_required))
            return
        }
        repo.grantState.value = PermissionStatus.GRANTED

        // Computed before the other checks but used only on the done path, where a passing check
        // clears the stored reinstall flag.
        val moduleIntact = repo.verifyModuleIntegrity()

        // A missing token only logs a warning, and setup goes on; the blank token is still stored
        // in `apiState`.
        val token = runCatching { shell.readToken() }.getOrDefault("")
        repo.apiState.update { it.copy(token = token) }
        if (token.isBlank()) {
            repo.addLogEntry(
                "WARN",
                repo.getLocalizedString(R.string.log_api_token_missing_fmt, "/data/adb/modules/$MODULE_ID/api/token"),
            )
        }

        runCatching { RootShell.exec("sh -c 'test -f /data/adb/modules/$MODULE_ID/module.prop'").isSuccess }.getOrDefault(false)

        // An install or update staged by the root manager is waiting for a reboot.
        val updatePending = runCatching {
            // Either an `update` marker in the installed module or a `module.prop` under
            // `modules_update` counts as a pending reboot, whatever the installed module's state.
            Shell.cmd("sh -c 'test -f /data/adb/modules/ZDT-D/update || test -f /data/adb/modules_update/ZDT-D/module.prop'")
                .exec()
                .isSuccess
        }.getOrDefault(false)

        if (updatePending) {
            val pendingVersion = AppSettingsViewModel.parseVersionCode(
                runCatching { RootShell.readFile("/data/adb/modules_update/$MODULE_ID/module.prop") }.getOrDefault(""),
            )
            val installType = runCatching { shell.readInstallType() }.getOrDefault(InstallType.NONE)
            // A recorded install type settles the question directly; only `NONE` falls back to
            // comparing versions.
            val isUpdate = when (installType) {
                InstallType.INSTALL -> false
                InstallType.UPDATE -> true
                InstallType.REINSTALL -> false
                InstallType.NONE -> detectPendingUpdate(shell, pendingVersion)
            }
            val isReinstall = installType == InstallType.REINSTALL
            // For example, an update staged at 29100 gives the update text with 29100, while an
            // update with no readable staged version uses the install text.
            val rebootMessage = if (isUpdate && pendingVersion != null) {
                repo.getLocalizedString(R.string.mv_reboot_pending_update, pendingVersion)
            } else {
                repo.getLocalizedString(R.string.mv_reboot_pending_install)
            }
            uiState.update { state ->
                val reinstallPending = if (isUpdate) false else readReinstallPending(shell)
                state.copy(
                    setupStep = SetupStep.REBOOT,
                    setupError = null,
                    moduleUpdateAvailable = false,
                    moduleUpdateTitle = "",
                    moduleUpdateText = "",
                    rebootMessage = rebootMessage,
                    rebootForUpdate = isUpdate,
                    reinstallRequired = isReinstall,
                    tamperReinstallPending = reinstallPending,
                    reinstallScheduled = isReinstall,
                )
            }
            return
        }

        val installed = runCatching {
            RootShell.exec("sh -c 'test -f /data/adb/modules/$MODULE_ID/module.prop'").isSuccess
        }.getOrDefault(false)
        if (installed) {
            // Syncs only when `module.prop` exists, and any failure is ignored.
            runCatching { shell.syncInstalledModule() }
        }

        val serviceEnabled = runCatching { shell.isServiceEnabled() }.getOrDefault(false)
        // With no module installed, `setup_done` is not written and the stored reinstall flag is
        // shown unchanged.
        if (!installed) {
            uiState.update { state ->
                state.copy(
                    setupStep = SetupStep.INSTALL,
                    setupError = null,
                    serviceEnabled = serviceEnabled,
                    reinstallRequired = false,
                    tamperReinstallPending = readReinstallPending(shell),
                    reinstallScheduled = false,
                )
            }
            return
        }

        // `commit()` writes synchronously, and this happens before the system-directory and
        // version checks, so `setup_done` is set even when those checks then lead to the install
        // step.
        shell.prefs.edit().putBoolean("setup_done", true).commit()

        // A module that ships a system/ overlay is not supported and has to be reinstalled.
        val hasSystemDir = runCatching {
            // Checks both the installed and the staged module directory.
            Shell.cmd("sh -c 'test -d /data/adb/modules/ZDT-D/system || test -d /data/adb/modules_update/ZDT-D/system'")
                .exec()
                .isSuccess
        }.getOrDefault(false)
        if (hasSystemDir) {
            // Records that a reinstall is needed, so later runs also read
            // `tamper_reinstall_pending_reboot` as true.
            runCatching { shell.setReinstallPending(true) }
            uiState.update { state ->
                state.copy(
                    setupStep = SetupStep.INSTALL,
                    setupError = null,
                    installNotice = repo.getLocalizedString(R.string.mv_auto_009) +
                        repo.getLocalizedString(R.string.mv_auto_010),
                    serviceEnabled = serviceEnabled,
                    reinstallRequired = true,
                    tamperReinstallPending = true,
                    reinstallScheduled = false,
                )
            }
            return
        }

        val installedVersion = AppSettingsViewModel.parseVersionCode(
            runCatching { RootShell.readFile("/data/adb/modules/$MODULE_ID/module.prop") }.getOrDefault(""),
        )
        // An unreadable version counts as supported. For example, 28999 goes to the unsupported
        // branch below, while 29000 or a null version reaches the done step.
        if (installedVersion == null || installedVersion >= MIN_SUPPORTED_VERSION) {
            // The flag is cleared only when the integrity check passed; otherwise the stored value
            // is kept and shown.
            if (moduleIntact) {
                runCatching { shell.setReinstallPending(false) }
            }
            val reinstallPending = readReinstallPending(shell)
            val bundledVersion = repo.bundledModuleVersion()
            // For example, with update checks on, installed 29000 and bundled 29500 offer an
            // update, while installed 29500 and bundled 29500 do not.
            val updateAvailable = repo.updateChecksEnabled.value &&
                installedVersion != null &&
                bundledVersion != null &&
                installedVersion >= MIN_SUPPORTED_VERSION &&
                installedVersion < bundledVersion
            uiState.update { state ->
                val title = if (updateAvailable) repo.getLocalizedString(R.string.mv_module_update_available) else ""
                val text = if (updateAvailable) {
                    repo.getLocalizedString(R.string.mv_module_update_prompt_text, installedVersion, bundledVersion)
                } else {
                    ""
                }
                state.copy(
                    setupStep = SetupStep.DONE,
                    setupError = null,
                    moduleUpdateAvailable = updateAvailable,
                    moduleUpdateTitle = title,
                    moduleUpdateText = text,
                    installNotice = null,
                    rebootMessage = "",
                    serviceEnabled = serviceEnabled,
                    reinstallRequired = false,
                    tamperReinstallPending = reinstallPending,
                    reinstallScheduled = false,
                )
            }
            // Called only on the done path, after the state shows `DONE`.
            repo.onSetupComplete()
            return
        }

        // Installed module is too old for this app: ask for a reinstall.
        runCatching { shell.setReinstallPending(true) }
        // This point is reached only with a non-null version below `MIN_SUPPORTED_VERSION`, so the
        // notice always gets a real number.
        uiState.update { state ->
            state.copy(
                setupStep = SetupStep.INSTALL,
                setupError = null,
                installNotice = repo.getLocalizedString(R.string.mv_module_version_unsupported, installedVersion),
                serviceEnabled = serviceEnabled,
                reinstallRequired = true,
                tamperReinstallPending = true,
                reinstallScheduled = false,
            )
        }
    }

    /**
     * A failed preference read counts as no pending reinstall.
     */
    private fun readReinstallPending(shell: RootShell): Boolean =
        runCatching { shell.prefs.getBoolean(KEY_TAMPER_REINSTALL_PENDING, false) }.getOrDefault(false)

    /**
     * Decides whether a staged module is an update when no install type was recorded,
     * by comparing the staged and the installed versionCode.
     */
    private fun detectPendingUpdate(shell: RootShell, pendingVersion: Int?): Boolean {
        // The caller runs this only after reading `NONE`, so these early returns matter only if a
        // second read gives a different result.
        val installType = runCatching { shell.readInstallType() }.getOrDefault(InstallType.NONE)
        if (installType == InstallType.INSTALL || installType == InstallType.REINSTALL) return false
        if (installType == InstallType.UPDATE) return true

        val installed = runCatching {
            RootShell.exec("sh -c 'test -f /data/adb/modules/ZDT-D/module.prop'").isSuccess
        }.getOrDefault(false)
        val staged = runCatching {
            RootShell.exec("sh -c 'test -f /data/adb/modules_update/ZDT-D/module.prop'").isSuccess
        }.getOrDefault(false)
        val installedVersion = AppSettingsViewModel.parseVersionCode(
            runCatching { RootShell.readFile("/data/adb/modules/ZDT-D/module.prop") }.getOrDefault(""),
        )
        // When either version is unknown, the module is treated as an update only if both the
        // installed and the staged `module.prop` exist.
        if (installedVersion == null || pendingVersion == null) {
            return installed && staged
        }
        // Only a strictly higher staged version counts as an update: 29100 over 29000 returns
        // true, while 29000 over 29000 returns false and is shown as an install.
        return pendingVersion > installedVersion
    }
}
