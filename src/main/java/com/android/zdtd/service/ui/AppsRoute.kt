/*
 * The Apps tab's navigation state, kept in the MutableState that AppsTab hands to AppsHost; each
 * route carries the ids its screen needs.
 */
package com.android.zdtd.service.ui

/** Where the Apps tab is: the program list, one program, or one of its profiles. */
sealed interface AppsRoute {
    data object List : AppsRoute

    data class Program(val programId: String) : AppsRoute

    data class Profile(val programId: String, val profile: String) : AppsRoute
}
