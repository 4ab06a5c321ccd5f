/*
 * Holds one compose content object behind the ContentSupplier interface.
 */
package unnamed;

public final class ProviderWrapper implements ContentSupplier {
    public final ComposeContent content;

    public ProviderWrapper(ComposeContent content) {
        this.content = content;
    }
}
