/*
 * Flag provider whose isEnabled answers false unless an implementation overrides it.
 */
package unnamed;

public interface FalseByDefaultFlag extends FlagProvider {
    @Override // unnamed.FlagProvider
    default boolean isEnabled() {
        return false;
    }
}
