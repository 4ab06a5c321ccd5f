/*
 * Confirm click for a name dialog, built through one of two constructors, each of which fills
 * either onName or onImport. invoke trims the name and, when the taken set holds the trimmed name,
 * shows the taken message in a snackbar and stops. Otherwise it hides the dialog and passes the
 * name on (first constructor), or passes the name and text to the import (second constructor).
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.android.zdtd.service.R
import kotlinx.coroutines.CoroutineScope

/**
 * The confirm click of a name dialog (SingBoxImporter kinds 1 and 2). A name that the taken names
 * hold is refused; otherwise kind 1 closes the dialog and hands on the name, kind 2 hands on the
 * name and the pasted text (the import, SingBoxImporter kind 0). Kind 1's second string is the
 * message for a taken name; kind 2 reads it from the context.
 */
class ImportTask private constructor(
    private val scope: CoroutineScope, private val onName: Function1<Any?, Any?>?, private val onImport: Function2<Any?, Any?, Any?>?,
    private val visible: MutableState<Any?>, private val host: SnackbarHostState, private val takenMessage: String,
    private val name: String, private val text: String, private val taken: Set<*>,
) : Function0<Unit> {
    /**
     * This form keeps third as the text and leaves onImport null.
     */
    constructor(scope: CoroutineScope, onDone: Function1<Any?, Any?>, visible: MutableState<Any?>, host: SnackbarHostState,
        name: String, takenMessage: String, third: String, fourth: String, taken: Set<*>) : this(scope, onDone, null, visible, host, takenMessage, name, third, taken)

    /**
     * The taken message is read from the profile_name_taken resource once, when the task is built.
     */
    constructor(scope: CoroutineScope, onDone: Function2<Any?, Any?, Any?>, visible: MutableState<Any?>, state: MutableState<Any?>, host: SnackbarHostState,
        context: Context, name: String, second: String, taken: Set<*>) : this(scope, null, onDone, visible, host, context.getString(R.string.profile_name_taken), name, second, taken)

    override fun invoke() {
        val trimmed = name.trim()
        // The check uses the trimmed name and compares by equals, so " a " counts as taken when
        // "a" is in the set.
        if (trimmed in taken) {
            MessageHelper.showMessage(scope, host, takenMessage)
            return
        }
        if (onName != null) {
            // The dialog is hidden before onName runs.
            visible.value = false
            onName.invoke(trimmed)
        }
        // In the second form visible is not changed here.
        onImport?.invoke(trimmed, text)
    }
}
