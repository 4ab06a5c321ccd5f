/*
 * Suspend lambda with two variants chosen by $classId, both acting on the owning ZdtdTileService.
 * Variant 0 shows the tile_root_required string as a toast and then calls updateTileState(0).
 * Variant 1 only calls updateTileState(0).
 */
package unnamed;

import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.android.zdtd.service.R;
import com.android.zdtd.service.tile.ZdtdTileService;

public final class TileRootCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $classId;
    public final ZdtdTileService owner;

    public TileRootCheckCoroutine(ZdtdTileService service, Continuation continuation, int classId) {
        super(2, continuation);
        this.$classId = classId;
        this.owner = service;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch ($classId) {
            case 0:
                ((TileRootCheckCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((TileRootCheckCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$classId) {
            case 0:
                return new TileRootCheckCoroutine(this.owner, continuation, 0);
            default:
                return new TileRootCheckCoroutine(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        ZdtdTileService zdtdTileService = this.owner;
        switch ($classId) {
            case 0:
                ResultKt.throwOnFailure(obj);
                String string = zdtdTileService.getString(R.string.tile_root_required);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(zdtdTileService, string, 0).show();
                zdtdTileService.updateTileState(0);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                int state = ZdtdTileService.STATE_INIT;
                zdtdTileService.updateTileState(0);
                return unit;
        }
    }
}
