/*
 * Holds one static ColorSchemeKey, created once at class load from an IndexedSupplier(18).
 */
package unnamed;

public abstract class CompositionLocals {
    public static final ColorSchemeKey defaultLocal;

    static {
        IndexedSupplier supplier = new IndexedSupplier(18);
        defaultLocal = new ColorSchemeKey(supplier);
    }

}
