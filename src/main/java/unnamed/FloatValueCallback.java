/*
 * Callback that takes an animation state, copies its current numeric value into a DrawLayer's
 * float value, then notifies the DragProcessor's observer of the change. Both values of kind run
 * the same steps.
 */
package unnamed;

public final class FloatValueCallback implements Function1 {
    public final DragProcessor onEndListener;
    public final DrawLayer state;
    public final int kind;

    public FloatValueCallback(DrawLayer state, DragProcessor onEndListener, int kind) {
        this.kind = kind;
        this.state = state;
        this.onEndListener = onEndListener;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DrawLayer state = this.state;
        DragProcessor dragProcessor = this.onEndListener;
        // The argument must be an AnimateAsStateInternal whose value is a Number, or the casts
        // fail.
        AnimateAsStateInternal animatable = (AnimateAsStateInternal) obj;
        switch (this.kind) {
            case 0:
                state.setFloatValue(((Number) animatable.getValue()).floatValue());
                dragProcessor.observer.notifyChanged();
                return unit;
            default:
                state.setFloatValue(((Number) animatable.getValue()).floatValue());
                dragProcessor.observer.notifyChanged();
                return unit;
        }
    }
}
