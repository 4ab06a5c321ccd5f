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

    /** The profile's apps/user list and the daemon's app assignments (null where they can't be read). */
    fun loadProfileApps(programId: String, profile: String, onLoaded: (Set<String>?, unnamed.AppAssignments?) -> Unit)

    /** Saves the profile's apps; moves takes each moved app out of the other profiles' lists first. */
    fun saveProfileApps(programId: String, profile: String, selected: Set<String>, moves: Map<String, List<unnamed.AppAssignment>>, onResult: (Boolean) -> Unit)
    // ---- end issue 10 ----

    // ---- issue 11: program files ----
    // ---- end issue 11 ----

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
