package com.android.zdtd.service

/**
 * What the screens in com.android.zdtd.service.ui ask of the panel; AppSettingsViewModel
 * implements it with its own methods.
 */
interface ZdtdActions {
    // ---- issue 9: main shell ----
    // ---- end issue 9 ----

    // ---- issue 10: apps ----
    fun toggleProgram(programId: String, enabled: Boolean)

    fun setProfileEnabled(programId: String, profile: String, enabled: Boolean, onResult: (Boolean) -> Unit)

    fun deleteProfile(programId: String, profile: String, onResult: (Boolean) -> Unit)

    fun createProfile(programId: String, name: String, onDone: (String?) -> Unit)
    // ---- end issue 10 ----

    // ---- issue 11: program files ----
    // ---- end issue 11 ----

    // ---- issue 12: program editors ----
    /** A profile's setting ({base}/setting, its "data"), or null when the daemon can't be read. */
    suspend fun profileSetting(programId: String, profile: String): org.json.JSONObject?

    /** Tor's program state for SettingsJsonLoader: enabled, active, apps, setting{t2s ports}, torrc. */
    suspend fun loadTorSettings(): org.json.JSONObject?

    fun saveTorPorts(port: Int, webPort: Int, onResult: (Boolean) -> Unit)

    fun saveTorrc(torrc: String, onResult: (Boolean) -> Unit)
    // ---- end issue 12 ----

    // ---- issue 14: settings sheet ----
    // ---- end issue 14 ----

    // ---- issue 15: backups ----
    fun openBackupSettings()
    fun createBackup()
    fun refreshBackups()
    fun restoreBackup(name: String)
    fun forceRestoreBackup(name: String)
    fun deleteBackup(name: String)
    fun shareBackup(name: String)
    fun requestBackupImport()
    fun dismissBackupProgress()
    // ---- end issue 15 ----

    // ---- issue 16: updates ----
    // ---- end issue 16 ----
}
