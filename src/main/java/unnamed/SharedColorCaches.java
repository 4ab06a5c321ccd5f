/*
 * Holds two static ColorCache instances, each built with 15 when the class is first used.
 */
package unnamed;

public abstract class SharedColorCaches {
    public static final ColorCache primaryCache = new ColorCache(15);

    public static final ColorCache secondaryCache = new ColorCache(15);
}
