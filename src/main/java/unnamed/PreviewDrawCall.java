/*
 * A composable call bound to a fixed size: kind 0 goes to ModifierHelper.applyModifier and any
 * other kind to ResourceAnchor.draw, both with the composer and IntUtils.keyOf(1).
 */
package unnamed;

public final class PreviewDrawCall implements Function2 {
    public final int kind;
    public final float size;

    public PreviewDrawCall(float size, int mask, int kind) {
        this.kind = kind;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        float size = this.size;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        switch (kind) {
            case 0:
                ModifierHelper.applyModifier(size, composer, IntUtils.keyOf(1));
                return unit;
            default:
                ResourceAnchor.draw(size, composer, IntUtils.keyOf(1));
                return unit;
        }
    }
}
