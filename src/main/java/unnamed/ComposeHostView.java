/*
 * Android View (extending v) that hosts Compose content. The content is kept in contentState; a
 * reads the current go0 from that state and invokes it with the composer. a also hands the update
 * scope an sa built from the same flags and this view, so the call can run again.
 */
package unnamed;

import android.content.Context;

public final class ComposeHostView extends v {
    /**
     * Starts false and is never set here, so creating the composition on attach depends on outside
     * code setting it.
     */
    public boolean shouldCreateComposition;
    public final sv1 contentState = yx1.D(i10.a);

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    @Override
    public final void a(int flags, zo0 composer) {
        composer.d0(576708319);
        int newFlags = flags | (composer.i(this) ? 4 : 2);
        if (composer.T(newFlags & 1, (newFlags & 3) != 2)) {
            go0 content = (go0) contentState.getValue();
            content.h(composer, 0);
        } else {
            composer.W();
        }

        w52 updateScope = composer.u();
        if (updateScope != null) {
            updateScope.d = new sa(flags, 10, this);
        }
    }

    public ComposeHostView(Context context) {
        super(context);
    }
}
