/*
 * Callback that sets a SwitchState's enabled flag from its two inputs.
 */
package unnamed;

public final class SetEnabledCallback extends DelayedAction implements co0 {
    public final boolean enabled;
    public final ActionSupplier valueProvider;

    public SetEnabledCallback(boolean enabled, ActionSupplier valueProvider) {
        super(1);
        this.enabled = enabled;
        this.valueProvider = valueProvider;
    }

    /**
     * The switch is enabled only when enabled is false and valueProvider returns true. When
     * enabled is true, the switch is always disabled and the provider is never called.
     */
    @Override
    public final Object i(Object obj) {
        ((SwitchState) obj).setEnabled(!this.enabled && ((Boolean) this.valueProvider.invoke()).booleanValue());
        return p03.a;
    }
}
