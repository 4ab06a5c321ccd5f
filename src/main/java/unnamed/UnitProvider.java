/*
 * invoke ignores the scope field and always returns the shared NodeKey.INSTANCE.
 */
package unnamed;

public final class UnitProvider extends LayoutNodeBase implements KeyedModifierNode {
    public DispatchFunction scope;

    @Override
    public final Object invoke() {
        return NodeKey.INSTANCE;
    }
}
