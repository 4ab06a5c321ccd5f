/*
 * Declares every request the panel's screens make: program and profile switches, profile app
 * lists, daemon and strategic text files, program editors, settings, backups and updates. Most
 * calls are asynchronous and answer through a callback, either a Boolean for success or a nullable
 * value for data, so callers update their UI state from inside it. profileSetting and
 * loadTorSettings suspend instead. Some screens cast it to AppSettingsViewModel for calls it does
 * not declare.
 */
package com.android.zdtd.service

/**
 * What the screens in com.android.zdtd.service.ui ask of the panel; AppSettingsViewModel
 * implements it with its own methods.
 */
interface ZdtdActions {
    // Apps
    fun toggleProgram(programId: String, enabled: Boolean)

    fun setProfileEnabled(programId: String, profile: String, enabled: Boolean, onResult: (Boolean) -> Unit)

    fun deleteProfile(programId: String, profile: String, onResult: (Boolean) -> Unit)

    /**
     * onDone gets the created profile's name, or null when creation failed; ProgramScreen turns
     * that into a created or an error snackbar.
     */
    fun createProfile(programId: String, name: String, onDone: (String?) -> Unit)

    /** The profile's apps/user list and the daemon's app assignments (null where they can't be read). */
    fun loadProfileApps(programId: String, profile: String, onLoaded: (Set<String>?, unnamed.AppAssignments?) -> Unit)

    /** Saves the profile's apps; moves takes each moved app out of the other profiles' lists first. */
    fun saveProfileApps(programId: String, profile: String, selected: Set<String>, moves: Map<String, List<unnamed.AppAssignment>>, onResult: (Boolean) -> Unit)

    // Program files
    /** The message of the last entry the view model logged (a failed job's reason). */
    val lastMessage: kotlinx.coroutines.flow.StateFlow<String?>

    /** Reads a daemon text file (GET path, its "content"); null when it can't be read. */
    fun loadText(path: String, onResult: (String?) -> Unit)

    /** Writes a daemon text file (PUT path {content}). */
    fun saveText(path: String, text: String, onResult: (Boolean) -> Unit)

    fun listStrategicVariants(programId: String, onResult: (List<com.android.zdtd.service.api.ApiModels.StrategyVariant>?) -> Unit)

    /** Copies the variant file into the profile's config.txt (POST /api/strategicvar/apply). */
    fun applyStrategicVariant(programId: String, profile: String, file: String, onResult: (Boolean) -> Unit)

    fun listStrategicDir(dir: String, onResult: (com.android.zdtd.service.api.ApiModels.StrategicDir?) -> Unit)

    fun loadStrategicText(dir: String, name: String, onResult: (String?) -> Unit)

    fun saveStrategicText(dir: String, name: String, text: String, onResult: (Boolean) -> Unit)

    fun deleteStrategicFile(dir: String, name: String, onResult: (Boolean) -> Unit)

    /** Uploads a document the picker handed back into a strategic directory. */
    fun uploadStrategicFile(dir: String, uri: android.net.Uri, onResult: (Boolean) -> Unit)

    /**
     * For example, zdnetTail("timeout") gives ": timeout", while null, "" or "  " give "", so the
     * caller's text ends cleanly either way.
     */
    companion object {
        /** ": <message>" to append to a failure text, or nothing without a message. */
        fun zdnetTail(message: String?): String = if (message.isNullOrBlank()) "" else ": $message"
    }

    // Program editors
    /** A profile's setting ({base}/setting, its "data"), or null when the daemon can't be read. */
    suspend fun profileSetting(programId: String, profile: String): org.json.JSONObject?

    /** Tor's program state for SettingsJsonLoader: enabled, active, apps, setting{t2s ports}, torrc. */
    suspend fun loadTorSettings(): org.json.JSONObject?

    fun saveTorPorts(port: Int, webPort: Int, onResult: (Boolean) -> Unit)

    fun saveTorrc(torrc: String, onResult: (Boolean) -> Unit)

    // Settings sheet
    fun setAppUpdateChecksEnabled(enabled: Boolean)

    fun checkAppUpdateNow()

    fun setDaemonStatusNotificationsEnabled(enabled: Boolean)

    // Backups
    fun openBackupSettings()
    /**
     * These return nothing and take no callback. BackupDialog draws the list and the job's
     * progress from BackupUiState, and calls dismissBackupProgress from its OK button once
     * progressFinished is set.
     */
    fun createBackup()
    fun refreshBackups()
    fun restoreBackup(name: String)
    /**
     * Takes the name that BackupUiState.forceName offers after a restore, from the progress
     * dialog's forced-restore button.
     */
    fun forceRestoreBackup(name: String)
    fun deleteBackup(name: String)
    fun shareBackup(name: String)
    fun requestBackupImport()
    fun dismissBackupProgress()

    // Updates
    fun startAppUpdateDownload()
    fun cancelAppUpdateDownload()
    fun dismissAppUpdateBanner()
}
