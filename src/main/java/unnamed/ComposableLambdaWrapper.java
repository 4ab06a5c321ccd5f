/*
 * Two-argument callback that packs several composable calls into one class: tag picks the call,
 * state and owner hold its two captured objects, and key is its extra int. invoke receives a
 * UiComposer and an int, casts the captured objects to the types the chosen call needs and returns
 * UnitValue.INSTANCE. The constructor used fixes the tag (6 for the painter form, 5 for the
 * two-list form) or takes it as an argument, so a tag and the objects stored with it must match or
 * invoke throws ClassCastException.
 */
package unnamed;

import java.util.List;

public final class ComposableLambdaWrapper implements Lambda2 {

    public final Object state;
    public final Object owner;
    public final int key;
    public final int tag;

    public ComposableLambdaWrapper(final ImagePainter painter, final UiModifier mod, final int condition) {
        this.tag = 6;
        ComposableBlock defaultValue = DefaultConfig.DEFAULT;
        this.owner = painter;
        this.state = mod;
        this.key = condition;
    }

    /**
     * Here key comes from x and tag from y, so callers must pass the wanted call's tag in y.
     */
    public ComposableLambdaWrapper(final Object owner, final UiModifier mod, final int condition, final int x, int y) {
        this.tag = y;
        this.owner = owner;
        this.state = mod;
        this.key = x;
    }

    /**
     * Generic form: o becomes state and o2 becomes owner, with tag and key supplied directly.
     */
    public ComposableLambdaWrapper(final int condition, final int tag, final Object o, final Object o2) {
        this.tag = tag;
        this.state = o;
        this.owner = o2;
        this.key = condition;
    }

    /**
     * Two-list form for tag 5: state holds the title strings and owner the label strings, both
     * indexed by key.
     */
    public ComposableLambdaWrapper(final List state, final int key, final List owner) {
        this.tag = 5;
        this.state = state;
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final UnitValue instance = UnitValue.INSTANCE;
        final int key = this.key;
        String s;
        // In most branches the second argument is only checked to be a Number; the key, usually
        // ORed with 1, goes through RegisterStash.replaceCompositeKeyGroup to form the flags
        // passed to the target call.
        switch (this.tag) {
            case 8: {
                final UiComposer composer = (UiComposer)o;
                ((Number)o2).intValue();
                TextBox.differentiateGroup((TextStyleSpec)this.state, (Lambda2)this.owner, composer, RegisterStash.replaceCompositeKeyGroup(key | 0x1));
                return instance;
            }
            case 7: {
                final Float progress = (Float)this.owner;
                final UiModifier progressModifier = (UiModifier)this.state;
                final UiComposer composer7 = (UiComposer)o;
                ((Number)o2).intValue();
                // Unlike most branches, the flags come from a constant 1 and key is passed on as
                // its own argument.
                ProgressIndicators.show(progress, progressModifier, composer7, RegisterStash.replaceCompositeKeyGroup(1), key);
                return instance;
            }
            case 6: {
                final ImagePainter painter = (ImagePainter)this.owner;
                final UiModifier painterModifier = (UiModifier)this.state;
                ComposableBlock default1 = DefaultConfig.DEFAULT;
                final UiComposer composer2 = (UiComposer)o;
                ((Number)o2).intValue();
                MeasureUtils.paint(painter, painterModifier, composer2, RegisterStash.replaceCompositeKeyGroup(key | 0x1));
                return instance;
            }
            case 5: {
                final List list = (List)this.state;
                final List list2 = (List)this.owner;
                final UiComposer composer3 = (UiComposer)o;
                final int intValue = (Integer)o2;
                // Tag 5 reads the int as flags: the body runs when composer3.shouldSkip, given bit
                // 0 and whether bits 0..1 differ from 2, returns true; otherwise the composer
                // skips to the group end.
                if (composer3.shouldSkip(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // Collects everything the new node needs first: a full-fraction modifier
                    // padded by 10, a remembered column policy, the composition key's hash, the
                    // current snapshot and the composer-resolved modifier.
                    final UiModifier padded = DnsLinker.padded(ComposeSize.fillFraction(EmptyModifier.INSTANCE, 1.0f), 10.0f);
                    final ColumnPolicy policy = ComposeBuilders.rememberValue(new FloatProvider2(2.0f, new AlignmentSpec(1)), LayoutStyles.defaultAlign, composer3, 6);
                    final Integer value = Long.hashCode(composer3.compositionKey);
                    final CompositionSnapshot snapshot = composer3.currentSnapshot();
                    final UiModifier modifier = CoordinatorUtils.withModifier(composer3, padded);
                    ComposeConstants.placeholder.getClass();
                    final NodeFactory constructor = UpdaterKeys.nodeFactory;
                    // The node is created when the composer is inserting and reused otherwise; its
                    // properties are applied only after this, and endGroup(true) closes it once
                    // both texts are laid out.
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor);
                    }
                    else {
                        composer3.useNode();
                    }
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.brushKey, composer3, policy);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.snapshotKey, composer3, snapshot);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.hashKey, composer3, value);
                    ComposeUtilsKt.bindEffect(composer3, UpdaterKeys.effectKey);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.modifierKey, composer3, modifier);
                    // A missing entry (null) becomes an empty string, so layout always gets text.
                    s = (String)ListUtils.getOrNull(key, list);
                    if (s == null) {
                        s = "";
                    }
                    final ColorSchemeKey typographyKey = TypographyKey.KEY;
                    final TextStyleSpec titleStyle = ((TypographyValues)composer3.consume(typographyKey)).titleStyle;
                    TextBox.layout(s, null, 0L, 0L, FontWeights.heading, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer3, 1572864, 0, 131006);
                    s = (String)ListUtils.getOrNull(key, list2);
                    if (s == null) {
                        s = "";
                    }
                    final TextStyleSpec labelStyle = ((TypographyValues)composer3.consume(typographyKey)).labelStyle;
                    // Label text uses the content color from ColorLocals.LOCAL with alpha 0.65 and
                    // the typography's label style.
                    final long color = ColorMath.withAlpha(0.65f, ((ColorValues)composer3.consume(ColorLocals.LOCAL)).contentColor);
                    TextBox.layout(s, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer3, 0, 0, 131066);
                    composer3.endGroup(true);
                    return instance;
                }
                composer3.skipToGroupEnd();
                return instance;
            }
            case 3: {
                final LocalValue localValue = (LocalValue)this.state;
                final Lambda2 content = (Lambda2)this.owner;
                final UiComposer composer4 = (UiComposer)o;
                ((Number)o2).intValue();
                RectFormat.draw(localValue, content, composer4, RegisterStash.replaceCompositeKeyGroup(key | 0x1));
                return instance;
            }
            case 2: {
                final ComposableBlock composableLambda = (ComposableBlock)this.state;
                final UiComposer composer = (UiComposer)o;
                ((Number)o2).intValue();
                // Tag 2 invokes the stored ComposableBlock with owner as its argument; here 1 is
                // ORed in after the key group conversion rather than into the key first.
                composableLambda.invoke(this.owner, composer, RegisterStash.replaceCompositeKeyGroup(key) | 0x1);
                return instance;
            }
            case 1: {
                s = (String)this.owner;
                final UiModifier textModifier = (UiModifier)this.state;
                final UiComposer composer1 = (UiComposer)o;
                ((Number)o2).intValue();
                // As in tag 7, the flags come from a constant 1 and key is passed as a separate
                // argument.
                FrameLabels.labelledFrame(s, textModifier, composer1, RegisterStash.replaceCompositeKeyGroup(1), key);
                return instance;
            }
            case 0: {
                final UiModifier modifier2 = (UiModifier)this.state;
                final Lambda1 text2 = (Lambda1)this.owner;
                final UiComposer composer5 = (UiComposer)o;
                ((Number)o2).intValue();
                ComposeText.show(modifier2, text2, composer5, RegisterStash.replaceCompositeKeyGroup(key | 0x1));
                return instance;
            }
            // Any tag without its own case, such as 9, renders through ConnectionHolder with state
            // as the holder and owner as its argument.
            default: {
                ((Number)o2).intValue();
                ((ConnectionHolder)this.state).render(this.owner, (UiComposer)o, RegisterStash.replaceCompositeKeyGroup(key | 0x1));
                return instance;
            }
            case 4: {
                final LocalValue[] localValues = (LocalValue[])this.state;
                final Lambda2 content = (Lambda2)this.owner;
                final UiComposer composer6 = (UiComposer)o;
                ((Number)o2).intValue();
                // Like tag 3, but passes an array of local values instead of one.
                RectFormat.drawAll(localValues, content, composer6, RegisterStash.replaceCompositeKeyGroup(key | 0x1));
                return instance;
            }
        }
    }
}
