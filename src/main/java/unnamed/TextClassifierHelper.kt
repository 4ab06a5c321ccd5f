/*
 * Caches the most recent text classification per text and range, with a mutex guarding access to a
 * state flow that holds a single cached result. A call returns early when the content and range
 * match the cached entry. Otherwise it runs the classifier with a locale list taken from the
 * user's locales, or from the default list, and replaces the cached entry with the new result.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.ui.text.TextRange
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

internal class TextClassifierHelper(
    private val scope: StateHolder,
    private val context: Context,
    private val repository: DateFormats?,
    private val userLocales: LocaleContainer?
) {
    private var classifier: TextClassifier? = null
    private val mutex = Mutex()
    private val cachedResult = MutableStateFlow(null as CachedClassification?)
    private val lock = Any()

    suspend fun classifyTextCached(
        text: CharSequence,
        timeoutMillis: TextRange,
        classifier: TextClassifier
    ) {
        // The mutex is held only while the cache is read and while it is written; the classifier
        // call runs outside the lock.
        this.mutex.lock()
        try {
            val cached = this.cachedResult.value
            // Nothing to do when the same text and range were already classified
            if (cached != null && cached.timeout == timeoutMillis && CharSequenceUtils.contentEquals(text, cached.text)) {
                return
            }
        } finally {
            this.mutex.unlock(null)
        }
        // The range gives the start and end offsets inside the text that are classified.
        val result = classifier.classifyText(
            TextClassification.Request.Builder(text, timeoutMillis.start, timeoutMillis.end)
                .setDefaultLocales(this.buildLocaleList())
                .build()
        )
        this.mutex.lock()
        try {
            // The new entry replaces the old one, so only the latest text and range are cached.
            this.cachedResult.value = CachedClassification(text, timeoutMillis, result)
        } finally {
            this.mutex.unlock(null)
        }
    }

    private fun buildLocaleList(): LocaleList {
        val container = this.userLocales
        return if (container != null) {
            // Keeps the order of the user's locales, and the first one is the preferred locale in
            // the request.
            val locales = ArrayList<Locale>(CollectionUtils.size(container))
            for (item in container.locales) {
                locales.add(item.locale)
            }
            LocaleList(*locales.toTypedArray())
        } else {
            // Without user locales only the first entry of the default list is used.
            LocaleList(Icons.defaultLocale().locales[0].locale)
        }
    }
}
