/*
 * Holds one shared DefaultsCollection, built with argument 0 and exposed publicly.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final DefaultsCollection EMPTY_DEFAULTS = new DefaultsCollection(0);
}
