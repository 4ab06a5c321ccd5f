/*
 * Supplies parent data for a layout child: it reuses the incoming object when it is an ea2,
 * otherwise makes a fresh one, then overwrites its value and lookahead flag.
 */
package unnamed;

public final class FloatDataModifier extends LayoutNodeBase implements tv1 {
    public boolean isLookaheadPass;
    public float value;

    @Override
    public final Object toEntry(Object obj) {
        ea2 parentData;
        if (obj instanceof ea2) {
            parentData = (ea2)obj;
        } else {
            parentData = null;
        }
        if (parentData == null) {
            parentData = new ea2();
        }
        parentData.a = this.value;
        parentData.b = this.isLookaheadPass;
        return parentData;
    }
}
