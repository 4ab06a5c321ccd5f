/*
 * Holds one shared ComposableLambda, built once at class load around ComposerSetter.INSTANCE.
 */
package unnamed;

public abstract class DefaultSpecHolder {
    public static final ComposableLambda DEFAULT_SPEC;

    static {
        ComposerSetter composerSetter = ComposerSetter.INSTANCE;
        DEFAULT_SPEC = new ComposableLambda(641200809, composerSetter, false);
    }
}
