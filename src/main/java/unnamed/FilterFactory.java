/*
 * Declares one factory method that builds a DeleteIcon from a position, layout direction and
 * density.
 */
package unnamed;

public interface FilterFactory {
    DeleteIcon create(long position, LayoutDirection direction, Density density);
}
