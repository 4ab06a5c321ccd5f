/*
 * Packs three unrelated one-argument callbacks into one class, selected by kind, which each
 * constructor fixes along with three object slots and one flag. Kind 0 draws a target through the
 * argument's draw scope when a supplier returns true, mirrored horizontally when the flag is set.
 * Kind 1 marks the argument Placer active, notifies two listener lists in order with the flag,
 * then clears the mark and reads a state value. Any other kind builds a ModalSheetState from the
 * flag, two suppliers, the argument and a callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ModeFunction implements UnaryCallback {

    /**
     * Selects the switch branch in invoke; set to 0, 1 or 2 by the constructor used.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    public ModeFunction(ActionSupplier actionSupplier, boolean mirrored, ActionTarget actionTarget, Effect effect) {
        this.kind = 0;
        this.first = actionSupplier;
        this.flag = mirrored;
        this.second = actionTarget;
        this.third = effect;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        boolean flag = this.flag;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ActionSupplier actionSupplier = (ActionSupplier) first;
                ActionTarget actionTarget = (ActionTarget) second;
                Effect effect = (Effect) third;
                DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) argument;
                delegatingDrawScope.begin();
                ev drawScope = delegatingDrawScope.drawScope;
                // Nothing is drawn when the supplier returns false; NoResult is returned either
                // way.
                if (((Boolean) actionSupplier.supply()).booleanValue()) {
                    if (flag) {
                        long pivot = drawScope.a0();
                        CanvasState canvasState = drawScope.g;
                        long savedSize = canvasState.size();
                        // The canvas is saved before the scale, and the finally block calls
                        // resetTo with the size read before the transform, so that call runs even
                        // if drawing throws.
                        canvasState.canvas().save();
                        try {
                            // mirror horizontally around the pivot before drawing
                            ((Matrix2D) canvasState.transform).scale(-1.0f, 1.0f, pivot);
                            drawScope.e(actionTarget, effect);
                        } finally {
                            TextAndHashUtils.resetTo(canvasState, savedSize);
                        }
                    } else {
                        drawScope.e(actionTarget, effect);
                    }
                }
                return NoResult.INSTANCE;
            case 1:
                ll1 state = (ll1) first;
                ArrayList arrayList = (ArrayList) second;
                List list = (List) third;
                Placer placer = (Placer) argument;
                // active stays true only for the duration of both loops; listeners in arrayList
                // are notified before those in list.
                placer.active = true;
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    ((Listener) arrayList.get(i2)).onPlace(placer, flag);
                }
                int size2 = list.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    ((Listener) list.get(i3)).onPlace(placer, flag);
                }
                placer.active = false;
                // The value is read and discarded; NoResult is returned.
                state.getValue();
                return NoResult.INSTANCE;
            // Reached for kind 2 and for any other kind value.
            default:
                ActionSupplier actionSupplier2 = (ActionSupplier) first;
                ActionSupplier actionSupplier3 = (ActionSupplier) second;
                UnaryCallback callback = (UnaryCallback) third;
                return new ModalSheetState(flag, actionSupplier2, actionSupplier3, (bh2) argument, callback);
        }
    }

    public ModeFunction(ll1 state, ArrayList arrayList, List list, boolean flag) {
        this.kind = 1;
        this.first = state;
        this.second = arrayList;
        this.third = list;
        this.flag = flag;
    }

    public ModeFunction(boolean flag, ActionSupplier actionSupplier, ActionSupplier actionSupplier2, UnaryCallback callback) {
        this.kind = 2;
        this.flag = flag;
        this.first = actionSupplier;
        this.second = actionSupplier2;
        this.third = callback;
    }
}
