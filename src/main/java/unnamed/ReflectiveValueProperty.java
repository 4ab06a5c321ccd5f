/*
 * Exposes a reflected property as a value source. get picks the result by kind: kind 1 gives the
 * receiver's simple class name, and every other kind casts the receiver to FieldSource and returns
 * its getValue.
 */
package unnamed;

public final class ReflectiveValueProperty extends ReflectiveProperty implements ValueSource {
    public final int kind;

    @Override
    public final Object getValue() {
        return get();
    }

    @Override
    public final ValueSourceInfo getInfo() {
        // The property serves as its own info object.
        return this;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((FieldSource) this.receiver).getValue();
            case 1:
                return this.receiver.getClass().getSimpleName();
            case 2:
                return ((FieldSource) this.receiver).getValue();
            default:
                return ((FieldSource) this.receiver).getValue();
        }
    }

    public ReflectiveValueProperty(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(obj, cls, str, str2, i);
        this.kind = i2;
    }
}
