package unnamed;

/**
 * Holds the default provider, which is set once when the class loads.
 */
public abstract class ThemeDefaults {
    public static final vq0 defaultProvider;

    static {
        // reading xa0.a first makes sure its class is initialized
        m80 initTrigger = xa0.a;
        defaultProvider = h91.a;
    }
}
