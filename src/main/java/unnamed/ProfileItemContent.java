package unnamed;

import java.util.List;

/**
 * Composable lambda with two cases. Case 0 draws the row surface and nests case 1 as its content
 * with the same fields.
 */
public final class ProfileItemContent implements Function2 {
    public final int caseIndex;
    public final boolean selected;
    public final String title;
    public final List items;
    public final int index;

    public ProfileItemContent(boolean selected, String title, List items, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.selected = selected;
        this.title = title;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Low bits equal to 2 mean the arguments did not change. The composer may then
                // skip the body, and skipToGroupEnd below keeps the slot table aligned.
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    Modifier fillModifier = ComposeSize.fillFraction(modifier, 1.0f);
                    CornerShape shape = ((ShapeSizes) composer.consume(ColorResolver.colorsLocal)).medium;
                    boolean selected = this.selected;
                    long background;
                    if (selected) {
                        // Each branch opens its own replace group with a distinct key, so the
                        // composer can tell the branches apart between recompositions.
                        composer.startReplaceGroup(1506292005);
                        background = ColorMath.withAlpha(0.78f, ((ColorValues) composer.consume(ColorScheme.localColors)).primary);
                        composer.endBlock(false);
                    } else {
                        composer.startReplaceGroup(1506412657);
                        // Alpha 0 makes the unselected background fully transparent. The selected
                        // one uses primary at alpha 0.78.
                        background = ColorMath.withAlpha(0.0f, ((ColorValues) composer.consume(ColorScheme.localColors)).secondary);
                        composer.endBlock(false);
                    }
                    // The nested lambda is built with caseIndex 1, so the surface content takes
                    // the default branch.
                    Surface.surface(fillModifier, shape, background, 0L, 0.0f, 0.0f, null, ListFactory.composableLambda(-1449544178, new ProfileItemContent(selected, this.title, this.items, this.index, 1), composer), composer, 12582918, 120);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int i2 = ((Integer) obj2).intValue();
                if (composer2.shouldRun(i2 & 1, (i2 & 3) != 2)) {
                    Modifier padded = PaddingModifiers.padding(ComposeSize.fillFraction(modifier, 1.0f), 8.0f, 6.0f);
                    LayoutPolicy policy = ComposeBuilders.rememberBrush(new FloatProvider2(2.0f, new Assertions(1)), LayoutStyles.center, composer2, 6);
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    ComposeSnapshot snapshot = composer2.snapshot();
                    Modifier modifier2 = CoordinatorUtils.withLayout(composer2, padded);
                    ComposeConstants.defaults.getClass();
                    NodeFactory factory = UpdaterKeys.nodeFactory;
                    // A new layout node is created only while inserting. On recomposition the
                    // existing node is reused and its properties are updated.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNodeWith(factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.brushKey, composer2, policy);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.snapshotKey, composer2, snapshot);
                    Integer hash = hashCode;
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.hashKey, composer2, hash);
                    ComposeUtilsKt.bindEffect(composer2, UpdaterKeys.blockKey);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.modifierKey, composer2, modifier2);
                    boolean selected2 = this.selected;
                    String title2 = this.title;
                    // A selected title is prefixed with "● " and drawn bold.
                    String title3 = selected2 ? TextAndHashUtils.concatPair("● ", title2) : title2;
                    FontWeight weight = selected2 ? FontWeight.bold : FontWeight.regular;
                    long titleColor;
                    if (selected2) {
                        composer2.startReplaceGroup(1300262070);
                        titleColor = ((ColorValues) composer2.consume(ColorScheme.localColors)).accent;
                    } else {
                        composer2.startReplaceGroup(1300263661);
                        titleColor = ((ColorValues) composer2.consume(ColorScheme.localColors)).accentMuted;
                    }
                    // A single endBlock closes whichever replace group either branch opened.
                    composer2.endBlock(false);
                    TextBox.text(title3, null, titleColor, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262074);
                    // An index outside items, or a null entry, shows an empty caption instead of
                    // failing.
                    String item = (String) ListUtils.getOrNull(this.index, this.items);
                    if (item == null) {
                        item = "";
                    }
                    TextStyle bodyStyle = ((TypographyValues) composer2.consume(TypographyKey.local)).bodyStyle;
                    long caption;
                    if (selected2) {
                        composer2.startReplaceGroup(1653731360);
                        caption = ColorMath.withAlpha(0.78f, ((ColorValues) composer2.consume(ColorScheme.localColors)).accent);
                        composer2.endBlock(false);
                    } else {
                        composer2.startReplaceGroup(1653862025);
                        // The unselected caption is dimmer: alpha 0.62 on accentMuted, against
                        // 0.78 on accent when selected.
                        caption = ColorMath.withAlpha(0.62f, ((ColorValues) composer2.consume(ColorScheme.localColors)).accentMuted);
                        composer2.endBlock(false);
                    }
                    TextBox.text(item, null, caption, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, bodyStyle, composer2, 0, 24576, 114682);
                    // Closes the node opened by startNode. It must stay paired with that call.
                    composer2.endBlock(true);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
        }
    }

}
