/*
 * Density provider that also exposes the layout direction and a compactness flag.
 */
package unnamed;

public interface LayoutDensityScope extends DensityProvider {
    LayoutDir getLayoutDirection();

    boolean isCompact();
}
