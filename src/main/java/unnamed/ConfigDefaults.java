/*
 * Supplies LayoutStyles.DEFAULT_STYLE as the default config for implementing modifier nodes.
 */
package unnamed;

public interface ConfigDefaults extends ModifierNode {
    default LayoutStyles getDefaultConfig() {
        return LayoutStyles.DEFAULT_STYLE;
    }
}
