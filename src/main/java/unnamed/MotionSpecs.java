/*
 * Picks an animation spec from two interaction arguments. With a spec it animates animateTo toward
 * targetValue; when no spec applies it jumps straight there.
 */
package unnamed;

public abstract class MotionSpecs {

    public static final mz2 emphasizedSpec;

    public static final mz2 slowSpec;

    public static final mz2 fastSpec;

    static {
        // slowSpec and fastSpec share this curve and differ only by their first argument, 150
        // against 120; emphasizedSpec uses xe0.a instead.
        final BezierCurve fastOutSlowIn = new BezierCurve(0.4f, 0.0f, 0.6f, 1.0f);

        emphasizedSpec = new mz2(120, 0, xe0.a);

        slowSpec = new mz2(150, 0, fastOutSlowIn);

        fastSpec = new mz2(120, 0, fastOutSlowIn);
    }

    public static final Object animate(final Animations animateTo, final float targetValue, final InteractionEvent focused, final InteractionEvent hover, final qp2 suspendLambda) {
        mz2 animationSpec;
        // hover takes priority: when it is non-null, focused is never consulted, even if hover is
        // of a type that yields no spec. Example: a null hover and a HoverEvent focused give
        // fastSpec.
        if (hover != null) {
            if (hover instanceof PressEvent || hover instanceof DragStartEvent || hover instanceof HoverEvent || hover instanceof FocusEvent) {
                animationSpec = emphasizedSpec;
            } else {
                animationSpec = null;
            }
        } else if (focused != null) {
            if (focused instanceof PressEvent || focused instanceof DragStartEvent) {
                animationSpec = slowSpec;
            } else if (focused instanceof HoverEvent) {
                animationSpec = fastSpec;
            } else if (focused instanceof FocusEvent) {
                animationSpec = slowSpec;
            } else {
                animationSpec = null;
            }
        } else {
            animationSpec = null;
        }

        final q60 suspended = q60.COROUTINE_SUSPENDED;
        if (animationSpec != null) {
            final Object c = Animations.animateWithSpec(animateTo, new DistanceValue(targetValue), animationSpec, null, suspendLambda, 12);
            // A COROUTINE_SUSPENDED result is handed straight back so the caller suspends; any
            // other result falls through to the final return.
            if (c == suspended) {
                return c;
            }
        } else {
            Object o2 = animateTo.jumpTo(suspendLambda, new DistanceValue(targetValue));
            if (o2 == suspended) {
                return o2;
            }
        }

        return p03.a;
    }
}
