/*
 * Callback that receives an Item together with its integer index.
 */
package unnamed;

public interface ValueCallback {
    void onResult(Item item, int index);
}
