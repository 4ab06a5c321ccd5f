/*
 * Captures the arguments of a RectFormat.render call so the composition can run it again with a
 * Composer.
 */
package unnamed;

public final class TextFieldContent extends LambdaBase implements Function2 {
    public final int $changed;
    public final int $keyboardType;
    public final ComposableLambda $offsetMapping;
    public final Object $state;
    public final Modifier $value;
    public final TextLayoutFunction $visualTransformation;
    public final String $label;

    public TextFieldContent(Object state, Modifier value, TextLayoutFunction visualTransformation, String label, ComposableLambda offsetMapping, int changed, int keyboardType) {
        // The arity passed to LambdaBase is 2, matching invoke's two parameters.
        super(2);
        this.$state = state;
        this.$value = value;
        this.$visualTransformation = visualTransformation;
        this.$label = label;
        this.$offsetMapping = offsetMapping;
        this.$changed = changed;
        this.$keyboardType = keyboardType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The unboxed second argument does not feed the flags; OR-ing 1 into the saved changed
        // value, e.g. 6 becomes 7, gives mergeFlags its input for the replayed call.
        int flags = IntUtils.mergeFlags(this.$changed | 1);
        RectFormat.render(this.$state, this.$value, this.$visualTransformation, this.$label, this.$offsetMapping, composer, flags, this.$keyboardType);
        return Unit.INSTANCE;
    }
}
