/*
 * Declares a single get method returning an a7 value.
 */
package unnamed;

public interface StateFactory {
   a7 get();
}
