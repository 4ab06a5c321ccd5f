package com.android.zdtd.service

/**
 * What the screens in com.android.zdtd.service.ui ask of the panel; AppSettingsViewModel
 * implements it with its own methods.
 */
interface ZdtdActions {
    // ---- issue 9: main shell ----
    // ---- end issue 9 ----

    // ---- issue 10: apps ----
    // ---- end issue 10 ----

    // ---- issue 11: program files ----
    // ---- end issue 11 ----

    // ---- issue 14: settings sheet ----
    // ---- end issue 14 ----

    // ---- issue 15: backups ----
    // ---- end issue 15 ----

    // ---- issue 16: updates ----
    fun startAppUpdateDownload()
    fun cancelAppUpdateDownload()
    fun dismissAppUpdateBanner()
    // ---- end issue 16 ----
}
