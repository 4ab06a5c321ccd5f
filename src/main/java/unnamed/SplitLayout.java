/*
 * Composes a column holding an optional top slot, an optional bottom slot and then a box with the
 * main content. Each slot gets its own text style and height through ContentProvider.provide. The
 * column and the box are both emitted as layout nodes in the same sequence: start the node, create
 * or reuse it, then set the measure policy, locals, key hash and modifier. The node factory and
 * setters fetched for the column are reused for the box.
 */
package unnamed;

public final class SplitLayout implements PairFunction {
    public final long bottomHeight;
    public final PairFunction bottomContent;
    public final long contentHeight;
    public final ContentLambda content;
    public final PairFunction topContent;
    public final long topHeight;

    public SplitLayout(PairFunction topContent, PairFunction bottomContent, long ignoredHeight, long topHeight, long bottomHeight, long contentHeight, ContentLambda content) {
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.topHeight = topHeight;
        this.bottomHeight = bottomHeight;
        this.contentHeight = contentHeight;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int flags = ((Number) obj2).intValue();
        // Work is skipped only when bit 1 is clear and the two low bits equal 2; any other flags
        // compose.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            UiModifier columnModifier = DnsLinker.chain(EmptyModifier.INSTANCE, LayoutElements.defaultElement);
            BrushValue columnPolicy = ComposeBuilders.columnPolicy(Arrangements.start, LayoutStyles.columnAlignment, composer, 0);
            int keyHash = ComposeWriter.currentKeyHash(composer);
            ComposeSnapshot locals = composer.currentLocals();
            UiModifier modifier = CoordinatorUtils.materialize(composer, columnModifier);
            NodeFactory nodeFactory = UpdaterKeys.constructor;
            composer.startNode();
            // While inserting, a new node comes from the factory; otherwise the node already at
            // this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter setter = UpdaterKeys.setMeasurePolicy;
            ComposeUtilsKt.set(setter, composer, columnPolicy);
            ComposerSetter setter2 = UpdaterKeys.setLocals;
            ComposeUtilsKt.set(setter2, composer, locals);
            ComposerSetter setter3 = UpdaterKeys.setKeyHash;
            // The key hash is written on first insertion or when it differs from the remembered
            // value, which avoids a redundant write.
            if (composer.inserting || !StringUtils2.areEqual(composer.rememberedValue(), keyHash)) {
                TextAndHashUtils.applyKeyHash(keyHash, composer, keyHash, setter3);
            }
            ComposerSetter setter4 = UpdaterKeys.setModifier;
            ComposeUtilsKt.set(setter4, composer, modifier);
            composer.startGroup(346092326);
            composer.endGroup(false);
            PairFunction topContent = this.topContent;
            // Null and non-null slots use different group keys, so switching between them replaces
            // the group instead of reusing its contents.
            if (topContent == null) {
                composer.startGroup(346396529);
            } else {
                composer.startGroup(346396530);
                UiTextStyle topStyle = TypographyKey.resolve(ListHolderKeys.topTextStyle, composer);
                // The top slot is wrapped in a ComposableRowContent with index 0 under one fixed
                // lambda key; the bottom slot uses index 1 and another key.
                ContentLambda topLambda = ListFactory.composableLambda(71284337, new ComposableRowContent(0, topContent), composer);
                ContentProvider.provide(this.topHeight, topStyle, topLambda, composer, 384);
            }
            composer.endGroup(false);
            PairFunction bottomContent = this.bottomContent;
            if (bottomContent == null) {
                composer.startGroup(347174009);
            } else {
                composer.startGroup(347174010);
                UiTextStyle bottomStyle = TypographyKey.resolve(ListHolderKeys.bottomTextStyle, composer);
                ContentLambda bottomLambda = ListFactory.composableLambda(705583346, new ComposableRowContent(1, bottomContent), composer);
                ContentProvider.provide(this.bottomHeight, bottomStyle, bottomLambda, composer, 384);
            }
            composer.endGroup(false);
            AlignedModifier alignedModifier = new AlignedModifier(LayoutStyles.childAlignment);
            LayoutPolicy boxPolicy = ColorUtils.boxPolicy(LayoutStyles.boxAlignment, false);
            int keyHash2 = ComposeWriter.currentKeyHash(composer);
            ComposeSnapshot locals2 = composer.currentLocals();
            UiModifier modifier2 = CoordinatorUtils.materialize(composer, alignedModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.set(setter, composer, boxPolicy);
            ComposeUtilsKt.set(setter2, composer, locals2);
            if (composer.inserting || !StringUtils2.areEqual(composer.rememberedValue(), keyHash2)) {
                TextAndHashUtils.applyKeyHash(keyHash2, composer, keyHash2, setter3);
            }
            ComposeUtilsKt.set(setter4, composer, modifier2);
            UiTextStyle contentStyle = TypographyKey.resolve(ListHolderKeys.contentTextStyle, composer);
            // Unlike the slots, the main content is always composed, even when both slots are
            // null.
            ContentProvider.provide(this.contentHeight, contentStyle, this.content, composer, 0);
            // These close the box node and then the column node, the reverse of their startNode
            // calls.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
