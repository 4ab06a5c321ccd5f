/*
 * Declares a single method that returns an Iterator over the implementer's elements.
 */
package unnamed;

import java.util.Iterator;

public interface ElementIterable {
    Iterator iterator();
}
