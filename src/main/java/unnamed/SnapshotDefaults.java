/*
 * Exposes ComposeSnapshot.i as a shared constant fixed when the class loads.
 */
package unnamed;

public abstract class SnapshotDefaults {
    public static final ComposeSnapshot DEFAULT_PROPERTY = ComposeSnapshot.i;
}
