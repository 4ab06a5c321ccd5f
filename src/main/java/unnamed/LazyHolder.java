/*
 * Pairs a list holder with a lazy value built from a SourceLambda over that same holder.
 */
package unnamed;

public final class LazyHolder {
    public final ListHolder holder;
    public final Lazy lazyValue;

    public LazyHolder(ListHolder componentHolder) {
        this.holder = componentHolder;
        this.lazyValue = ComposeKit.lazyOf(new SourceLambda(componentHolder, 1));
    }
}
