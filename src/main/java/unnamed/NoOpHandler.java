/*
 * Singleton MathUtils subclass whose i() override does nothing.
 */
package unnamed;

public final class NoOpHandler extends MathUtils {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    @Override
    public final void i() {
    }
}
