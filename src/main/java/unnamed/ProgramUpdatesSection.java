package unnamed;

import com.android.zdtd.service.R;

import java.util.WeakHashMap;

/**
 * Composable section with two modes. Mode 0, from the second constructor, builds the outer card
 * and nests a mode 1 instance as its content. Mode 1, from the first constructor, lays out the
 * title, list and footer.
 */
public final class ProgramUpdatesSection implements Function2 {
    public final MutableState stateHolder;
    public final ActionSupplier content;
    public final float cornerRadius;
    public final boolean expanded;
    public final ActionListener onReset;
    public final ProgramState updateState;
    public final boolean compact;
    public final boolean enabled;
    public final int mode;

    public ProgramUpdatesSection(float cornerRadius, boolean expanded, ActionListener actionListener, ProgramState programState, boolean compact, boolean enabled, MutableState mutableState, ActionSupplier function0) {
        this.mode = 1;
        this.cornerRadius = cornerRadius;
        this.expanded = expanded;
        this.onReset = actionListener;
        this.updateState = programState;
        this.compact = compact;
        this.enabled = enabled;
        this.stateHolder = mutableState;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                if (composer.T(changedFlags & 1, (changedFlags & 3) != 2)) {
                    FillModifier fillModifier = ModifierBuilder.c;
                    WeakHashMap registeredViews = ViewStateRegistry.w;
                    Modifier paddedModifier = InsetsPadding.O(fillModifier, InsetsProvider.e(composer).l);
                    boolean expanded = this.expanded;
                    // expanded picks LayoutStyles.j for the box, otherwise LayoutStyles.k.
                    BoxMeasurePolicy boxPolicy = BoxLayout.d(expanded ? LayoutStyles.j : LayoutStyles.k, false);
                    int compositeKey = Long.hashCode(composer.T);
                    ComposeSnapshot snapshot = composer.m();
                    Modifier materialized = CoordinatorUtils.M(composer, paddedModifier);
                    NodeFactory nodeFactory = UpdaterKeys.b;
                    composer.f0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    ComposeUtilsKt.y(UpdaterKeys.e, composer, boxPolicy);
                    ComposeUtilsKt.y(UpdaterKeys.d, composer, snapshot);
                    ComposeUtilsKt.y(UpdaterKeys.f, composer, Integer.valueOf(compositeKey));
                    ComposeUtilsKt.x(composer, UpdaterKeys.g);
                    ComposeUtilsKt.y(UpdaterKeys.c, composer, materialized);
                    CornerShape shape = ((ShapeSizes) composer.k(ColorResolver.colorsLocal)).extraLarge;
                    // The nested instance goes through the first constructor, whose second and
                    // sixth parameters fill expanded and enabled. With this argument order, the
                    // inner expanded receives this.enabled and the inner enabled receives
                    // this.expanded.
                    boolean compact = this.compact;
                    // expanded uses factors 0.94 and 0.74 with paddings 14, 8, 0 and 8. Otherwise
                    // the chain uses 1.0, then 0.88 when compact or 0.82, then 640, with padding
                    // 12 when compact or 16.
                    ManualAnimationBuilder.a(expanded ? DnsLinker.k0(ModifierBuilder.f(ModifierBuilder.c(emptyModifier, 0.94f), 0.74f), 14.0f, 8.0f, 0.0f, 8.0f, 4)
                            : DnsLinker.h0(ModifierBuilder.q(ModifierBuilder.c(ModifierBuilder.f(emptyModifier, 1.0f), compact ? 0.88f : 0.82f), 640.0f), compact ? 12.0f : 16.0f), shape,
                            0L, 0L, 8.0f, 0.0f, null,
                            ListFactory.m0(1936324711, new ProgramUpdatesSection(this.cornerRadius, this.enabled, this.onReset, this.updateState, compact, expanded, this.stateHolder, this.content), composer), composer,
                            12607488, 108);
                    // Pairs with the f0 call that started the box.
                    composer.q(true);
                } else {
                    composer.W();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changedFlags2 = ((Integer) obj2).intValue();
                if (composer2.T(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    // cornerRadius is only passed to DnsLinker.h0 together with ModifierBuilder.c.
                    // No shape in this mode reads it.
                    Modifier paddedModifier = DnsLinker.h0(ModifierBuilder.c, this.cornerRadius);
                    LayoutState columnState = LayoutFactory.a(new FloatProvider2(12.0f, new Assertions(1)), LayoutStyles.s, composer2, 6);
                    int size = Long.hashCode(composer2.T);
                    ComposeSnapshot snapshot = composer2.m();
                    Modifier materialized = CoordinatorUtils.M(composer2, paddedModifier);
                    NodeFactory composeUiNode = UpdaterKeys.b;
                    composer2.f0();
                    if (composer2.S) {
                        composer2.l(composeUiNode);
                    } else {
                        composer2.p0();
                    }
                    ComposerSetter composeUiNode2 = UpdaterKeys.e;
                    ComposeUtilsKt.y(composeUiNode2, composer2, columnState);
                    ComposerSetter composeUiNode3 = UpdaterKeys.d;
                    ComposeUtilsKt.y(composeUiNode3, composer2, snapshot);
                    Integer compositeKey = Integer.valueOf(size);
                    ComposerSetter composeUiNode4 = UpdaterKeys.f;
                    ComposeUtilsKt.y(composeUiNode4, composer2, compositeKey);
                    ProfileSet composeUiNode5 = UpdaterKeys.g;
                    ComposeUtilsKt.x(composer2, composeUiNode5);
                    ComposerSetter composeUiNode6 = UpdaterKeys.c;
                    ComposeUtilsKt.y(composeUiNode6, composer2, materialized);
                    LayoutSpec layoutSpec = LayoutStyles.q;
                    // Header row: the title and the reset button are emitted before the q(true)
                    // that follows the button.
                    RowLayoutState headerRowState = RowLayoutFactory.a(UiHelpers.a, layoutSpec, composer2, 48);
                    int size2 = Long.hashCode(composer2.T);
                    ComposeSnapshot snapshot2 = composer2.m();
                    Modifier materialized2 = CoordinatorUtils.M(composer2, emptyModifier);
                    composer2.f0();
                    if (composer2.S) {
                        composer2.l(composeUiNode);
                    } else {
                        composer2.p0();
                    }
                    ComposeUtilsKt.y(composeUiNode2, composer2, headerRowState);
                    ComposeUtilsKt.y(composeUiNode3, composer2, snapshot2);
                    TextAndHashUtils.bindPair(size2, composer2, composeUiNode4, composer2, composeUiNode5);
                    ComposeUtilsKt.y(composeUiNode6, composer2, materialized2);
                    String title = StringResources.L(R.string.program_updates_title, composer2);
                    ProvidableLocal typographyLocal = TypographyKey.INSTANCE;
                    TextStyle titleStyle = ((TypographyValues) composer2.k(typographyLocal)).g;
                    TextComponent.b(title, new FloatFlagElement(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, titleStyle, composer2, 0,
                            24576, 114684);
                    ActionListener actionListener = this.onReset;
                    // The reset action depends only on onReset and refers to its
                    // resetProgramUpdatesUi. It is rebuilt when that listener changes or when Q
                    // yields the ColorsTheme.a object.
                    boolean resetChanged = composer2.i(actionListener);
                    Object resetAction = composer2.Q();
                    Colors colors = ColorsTheme.a;
                    if (resetChanged || resetAction == colors) {
                        resetAction = new ResetFunctionReference(0, actionListener, ActionListener.class, "resetProgramUpdatesUi", "resetProgramUpdatesUi()V", 0, 0, 7);
                        composer2.m0(resetAction);
                    }
                    ComposeButton.e((ActionSupplier) resetAction, null, false, null, null, ComposeButton.O, composer2, 1572864, 62);
                    composer2.q(true);
                    String strL = StringResources.L(R.string.program_updates_desc, composer2);
                    TextStyle descriptionStyle = ((TypographyValues) composer2.k(typographyLocal)).l;
                    TextComponent.b(strL, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer2, 0, 0, 131070);
                    Modifier listModifier = ModifierBuilder.f(emptyModifier, 1.0f).c(new FloatFlagElement(1.0f, true));
                    FloatProvider2 listSpacing = new FloatProvider2(12.0f, new Assertions(1));
                    boolean expanded = this.expanded;
                    ProgramState programState = this.updateState;
                    boolean compact = this.compact;
                    boolean enabled = this.enabled;
                    // The non-short-circuit | keeps all five checks running on every pass.
                    // stateHolder is captured but not checked, so replacing only stateHolder keeps
                    // the old ProxyStatusContent.
                    boolean changed = composer2.h(expanded) | composer2.i(actionListener) | composer2.i(programState) | composer2.h(compact) | composer2.h(enabled);
                    Object listContent = composer2.Q();
                    if (changed || listContent == colors) {
                        listContent = new ProxyStatusContent(expanded, enabled, actionListener, programState, compact, this.stateHolder);
                        composer2.m0(listContent);
                    }
                    LazyColumnLayout.h(24576, 494, null, null, listSpacing, null, (Function1) listContent, composer2, null, listModifier, null, false, false);
                    Modifier fullWidth = ModifierBuilder.f(emptyModifier, 1.0f);
                    RowLayoutState footerRowState = RowLayoutFactory.a(UiHelpers.b, LayoutStyles.p, composer2, 6);
                    int size3 = Long.hashCode(composer2.T);
                    ComposeSnapshot snapshot3 = composer2.m();
                    Modifier materialized3 = CoordinatorUtils.M(composer2, fullWidth);
                    composer2.f0();
                    if (composer2.S) {
                        composer2.l(composeUiNode);
                    } else {
                        composer2.p0();
                    }
                    ComposeUtilsKt.y(composeUiNode2, composer2, footerRowState);
                    ComposeUtilsKt.y(composeUiNode3, composer2, snapshot3);
                    TextAndHashUtils.bindPair(size3, composer2, composeUiNode4, composer2, composeUiNode5);
                    ComposeUtilsKt.y(composeUiNode6, composer2, materialized3);
                    // The footer row holds a single button that receives content as passed in,
                    // with no remembered wrapper.
                    ComposableLambda composableLambda2 = ComposeButton.P;
                    ActionSupplier function02 = this.content;
                    ListFactory.l(function02, null, false, null, null, null, composableLambda2, composer2, 805306368, 510);
                    // Three f0 calls pair with three q(true) calls. The header's follows its
                    // button, and these two pair with the footer row and then with the outer
                    // column.
                    composer2.q(true);
                    composer2.q(true);
                } else {
                    composer2.W();
                }
                return unit;
            }
        }
    }

    public ProgramUpdatesSection(boolean expanded, boolean compact, float cornerRadius, boolean enabled, ActionListener actionListener, ProgramState programState, MutableState mutableState, ActionSupplier function0) {
        this.mode = 0;
        this.expanded = expanded;
        this.compact = compact;
        this.cornerRadius = cornerRadius;
        this.enabled = enabled;
        this.onReset = actionListener;
        this.updateState = programState;
        this.stateHolder = mutableState;
        this.content = function0;
    }
}
