/*
 * Names the main shell's four bottom-bar tabs as one enum.
 */
package com.android.zdtd.service.ui

/** The main shell's bottom-bar tabs, in the order that sets the slide direction (TabContentTransform). */
enum class Tab {
    HOME,
    STATS,
    APPS,
    SUPPORT,
}
