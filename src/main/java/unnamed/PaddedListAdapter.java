/*
 * List adapter with two kinds, chosen by constructor. Kind 0 is built from a factory, keeps a
 * ComputedValueHolder and returns it as its source. Kind 1 gives its supplier to the base class,
 * keeps the shared DefaultHolder.DEFAULT and leaves getSource to the base. The wrap method passes
 * the holder only for kind 1 and null for kind 0.
 */
package unnamed;

public final class PaddedListAdapter extends ListAdapterBase {
    public final int kind;
    public final Object holder;

    public PaddedListAdapter(Function1 factory) {
        // Kind 0 gives the base class an IndexedSupplier(13), because the factory goes into the
        // ComputedValueHolder instead.
        super(new IndexedSupplier(13));
        this.kind = 0;
        this.holder = new ComputedValueHolder(factory);
    }

    public PaddedListAdapter(ActionSupplier supplier) {
        super(supplier);
        this.kind = 1;
        DefaultHolder defaultHolder = DefaultHolder.DEFAULT;
        this.holder = defaultHolder;
    }

    @Override
    public ValueResolver getSource() {
        switch(this.kind) {
            case 0: {
                return (ComputedValueHolder)this.holder;
            }
            default: {
                return super.getSource();
            }
        }
    }

    @Override
    public final CompoundButtonTintHelper wrap(Object value) {
        switch(this.kind) {
            case 0: {
                // The third argument is true exactly when value is null.
                return new CompoundButtonTintHelper(this, value, value == null, null, true);
            }
            default: {
                return new CompoundButtonTintHelper(this, value, value == null, ((DefaultHolder)this.holder), true);
            }
        }
    }
}
