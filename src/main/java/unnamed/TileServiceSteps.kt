/*
 * Sets the tile's shown state from the outcome of a start or stop request; kind is not read.
 */
package unnamed

import android.service.quicksettings.Tile
import com.android.zdtd.service.tile.ZdtdTileService

// The main-thread steps of the tile's toggle (TileServiceToggleCoroutine).

/** The start/stop request failed: the tile shows the state the service still has. */
fun TileServiceToggleStep(service: ZdtdTileService, currentOn: Boolean, kind: Int) {
    // currentOn is the state the service still has, so a failed request leaves the tile as it was.
    service.updateTileState(if (currentOn) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE)
}

/** The service reached the state the tap asked for: the tile shows it. */
fun ServiceTaskCoroutine(service: ZdtdTileService, reached: Boolean, kind: Int) {
    service.updateTileState(if (reached) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE)
}

/** The wait ran out: a confirmed state is already shown, else the tile shows the asked-for one. */
fun TileServiceStateUpdate(service: ZdtdTileService, target: Boolean, confirmed: Boolean) {
    // With confirmed true nothing is written, so a state already shown as confirmed is not
    // overwritten by the target.
    if (!confirmed) service.updateTileState(if (target) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE)
}
