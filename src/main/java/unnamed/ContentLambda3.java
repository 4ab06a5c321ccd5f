/*
 * Re-runs one of two composable render calls with the arguments captured at construction. When
 * kind is 0, data is treated as an Event and first and second as ActionSupplier values for
 * CallbackBase.renderEvent. Any other kind treats them as a String, a Function1 and a Function2
 * for RectFormat.renderText. Both paths forward flag, content and the composer, and return Unit.
 */
package unnamed;

public final class ContentLambda3 implements Function2 {
    public final int kind;
    public final ActionSupplier content;
    public final int changed;
    public final Object data;
    public final boolean flag;
    public final Renderable first;
    public final Renderable second;

    public ContentLambda3(Object data, boolean flag, ActionSupplier content,
                          Renderable first, Renderable second, int changed, int kind) {
        this.kind = kind;
        this.data = data;
        this.flag = flag;
        this.content = content;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Event value = (Event) this.data;
                ActionSupplier s1 = (ActionSupplier) this.first;
                ActionSupplier s2 = (ActionSupplier) this.second;
                ((Integer) object2).intValue();
                // The low bit of changed is set before IntUtils.updateChangedFlags, so the
                // recorded flags plus that bit reach the render call; for example, 4 becomes 5.
                CallbackBase.renderEvent(value, flag, content, s1, s2, (Composer) composer, IntUtils.updateChangedFlags(changed | 1));
                return unit;
            default:
                String value1 = (String) this.data;
                Function1 f1 = (Function1) this.first;
                Function2 f2 = (Function2) this.second;
                ((Integer) object2).getClass();
                RectFormat.renderText(value1, flag, content, f1, f2, (Composer) composer, IntUtils.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
