/*
 * Fetches a URL through the view model's API client, logs an error when nothing comes back, and
 * passes the result, which may be null, to a callback on the main dispatcher. Variant 0 calls
 * fetchData; others read the content field of a GET JSON reply.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteConfigLoader(
    private val variant: Int,
    private val owner: AppSettingsViewModel,
    private val url: String,
    private val next: Function1<Any?, Unit>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val dataResult = runCatching {
                    owner.apiClient.fetchData(url)
                }
                val data = dataResult.getOrNull()
                if (data == null) {
                    owner.addLogEntry("ERR", "$url: load failed")
                }
                withContext(Dispatchers.Main.immediate) {
                    next(data)
                }
            }

            else -> {
                // A missing content key yields an empty string, so only a thrown exception reaches
                // the error log.
                val contentResult = runCatching {
                    owner.apiClient.requestJson("GET", url, null).optString("content", "") ?: ""
                }
                val content = contentResult.getOrNull()
                if (content == null) {
                    owner.addLogEntry("ERR", "$url: load failed")
                }
                withContext(Dispatchers.Main.immediate) {
                    next(content)
                }
            }
        }
    }
}
