/*
 * An IntLimit subclass that only forwards a name and value to its constructor.
 */
package unnamed;

public final class NamedIndex extends IntLimit {
   public NamedIndex(String name, int value) {
      super(name, value);
   }
}
