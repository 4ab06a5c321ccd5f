/*
 * Holds two shared defaults built once at class load: a PaddedListAdapter over DefaultFactory
 * variant 9, and a new Holder.
 */
package unnamed;

public abstract class Defaults {
    public static final PaddedListAdapter DEFAULT_TRANSFORM;
    public static final Holder DEFAULT_HOLDER;

    static {
        DefaultFactory factory = new DefaultFactory(9);
        DEFAULT_TRANSFORM = new PaddedListAdapter(factory);
        DEFAULT_HOLDER = new Holder();
    }
}
