/*
 * Builds one shared ConfigHolder from LayoutStyles.DEFAULT when the class loads.
 */
package unnamed;

public final class ProxyDefaults {
    public static final ConfigHolder defaultConfig;

    static {
        LayoutStyles layoutStyles = LayoutStyles.DEFAULT;
        defaultConfig = new ConfigHolder(layoutStyles);
    }
}
