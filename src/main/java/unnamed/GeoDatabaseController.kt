/*
 * Fetches the geo database once and publishes progress through a StateFlow that the Stats screens
 * collect. prepare reuses a file already in files/geo. Otherwise it downloads the latest release's
 * first asset on the IO dispatcher and turns success or failure into a new state. Retry simply
 * calls prepare again.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/** The geo database's preparation: running, done (the file), or failed (its error, with retry). */
data class GeoDatabaseState(
    val preparing: Boolean = false,
    val path: String? = null,
    val errorText: String? = null,
)

/**
 * Prepares the geo database that the Stats world map reads: the latest geo release's file
 * (setting geo.releases.url) in the app's files/geo folder. A file already there is used as it is.
 */
class GeoDatabaseController(private val context: Context, private val scope: CoroutineScope) {
    val state = MutableStateFlow(GeoDatabaseState())
    /**
     * A connect gives up after 10 s and each read after 60 s, so a stalled download turns into
     * errorText.
     */
    private val http = OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build()
    private var job: Job? = null

    fun releasesUrl(): String = System.getProperty("geo.releases.url", DEFAULT_GEO_RELEASES_URL)

    /** Starts the preparation unless it runs or is done. */
    fun prepare() {
        // The checks short-circuit in this order, so restore scans the folder only when no job
        // runs and no path is known. A failed earlier run has neither a running job nor a path, so
        // it is retried.
        if (job?.isActive == true || state.value.path != null || restore()) return
        val dir = File(context.filesDir, "geo")
        state.value = GeoDatabaseState(preparing = true)
        job = scope.launch {
            val result = withContext(Dispatchers.IO) { runCatching { download(dir) } }
            // A failure without a message falls back to its toString, so errorText is never null
            // after a failure.
            state.value = result.fold(
                { GeoDatabaseState(path = it.path) },
                { GeoDatabaseState(errorText = it.message ?: it.toString()) },
            )
        }
    }

    /** Takes the file an earlier preparation left in files/geo; false when there is none. */
    fun restore(): Boolean {
        // Files ending in .part are skipped, so an interrupted download is never taken as the
        // database. A missing folder gives null here, and restore returns false.
        val file = File(context.filesDir, "geo").listFiles()?.firstOrNull { it.isFile && !it.name.endsWith(".part") } ?: return false
        state.value = GeoDatabaseState(path = file.path)
        return true
    }

    fun retryGeoDatabasePreparation() {
        prepare()
    }

    private fun download(dir: File): File {
        val release = http.newCall(Request.Builder().url(releasesUrl() + "/latest").build()).execute().use {
            if (!it.isSuccessful) throw IOException("HTTP " + it.code + " " + releasesUrl())
            JSONObject(it.body!!.string())
        }
        // Only the first asset is taken. A missing or empty assets array throws inside runCatching
        // and becomes errorText.
        val asset = release.getJSONArray("assets").getJSONObject(0)
        val file = File(dir, asset.getString("name"))
        // The download is written under a .part name and renamed only when complete, which is what
        // lets restore skip half-written files.
        val part = File(dir, file.name + ".part")
        dir.mkdirs()
        http.newCall(Request.Builder().url(asset.getString("browser_download_url")).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code + " " + asset.getString("browser_download_url"))
            part.outputStream().use { response.body!!.byteStream().copyTo(it) }
        }
        if (!part.renameTo(file)) throw IOException("cannot write " + file)
        return file
    }

    companion object {
        const val DEFAULT_GEO_RELEASES_URL = "https://code.example/owner/geo/releases"
    }
}
