/*
 * Min and max width and height queries, where only the height queries also take an r01.
 */
package unnamed;

public interface SizeMeasurer {
    int measureMaxHeight(w90 density, r01 constraints);

    int measureMaxWidth(w90 density);

    int measureMinHeight(w90 density, r01 constraints);

    int measureMinWidth(w90 density);
}
