/*
 * Resolves to the value of a lazy state built once from the supplier; resolve ignores the snapshot
 * it receives.
 */
package unnamed;

public final class DerivedValueProvider implements ValueResolver {
    public final LazyValue valueLazy;

    public DerivedValueProvider(ActionSupplier supplier) {
        this.valueLazy = ProviderUtils.lazyState(supplier);
    }

    @Override
    public final Object resolve(ComposeSnapshot snapshot) {
        return this.valueLazy.getValue();
    }
}
