/*
 * A compose host view that holds off creating its composition until content is supplied.
 * setContent stores the block in snapshot state and sets contentSet. It creates the composition at
 * once when the view is attached or already has a getComposeViewContext$ui. Otherwise creation
 * waits for attachment, which getShouldCreateCompositionOnAttachedToWindow permits only after
 * contentSet is true. Content reads the stored block on each pass and draws nothing while it is
 * null.
 */
package unnamed;

public final class ContentComposeView extends AbstractComposeView {
    public boolean contentSet;
    public final ParcelableSnapshotMutableState content = StringResources.mutableStateOf(null);

    public ContentComposeView(HostContext context) {
        super(context);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override
    public final void Content(int i, ComposerImpl composer) {
        composer.startRestartGroup(420213850);
        // Puts 4 in the flags when this view changed and 2 when it did not. For example, an
        // unchanged view with i = 0 gives i2 = 2, so (i2 & 3) == 2 and the second shouldExecute
        // argument is false.
        int i2 = (composer.changed(this) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ContentBlock contentBlock = (ContentBlock) this.content.getValue();
            if (contentBlock == null) {
                composer.startReplaceGroup(-1238823553);
            } else {
                composer.startReplaceGroup(98585282);
                contentBlock.invoke(composer, 0);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Gives the restart scope the block to re-run on recomposition; it captures this view
            // and the caller's original flags i.
            endRestartGroup.block = new Session(this, i, 3);
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ContentComposeView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.contentSet;
    }

    public final void setContent(ContentBlock contentBlock) {
        this.contentSet = true;
        this.content.setValue(contentBlock);
        if (isAttachedToWindow() || getComposeViewContext$ui() != null) {
            createComposition();
        }
    }
}
