package unnamed;

/** The mihomo editor's YAML state as ProxyActionContent kind 0 reads it (written from that caller): whether saving must fix it first. */
public interface YamlConfigState {
    boolean isFixRequired();
}
