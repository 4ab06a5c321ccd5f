/*
 * Receives list change notices, either for everything or for one item at an index.
 */
package unnamed;

public interface ItemChangeCallback {
    void onChanged();

    void onItemChanged(int i, Object obj);
}
