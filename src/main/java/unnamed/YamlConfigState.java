/*
 * Exposes one flag: whether the YAML must be fixed before saving.
 */
package unnamed;

/** The mihomo editor's YAML state as ProxyActionContent kind 0 reads it: whether saving must fix it first. */
public interface YamlConfigState {
    boolean isFixRequired();
}
