/*
 * Holds one shared PaddedListAdapter, built from DefaultFactories.initial at class load.
 */
package unnamed;

public abstract class CompositionDefaults {
    public static final PaddedListAdapter defaultValue = new PaddedListAdapter(DefaultFactories.initial);
}
