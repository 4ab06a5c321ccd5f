/*
 * Opens the private "zdtd_panel" SharedPreferences once per instance; @JvmField lets Java read
 * prefs directly as a field.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The panel's own settings, kept in the "zdtd_panel" preferences file. */
class PanelPrefs(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    companion object {
        const val NAME = "zdtd_panel"
    }
}
