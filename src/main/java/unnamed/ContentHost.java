/*
 * Collects composable content lambdas in a CacheMap and renders them in insertion order inside one
 * restartable group.
 */
package unnamed;

public final class ContentHost {

    public final CacheMap content = new CacheMap();

    public static void addContent(ContentHost contentHost, ContentFactory factory, ContentLambda lambda, ContentArgument argument, int defaultMask) {
        // bit 3 of the mask means the lambda argument was left out
        ContentLambda lambda2 = (defaultMask & 8) != 0 ? null : lambda;
        CacheMap cacheMap = contentHost.content;
        ComposeContent2 composeContent2 = new ComposeContent2(factory, contentHost, lambda2, argument);
        cacheMap.add(new ContentLambda(-1789283891, composeContent2, true));
    }

    public final void render(ContentScope scope, UiComposer composer, int i) {
        composer.startRestartGroup(-798501095);
        // The flags add 4 or 2 depending on whether scope changed and 32 or 16 depending on
        // whether this host changed; the body is skipped only when the masked bits equal 18 and
        // the composer agrees to skip.
        int i2 = (composer.changed(scope) ? 4 : 2) | i | (composer.changed(this) ? 32 : 16);
        int i3 = i2 & 1;
        if (composer.shouldExecute(i3, (i2 & 19) != 18)) {
            CacheMap cacheMap = this.content;
            int size = cacheMap.size();
            for (int i4 = 0; i4 < size; i4++) {
                ((ComposeContent) cacheMap.get(i4)).invoke(scope, composer, i2 & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // On recomposition, render is called again with the original flags i.
            restartScope.updateBlock = new RestartLambda(i, 5, this, scope);
        }
    }
}
