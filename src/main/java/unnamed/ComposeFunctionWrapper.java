/*
 * Holds the arguments for one of two render calls and replays them when h is called. The
 * constructor used fixes kind: 0 routes to JsonUtils.render and 1 to RectFormat.render.
 */
package unnamed;

public final class ComposeFunctionWrapper extends LambdaBase implements go0 {
    public final ConnectionHolder connection;
    public final cj1 modifier;
    public final Object payload;
    public final co0 function;
    public final m00 content;
    public final int changed;
    public final int kind;
    
    /**
     * Sets kind 0. function and payload are both co0 here, and h later passes them to
     * JsonUtils.render in that order, function first.
     */
    public ComposeFunctionWrapper(final ConnectionHolder connection, final cj1 modifier, final co0 function, final co0 payload, final m00 content, final int changed) {
        super(2);
        this.kind = 0;
        this.connection = connection;
        this.modifier = modifier;
        this.function = function;
        this.payload = payload;
        this.content = content;
        this.changed = changed;
    }
    
    /**
     * Sets kind 1. payload is a ContentSource, and h passes it to RectFormat.render ahead of
     * function.
     */
    public ComposeFunctionWrapper(final ConnectionHolder connection, final cj1 modifier, final ContentSource payload, final co0 function, final m00 content, final int changed) {
        super(2);
        this.kind = 1;
        this.connection = connection;
        this.modifier = modifier;
        this.payload = payload;
        this.function = function;
        this.content = content;
        this.changed = changed;
    }
    
    @Override
    public final Object h(final Object o, final Object o2) {
        // The constructors set kind only to 0 or 1, so default serves kind 1.
        switch (this.kind) {
            default: {
                final zo0 composer = (zo0) o;
                ((Number) o2).intValue();
                RectFormat.render(this.connection, this.modifier, (ContentSource) this.payload, this.function, this.content, composer, IntUtils.adjustFlags(this.changed | 0x1));
                break;
            }
            case 0: {
                final zo0 composer2 = (zo0) o;
                ((Number) o2).intValue();
                JsonUtils.render(this.connection, this.modifier, this.function, (co0) this.payload, this.content, composer2, IntUtils.adjustFlags(this.changed | 0x1));
                break;
            }
        }
        return p03.a;
    }
}
