/*
 * Renders one of three UI fragments as a two-argument function that takes a Composer and an
 * Integer and returns Unit. Each constructor fixes kind to 0, 1 or 2 and packs its arguments into
 * the shared arg fields, and invoke switches on kind and casts them back. Kind 0 emits one list
 * item whose enabled flag comes from two text states and two booleans. Kind 1 nests four action
 * items in a padded container with two inner nodes, and kind 2 builds a tile with content, title,
 * label and an optional icon. In every branch, a false shouldExecute leads to skipToGroupEnd
 * instead of emitting.
 */
package unnamed;

public final class ComposeLambda3 implements Function2 {
    /**
     * Chooses the branch of invoke: 0 and 1 have their own cases, and 2, set by the Float
     * constructor, falls to default.
     */
    public final int kind;
    /**
     * The arg fields hold different types per kind; for example arg1 is a Function1 for kind 0, an
     * ActionSupplier for kind 1 and a nullable Float for kind 2, so each branch must cast to the
     * type its constructor stored or a ClassCastException follows.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final boolean arg5;
    public final Object arg6;
    public final boolean arg7;

    /**
     * Kind 1: the four suppliers go to arg1, arg2, arg3 and arg6, and the flags z and z2 go to
     * arg5 and arg7, which invoke passes to the third and fourth items.
     */
    public ComposeLambda3(ActionSupplier actionSupplier, ActionSupplier actionSupplier2, ActionSupplier actionSupplier3, boolean z, ActionSupplier actionSupplier4, boolean z2) {
        this.kind = 1;
        this.arg1 = actionSupplier;
        this.arg2 = actionSupplier2;
        this.arg3 = actionSupplier3;
        this.arg5 = z;
        this.arg6 = actionSupplier4;
        this.arg7 = z2;
    }

    /**
     * Kind 2: z selects the smaller paddings and spacing, z2 the lower text alphas, f is the
     * optional icon value, composableLambda the inner content, str the label text and str2 the
     * title.
     */
    public ComposeLambda3(boolean z, String str, boolean z2, Float f, ComposableLambdaImpl composableLambda, String str2) {
        this.kind = 2;
        this.arg5 = z;
        this.arg2 = str;
        this.arg7 = z2;
        this.arg1 = f;
        this.arg3 = composableLambda;
        this.arg6 = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Spacing for the kind 2 tile when arg5 is false; with arg5 true it becomes 5.
        float defaultSpacing = 6.0F;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Function1 function1 = (Function1) this.arg1;
                String str = (String) this.arg2;
                MutableState mutableState = (MutableState) this.arg3;
                MutableState mutableState2 = (MutableState) this.arg6;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The Integer is read as flags: bit 0 is passed through, and the second argument
                // is false only when the low two bits equal 2, so 2 gives false while 0, 1 and 3
                // give true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The item is enabled only when isBlank is false for both state values, arg5
                    // is false and arg7 is true.
                    boolean enabled = !StringUtils.isBlank((String) mutableState.getValue())
                            && !StringUtils.isBlank((String) mutableState2.getValue()) && !this.arg5 && this.arg7;
                    // The non-short-circuit | makes both changed calls run every time, even when
                    // the first already returns true.
                    boolean changed = composer.changed(function1) | composer.changed(str);
                    Object nextSlot = composer.nextSlot();
                    // A new CallbackAction is built and stored only when function1 or str changed
                    // or the slot still holds ColorsTheme.EMPTY; otherwise the stored action is
                    // reused, so the item keeps the same action object across calls.
                    if (changed || nextSlot == ColorsTheme.EMPTY) {
                        nextSlot = new CallbackAction(function1, str, 9);
                        composer.updateValue(nextSlot);
                    }
                    ListFactory.createItem((ActionSupplier) nextSlot, null, enabled, null, null, null, null, null, null, UiConstants.CONTENT_M1, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // The first two items get a constant false as their third argument, while the last
                // two get arg5 and arg7.
                ActionSupplier actionSupplier = (ActionSupplier) this.arg1;
                ActionSupplier actionSupplier2 = (ActionSupplier) this.arg2;
                ActionSupplier actionSupplier3 = (ActionSupplier) this.arg3;
                ActionSupplier actionSupplier4 = (ActionSupplier) this.arg6;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The outer node uses fillFraction with 1.0 and paddingAll with 8, and its
                    // brush is built from a FloatProvider2 of 6.
                    Modifier paddingAll = DnsLinker.paddingAll(ComposeSize.fillFraction(emptyModifier, 1.0F), 8.0F);
                    BrushValue rememberBrush = ComposeBuilders.rememberBrush(new FloatProvider2(6.0F, new Assertions(1)), LayoutStyles.defaultSpec, composer2, 6);
                    // Each node reads compositeKey's hash, currentSnapshot and its resolved
                    // modifier just before its own startNode, so these values are taken per node
                    // and not shared.
                    int hashCode = Long.hashCode(composer2.compositeKey);
                    ComposeSnapshot currentSnapshot = composer2.currentSnapshot();
                    Modifier resolveModifier = CoordinatorUtils.resolveModifier(composer2, paddingAll);
                    NodeFactory nodeFactory = UpdaterKeys.nodeFactory;
                    composer2.startNode();
                    // inserting decides between creating a node with nodeFactory and reusing the
                    // current one; the setter calls that follow run in both cases.
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerSetter composerSetter = UpdaterKeys.brushSetter;
                    // The outer node's properties are applied in a fixed order: brush, snapshot,
                    // hash, the reset effect and then the modifier; the inner nodes keep the same
                    // order.
                    ComposeUtilsKt.rememberAndUpdate(composerSetter, composer2, rememberBrush);
                    ComposerSetter composerSetter2 = UpdaterKeys.snapshotSetter;
                    ComposeUtilsKt.rememberAndUpdate(composerSetter2, composer2, currentSnapshot);
                    Integer hashValue = hashCode;
                    ComposerSetter composerSetter3 = UpdaterKeys.hashSetter;
                    ComposeUtilsKt.rememberAndUpdate(composerSetter3, composer2, hashValue);
                    ProfileSet profileSet = UpdaterKeys.resetSetter;
                    ComposeUtilsKt.bindEffect(composer2, profileSet);
                    ComposerSetter composerSetter4 = UpdaterKeys.modifierSetter;
                    ComposeUtilsKt.rememberAndUpdate(composerSetter4, composer2, resolveModifier);
                    Modifier fillFraction = ComposeSize.fillFraction(emptyModifier, 1.0F);
                    FloatProvider2 floatProvider2 = new FloatProvider2(6.0F, new Assertions(1));
                    LayoutSpec layoutSpec2 = LayoutStyles.defaultStyle;
                    LayoutState rememberLayout = LayoutFactory.rememberLayout(floatProvider2, layoutSpec2, composer2, 54);
                    int hashCode2 = Long.hashCode(composer2.compositeKey);
                    ComposeSnapshot currentSnapshot2 = composer2.currentSnapshot();
                    Modifier resolveModifier2 = CoordinatorUtils.resolveModifier(composer2, fillFraction);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtilsKt.rememberAndUpdate(composerSetter, composer2, rememberLayout);
                    ComposeUtilsKt.rememberAndUpdate(composerSetter2, composer2, currentSnapshot2);
                    // bindPair takes the hash together with hashSetter and resetSetter, the same
                    // pair the outer node applied through two separate calls.
                    TextAndHashUtils.bindPair(hashCode2, composer2, composerSetter3, composer2, profileSet);
                    ComposeUtilsKt.rememberAndUpdate(composerSetter4, composer2, resolveModifier2);
                    ColorProvider colorProvider = ColorProvider.INSTANCE;
                    ListFactory.addItem(actionSupplier, ColorProvider.tint(colorProvider, emptyModifier, 1.0F), false, null, null, null, null, UiConstants.CONTENT_I1, composer2, 805306368, 508);
                    ListFactory.addItemWithState(actionSupplier2, ColorProvider.tint(colorProvider, emptyModifier, 1.0F), false, null, null, null, null, UiConstants.CONTENT_J1, composer2, 805306368, 508);
                    // Closes the first inner node, so the next node becomes its sibling inside the
                    // outer node.
                    composer2.endGroup(true);
                    Modifier fillFraction2 = ComposeSize.fillFraction(emptyModifier, 1.0F);
                    LayoutState rememberLayout2 = LayoutFactory.rememberLayout(new FloatProvider2(6.0F, new Assertions(1)), layoutSpec2, composer2, 54);
                    int hashCode3 = Long.hashCode(composer2.compositeKey);
                    ComposeSnapshot currentSnapshot3 = composer2.currentSnapshot();
                    Modifier resolveModifier3 = CoordinatorUtils.resolveModifier(composer2, fillFraction2);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtilsKt.rememberAndUpdate(composerSetter, composer2, rememberLayout2);
                    ComposeUtilsKt.rememberAndUpdate(composerSetter2, composer2, currentSnapshot3);
                    TextAndHashUtils.bindPair(hashCode3, composer2, composerSetter3, composer2, profileSet);
                    ComposeUtilsKt.rememberAndUpdate(composerSetter4, composer2, resolveModifier3);
                    Modifier tint = ColorProvider.tint(colorProvider, emptyModifier, 1.0F);
                    ComposableLambdaImpl composableLambdaImpl = UiConstants.CONTENT_K1;
                    ListFactory.addItemWithState(actionSupplier3, tint, this.arg5, null, null, null, null, composableLambdaImpl, composer2, 805306368, 504);
                    Modifier tint2 = ColorProvider.tint(colorProvider, emptyModifier, 1.0F);
                    ComposableLambdaImpl composableLambdaImpl2 = UiConstants.CONTENT_L1;
                    ListFactory.addItemWithState(actionSupplier4, tint2, this.arg7, null, null, null, null, composableLambdaImpl2, composer2, 805306368, 504);
                    // The first endGroup closes the second inner node and the second closes the
                    // outer node, balancing the two startNode calls still open.
                    composer2.endGroup(true);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // arg5 picks the smaller sizes: padding 8 and 8 instead of 10 and 9, spacing 5
                // instead of 6 and icon padding 4 instead of 5.
                boolean z7 = this.arg5;
                // dimmed lowers the alpha of both texts: title 0.55 instead of 0.78, label 0.65
                // instead of 0.92.
                boolean dimmed = this.arg7;
                String str2 = (String) this.arg2;
                Float f = (Float) this.arg1;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.arg3;
                String title = (String) this.arg6;
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    Modifier paddingSymmetric = DnsLinker.paddingSymmetric(emptyModifier, z7 ? 8.0F : 10.0F, z7 ? 8.0F : 9.0F);
                    float spacing = z7 ? 5.0F : defaultSpacing;
                    BrushValue rememberBrush2 = ComposeBuilders.rememberBrush(new FloatProvider2(spacing, new Assertions(1)), LayoutStyles.defaultSpec, composer3, 0);
                    int hashCode4 = Long.hashCode(composer3.compositeKey);
                    ComposeSnapshot currentSnapshot4 = composer3.currentSnapshot();
                    Modifier resolveModifier4 = CoordinatorUtils.resolveModifier(composer3, paddingSymmetric);
                    NodeFactory nodeFactory2 = UpdaterKeys.nodeFactory;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    ComposerSetter composerSetter5 = UpdaterKeys.brushSetter;
                    ComposeUtilsKt.rememberAndUpdate(composerSetter5, composer3, rememberBrush2);
                    ComposerSetter composerSetter6 = UpdaterKeys.snapshotSetter;
                    ComposeUtilsKt.rememberAndUpdate(composerSetter6, composer3, currentSnapshot4);
                    Integer hashValue4 = hashCode4;
                    ComposerSetter composerSetter7 = UpdaterKeys.hashSetter;
                    ComposeUtilsKt.rememberAndUpdate(composerSetter7, composer3, hashValue4);
                    ProfileSet profileSet2 = UpdaterKeys.resetSetter;
                    ComposeUtilsKt.bindEffect(composer3, profileSet2);
                    ComposerSetter composerSetter8 = UpdaterKeys.modifierSetter;
                    ComposeUtilsKt.rememberAndUpdate(composerSetter8, composer3, resolveModifier4);
                    LayoutSpec layoutSpec3 = LayoutStyles.defaultStyle;
                    // The inner node, built from a FloatProvider2 of 8, holds the content lambda
                    // and the title; it is closed before the label, so the label and icon sit in
                    // the outer node.
                    LayoutState rememberLayout3 = LayoutFactory.rememberLayout(new FloatProvider2(8.0F, new Assertions(1)), layoutSpec3, composer3, 54);
                    int hashCode5 = Long.hashCode(composer3.compositeKey);
                    ComposeSnapshot currentSnapshot5 = composer3.currentSnapshot();
                    Modifier resolveModifier5 = CoordinatorUtils.resolveModifier(composer3, emptyModifier);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    ComposeUtilsKt.rememberAndUpdate(composerSetter5, composer3, rememberLayout3);
                    ComposeUtilsKt.rememberAndUpdate(composerSetter6, composer3, currentSnapshot5);
                    TextAndHashUtils.bindPair(hashCode5, composer3, composerSetter7, composer3, profileSet2);
                    ComposeUtilsKt.rememberAndUpdate(composerSetter8, composer3, resolveModifier5);
                    content.invoke(composer3, 0);
                    CompositionKey colorSchemeKey = ColorScheme.KEY;
                    // Text color is the surface color from the consumed ColorScheme.KEY, with the
                    // chosen alpha applied by withAlpha.
                    long withAlpha = ColorMath.withAlpha(dimmed ? 0.55F : 0.78F, ((ColorValues) composer3.consume(colorSchemeKey)).surface);
                    CompositionKey typographyKey = TypographyKey.KEY;
                    TextBox.textField(title, null, withAlpha, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer3.consume(typographyKey)).titleStyle, composer3, 0, 0, 131066);
                    composer3.endGroup(true);
                    TextBox.textField(str2, null, ColorMath.withAlpha(dimmed ? 0.65F : 0.92F, ((ColorValues) composer3.consume(colorSchemeKey)).surface), 0L, FontDefaults.fontFamily, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer3.consume(typographyKey)).labelStyle, composer3, 1572864, 0, 131002);
                    // Both branches open a group with its own key, the else branch an empty one,
                    // so a present and an absent icon occupy distinct groups.
                    if (f != null) {
                        composer3.startGroup(423157114);
                        ComposeButton.icon(f, ComposeSize.padding(emptyModifier, z7 ? 4.0F : 5.0F), composer3, 0, 0);
                        composer3.endGroup(false);
                    } else {
                        composer3.startGroup(423258019);
                        composer3.endGroup(false);
                    }
                    // Closes the outer node opened with paddingSymmetric.
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Kind 0: z and z2 become arg5 and arg7, the callback and its string feed the remembered
     * CallbackAction, and the two MutableStates are the texts tested with isBlank.
     */
    public ComposeLambda3(boolean z, boolean z2, Function1 function1, String str, MutableState mutableState, MutableState mutableState2) {
        this.kind = 0;
        this.arg5 = z;
        this.arg7 = z2;
        this.arg1 = function1;
        this.arg2 = str;
        this.arg3 = mutableState;
        this.arg6 = mutableState2;
    }
}
