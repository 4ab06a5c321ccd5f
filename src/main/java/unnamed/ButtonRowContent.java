/*
 * Holds the arguments of one ButtonRowRenderer.render call so the composition can replay it with a
 * Composer.
 */
package unnamed;

public final class ButtonRowContent implements Function2 {
    public final ButtonRowState $spacing;
    public final Modifier $state;
    public final long $title;

    public ButtonRowContent(ButtonRowState buttonRowState, Modifier modifier, long title, int changed) {
        this.$spacing = buttonRowState;
        this.$state = modifier;
        this.$title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming int is only null-checked; mergeFlags(1) supplies the flags that render
        // receives instead.
        int flags = IntUtils.mergeFlags(1);
        ButtonRowRenderer.render(this.$spacing, this.$state, this.$title, composer, flags);
        return Unit.INSTANCE;
    }
}
