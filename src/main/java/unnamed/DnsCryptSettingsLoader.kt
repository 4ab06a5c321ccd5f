/*
 * Toggles a settings file's expanded state. When it opens a file within the size limit, it fetches
 * the file's text through the view model into both the editor's current copy and its original
 * copy.
 */
package unnamed

import androidx.compose.runtime.MutableState

/**
 * A click on a DNSCrypt setting file's header: collapses it when expanded (expandedName holds the
 * expanded file's name); else expands it and loads its text. A file above the size limit is not
 * loaded and its edit is disabled.
 */
class DnsCryptSettingsLoader(
    private val expanded: Boolean,
    private val fileName: String,
    private val withinSizeLimit: Boolean,
    private val fileSize: Long?,
    private val backend: AppSettingsViewModel,
    private val expandedName: MutableState<String?>,
    private val editText: MutableState<String>,
    private val originalText: MutableState<String>,
    private val loaded: MutableState<Boolean>,
    private val editDisabled: MutableState<Boolean>,
    private val loadedSize: MutableState<Long?>,
    private val loading: MutableState<Boolean>,
    private val sizeLimit: MutableState<Long>,
) : () -> Unit {
    override fun invoke() {
        if (expanded) {
            expandedName.value = null
            return
        }
        expandedName.value = fileName
        // This is set before any fetch, so an oversized file is read-only without ever being
        // loaded, and loadedSize then shows the listing's size instead.
        editDisabled.value = !withinSizeLimit
        if (!withinSizeLimit) {
            loaded.value = false
            loadedSize.value = fileSize
            return
        }
        loading.value = true
        backend.runWithCallbackAlt({ text: String? ->
            loading.value = false
            // A null reply marks the file as not loaded and keeps any earlier editor text.
            loaded.value = text != null
            if (text != null) {
                // Size is counted in UTF-8 bytes, not characters, so "é" counts as 2.
                val size = text.toByteArray().size.toLong()
                editText.value = text
                originalText.value = text
                loadedSize.value = size
                // The limit is checked again on the real text, so a file that the listing put
                // under the limit can still end up read-only.
                editDisabled.value = size > sizeLimit.value
            }
        }, "/api/programs/dnscrypt/setting-files/" + ZdtdApiClient.urlEncode(fileName))
    }
}
