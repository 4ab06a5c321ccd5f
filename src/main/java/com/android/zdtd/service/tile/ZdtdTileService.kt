/*
 * Drives a Quick Settings tile that shows and toggles whether a root-side service is running.
 * onCreate builds the RootShell and ZdtdApiClient that every other method uses, so nothing may
 * touch root or api before it. When the tile starts listening it first shows the cached
 * "service_on" preference, then a background coroutine asks the API for the live status and
 * corrects both the tile and the RootShell flag. A tap starts one toggle coroutine on the IO
 * scope, and clickInProgress drops any tap made while a toggle is still running.
 */
package com.android.zdtd.service.tile

import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import com.android.zdtd.service.R
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ZdtdApiClient
import unnamed.ResponseUtils
import unnamed.RootShell
import unnamed.ServiceCallbacks
import unnamed.StaticCallbacks
import unnamed.TileServiceToggleCoroutine

class ZdtdTileService : TileService() {

    lateinit var root: RootShell
    lateinit var api: ZdtdApiClient
    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope, so later taps and
     * refreshes can still launch; onDestroy cancels it.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val clickInProgress = AtomicBoolean(false)

    // ===== helpers =====

    // Polls the service status until it matches the expected state or the timeout runs out.
    suspend fun waitForServiceState(expectedRunning: Boolean): Boolean? {
        // Polls start at 0, 750, 1500 ms and so on, and the last one starts at 19500 ms, giving at
        // most 27 polls when each fetch returns at once. A fetch that throws counts as no answer.
        val timeout = 20_000L
        val interval = 750L
        val startedAt = System.currentTimeMillis()
        while (System.currentTimeMillis() - startedAt < timeout) {
            val status = runCatching { api.fetchStatus() }.getOrNull()
            if (status != null) {
                val actual = ResponseUtils.isRunning(status)
                if (actual == expectedRunning) return actual
            }
            delay(interval)
        }
        return null
    }

    suspend fun syncServiceState(expectedRunning: Boolean): Boolean {
        val status = runCatching { api.fetchStatus() }.getOrNull()
        if (status != null) {
            val actual = ResponseUtils.isRunning(status)
            root.setRunning(actual)
            // The scope runs on IO, so tile updates switch to the main thread.
            withContext(Dispatchers.Main.immediate) {
                updateTileState(if (actual) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE)
            }
            return true
        }
        // When the status cannot be fetched, the tile shows the caller's expected state and the
        // RootShell flag is left as it was.
        withContext(Dispatchers.Main.immediate) {
            updateTileState(if (expectedRunning) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE)
        }
        return false
    }

    /**
     * qsTile is null while the tile is not listening, and each call here then does nothing.
     */
    fun updateTileState(state: Int) {
        qsTile?.label = getString(R.string.qs_tile_label)
        qsTile?.state = state
        qsTile?.updateTile()
    }

    fun refreshTile() {
        val isActive = root.prefs.getBoolean("service_on", false)
        updateTileState(if (isActive) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE)
    }

    // ===== TileService lifecycle =====

    override fun onCreate() {
        super.onCreate()
        val safeContext = Objects.requireNonNull(applicationContext)
        root = RootShell(safeContext)
        api = ZdtdApiClient(root, StaticCallbacks(23), ServiceCallbacks(2, this))
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onStartListening() {
        super.onStartListening()
        refreshTile()
        scope.launch { syncServiceState(false) }
    }

    override fun onClick() {
        super.onClick()
        // A tap made while a toggle is still running returns here. The finally block clears the
        // flag even if the toggle throws or is cancelled.
        if (!clickInProgress.compareAndSet(false, true)) return

        scope.launch {
            try {
                TileServiceToggleCoroutine(this@ZdtdTileService)
            } finally {
                clickInProgress.set(false)
            }
        }
    }

    companion object {
        /** The state the tile shows while a toggle is under way. */
        const val STATE_INIT = Tile.STATE_UNAVAILABLE
    }
}
