/*
 * Receives the index that a menu item picked, once the menu has closed and the choice has been
 * stored.
 */
package unnamed;

/** The owner of a two-item menu's choice (ContentLambda kind 1): it takes the picked item's index. */
public interface StateController {
    void select(int index);
}
