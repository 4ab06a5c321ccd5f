/*
 * Composable content wrapper. For modes 0 to 4 it emits one layout node, whose measure policy
 * comes from ColorUtils.measurePolicy(LayoutStyles.BOX_ALIGN, false), and renders content inside
 * it. For any other mode it renders content under a modified text style. The node modes differ
 * only in the modifier given to the node: modes 0 and 1 add padding and column alignment, while
 * modes 2, 3 and 4 use the bare empty modifier and produce identical output. Every branch reads
 * arg1 as the Composer and arg2 as a Number of change flags, and returns Unit.
 */
package unnamed;

public final class ComposableRowContent implements Function2 {
    /**
     * Selects the branch in render. Negative values and values above 4 all take the text-style
     * branch.
     */
    public final int mode;
    /**
     * In modes 0 to 4 this is called inside the node with change flags 0. In the default mode it
     * is handed to provideTextStyle instead.
     */
    public final Function2 content;

    public ComposableRowContent(int mode, Function2 content) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object render(Object arg1, Object arg2) {
        int mode = this.mode;
        // Modes 0, 2, 3 and 4 build on this base modifier. Mode 1 starts from a FloatFlagElement
        // instead.
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Function2 content = this.content;
        switch(mode) {
            case 0: {
                Composer composer = (Composer)arg1;
                int change = ((Number)arg2).intValue();
                // The node is emitted only when shouldExecute returns true; otherwise
                // skipToGroupEnd keeps the earlier output. Its second argument is false only when
                // the low two bits equal 2, as with change 2 or 6, and true when they are 0, 1 or
                // 3.
                if(composer.shouldExecute(change & 1, (change & 3) != 2)) {
                    // Padding comes first in the chain and the AlignElement is appended after it
                    // with then, so swapping these two steps changes the modifier chain.
                    Modifier padded = ModifierHelper.paddingValues(emptyModifier, Paddings.PRIMARY);
                    Alignments hAlign = LayoutStyles.COLUMN_ALIGN;
                    Modifier aligned = padded.then(new AlignElement(hAlign));
                    ColorValue policy = ColorUtils.measurePolicy(LayoutStyles.BOX_ALIGN, false);
                    // The key hash, the current scope and the materialized modifier are captured
                    // before startNode and applied to the node only after it is created or reused.
                    int keyHash = ComposeWriter.currentKeyHash(composer);
                    ComposeSnapshot scope = composer.currentScope();
                    Modifier materialized = CoordinatorUtils.materialize(composer, aligned);
                    NodeFactory factory = UpdaterKeys.FACTORY;
                    composer.startNode();
                    // On the first composition at this position the composer is inserting and
                    // builds a new node from factory. On later passes the existing node is reused.
                    if(composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    // The policy, scope and modifier always go through rememberAndUpdate. The key
                    // hash below is written only when inserting or when the remembered value
                    // differs, so a reused node that already remembers keyHash skips that setter.
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.SET_POLICY, composer, policy);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.SET_SCOPE, composer, scope);
                    ComposerSetter setKeyHash = UpdaterKeys.SET_KEY_HASH;
                    if(composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
                        TextAndHashUtils.setKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.SET_MODIFIER, composer, materialized);
                    // Content runs between the node setup and end(true), so its output is nested
                    // under this node.
                    content.render(composer, 0);
                    // Closes the node opened by startNode. Each executing branch pairs the two
                    // calls exactly once.
                    composer.end(true);
                }
                else {
                    // Content is not called here, and the node emitted on the last executing pass
                    // is left as it was.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer1 = (Composer)arg1;
                int change1 = ((Number)arg2).intValue();
                if(composer1.shouldExecute(change1 & 1, (change1 & 3) != 2)) {
                    // Mode 1 starts from FloatFlagElement(1.0f, false) and uses
                    // Paddings.SECONDARY; otherwise it follows mode 0 step for step.
                    Modifier padded1 = ModifierHelper.paddingValues(new FloatFlagElement(1.0f, false), Paddings.SECONDARY);
                    Alignments hAlign1 = LayoutStyles.COLUMN_ALIGN;
                    Modifier aligned1 = padded1.then(new AlignElement(hAlign1));
                    ColorValue policy1 = ColorUtils.measurePolicy(LayoutStyles.BOX_ALIGN, false);
                    int keyHash1 = ComposeWriter.currentKeyHash(composer1);
                    ComposeSnapshot scope1 = composer1.currentScope();
                    Modifier materialized1 = CoordinatorUtils.materialize(composer1, aligned1);
                    NodeFactory factory1 = UpdaterKeys.FACTORY;
                    composer1.startNode();
                    if(composer1.inserting) {
                        composer1.createNode(factory1);
                    }
                    else {
                        composer1.useNode();
                    }
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.SET_POLICY, composer1, policy1);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.SET_SCOPE, composer1, scope1);
                    ComposerSetter setKeyHash1 = UpdaterKeys.SET_KEY_HASH;
                    if(composer1.inserting || !CommonUtils.areEqual(composer1.rememberedValue(), keyHash1)) {
                        TextAndHashUtils.setKeyHash(keyHash1, composer1, keyHash1, setKeyHash1);
                    }
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.SET_MODIFIER, composer1, materialized1);
                    content.render(composer1, 0);
                    composer1.end(true);
                }
                else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer2 = (Composer)arg1;
                int change2 = ((Number)arg2).intValue();
                if(composer2.shouldExecute(change2 & 1, (change2 & 3) != 2)) {
                    // Modes 2, 3 and 4 repeat the same node sequence with the bare empty modifier,
                    // with no padding or alignment element, so all three emit the same node.
                    ColorValue policy2 = ColorUtils.measurePolicy(LayoutStyles.BOX_ALIGN, false);
                    int keyHash2 = ComposeWriter.currentKeyHash(composer2);
                    ComposeSnapshot scope2 = composer2.currentScope();
                    Modifier materialized2 = CoordinatorUtils.materialize(composer2, emptyModifier);
                    NodeFactory factory2 = UpdaterKeys.FACTORY;
                    composer2.startNode();
                    if(composer2.inserting) {
                        composer2.createNode(factory2);
                    }
                    else {
                        composer2.useNode();
                    }
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.SET_POLICY, composer2, policy2);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.SET_SCOPE, composer2, scope2);
                    ComposerSetter setKeyHash2 = UpdaterKeys.SET_KEY_HASH;
                    if(composer2.inserting || !CommonUtils.areEqual(composer2.rememberedValue(), keyHash2)) {
                        TextAndHashUtils.setKeyHash(keyHash2, composer2, keyHash2, setKeyHash2);
                    }
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.SET_MODIFIER, composer2, materialized2);
                    content.render(composer2, 0);
                    composer2.end(true);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer3 = (Composer)arg1;
                int change3 = ((Number)arg2).intValue();
                if(composer3.shouldExecute(change3 & 1, (change3 & 3) != 2)) {
                    ColorValue policy3 = ColorUtils.measurePolicy(LayoutStyles.BOX_ALIGN, false);
                    int keyHash3 = ComposeWriter.currentKeyHash(composer3);
                    ComposeSnapshot scope3 = composer3.currentScope();
                    Modifier materialized3 = CoordinatorUtils.materialize(composer3, emptyModifier);
                    NodeFactory factory3 = UpdaterKeys.FACTORY;
                    composer3.startNode();
                    if(composer3.inserting) {
                        composer3.createNode(factory3);
                    }
                    else {
                        composer3.useNode();
                    }
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.SET_POLICY, composer3, policy3);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.SET_SCOPE, composer3, scope3);
                    ComposerSetter setKeyHash3 = UpdaterKeys.SET_KEY_HASH;
                    if(composer3.inserting || !CommonUtils.areEqual(composer3.rememberedValue(), keyHash3)) {
                        TextAndHashUtils.setKeyHash(keyHash3, composer3, keyHash3, setKeyHash3);
                    }
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.SET_MODIFIER, composer3, materialized3);
                    content.render(composer3, 0);
                    composer3.end(true);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer4 = (Composer)arg1;
                int change4 = ((Number)arg2).intValue();
                if(composer4.shouldExecute(change4 & 1, (change4 & 3) != 2)) {
                    ColorValue policy4 = ColorUtils.measurePolicy(LayoutStyles.BOX_ALIGN, false);
                    int keyHash4 = ComposeWriter.currentKeyHash(composer4);
                    ComposeSnapshot scope4 = composer4.currentScope();
                    Modifier materialized4 = CoordinatorUtils.materialize(composer4, emptyModifier);
                    NodeFactory factory4 = UpdaterKeys.FACTORY;
                    composer4.startNode();
                    if(composer4.inserting) {
                        composer4.createNode(factory4);
                    }
                    else {
                        composer4.useNode();
                    }
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.SET_POLICY, composer4, policy4);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.SET_SCOPE, composer4, scope4);
                    ComposerSetter setKeyHash4 = UpdaterKeys.SET_KEY_HASH;
                    if(composer4.inserting || !CommonUtils.areEqual(composer4.rememberedValue(), keyHash4)) {
                        TextAndHashUtils.setKeyHash(keyHash4, composer4, keyHash4, setKeyHash4);
                    }
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.SET_MODIFIER, composer4, materialized4);
                    content.render(composer4, 0);
                    composer4.end(true);
                }
                else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer5 = (Composer)arg1;
                int change5 = ((Number)arg2).intValue();
                if(composer5.shouldExecute(change5 & 1, (change5 & 3) != 2)) {
                    // The style is a copy of the one resolved for ComposeConstants.TEXT_STYLE
                    // through the composer, with zeros and nulls in the other slots and 16744447
                    // as the final argument. Content is passed to provideTextStyle rather than
                    // called directly, so it renders under that style.
                    TextStyle style = TextStyle.copyOf(FormKeys.styleFor(ComposeConstants.TEXT_STYLE, composer5), 0L, 0L, null, null, 0L, 0L, null, 16744447);
                    TextBox.provideTextStyle(style, content, composer5, 0);
                }
                else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
