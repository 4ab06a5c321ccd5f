package unnamed;

import com.android.zdtd.service.R;

/**
 * One ComposeContent type whose kind picks one of four bodies, all reading the same SetupUiState.
 * Kind 0 expects a BoxLayoutScope; the other kinds expect a ColumnLayoutScope.
 */
public final class SetupContentLambda implements ComposeContent {
    public final int kind;
    public final SetupUiState state;

    public SetupContentLambda(SetupUiState setupUiState, int i) {
        this.kind = i;
        this.state = setupUiState;
    }

    @Override // unnamed.ComposeContent
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        SetupUiState setupUiState = this.state;
        UnitResult unit = UnitResult.INSTANCE;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        boolean z = false;
        // Kind 0 is the only body with no shouldExecute check, so it emits every time it runs. Any
        // kind other than 0, 1 or 2 falls to the default body.
        switch (i) {
            case 0:
                BoxLayoutScope boxScope = (BoxLayoutScope) obj;
                UiComposer composer = (UiComposer) obj2;
                ((Integer) obj3).getClass();
                boxScope.getClass();
                UiModifier fillWidth = ComposeSize.fillMaxWidth(emptyModifier, 1.0f);
                BrushValue brushValue = ComposeBuilders.columnMeasurePolicy(UiHelpers.top, LayoutStyles.start, composer, 0);
                int hash = Long.hashCode(composer.key);
                ComposeSnapshot locals = composer.currentLocals();
                UiModifier materialized = CoordinatorUtils.materialize(composer, fillWidth);
                ComposeConstants.instance.getClass();
                NodeFactory nodeFactory = UpdaterKeys.nodeFactory;
                composer.startReusableNode();
                // A fresh node is created only while inserting; otherwise the existing node is
                // reused. The setters below then run in the same order for both paths.
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Setters run in a fixed order: measure policy, locals, hash, profiles, then
                // modifier. Every node block in this class uses that order.
                ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setBrush, composer, brushValue);
                ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setSnapshot, composer, locals);
                Integer valueOf = Integer.valueOf(hash);
                ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setHash, composer, valueOf);
                ComposeUtilsKt.bindEffect(composer, UpdaterKeys.setProfiles);
                ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setModifier, composer, materialized);
                SpacerSupport.spacer(composer, ComposeSize.height(emptyModifier, 10.0f));
                // Nests the default body (kind 3) inside a full-width surface, passing the same
                // state down.
                ComposeWriter.surface(ComposeSize.fillMaxWidth(emptyModifier, 1.0f), null, null, null, null, ListFactory.composableLambda(-2101127044, new SetupContentLambda(setupUiState, 3), composer), composer, 196614, 30);
                // Closes the node opened by startReusableNode above.
                composer.end(true);
                return unit;
            case 1:
                ColumnLayoutScope columnScope = (ColumnLayoutScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                // The second argument is false only when (flags & 17) == 16. For example, 16 gives
                // false, while 0, 1 and 17 give true.
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String str = setupUiState.description;
                    // A null description renders as empty text instead of throwing.
                    if (str == null) {
                        str = "";
                    }
                    TextBox.draw(str, ComposeHelper.padding(emptyModifier, 14.0f), ((ColorValues) composer2.consume(ColorSchemeLocals.LocalColorValues)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer2.consume(TypographyKey.LocalTypography)).bodyStyle, composer2, 48, 0, 131064);
                } else {
                    // When the check fails, the previously emitted group is kept as is.
                    composer2.skipCurrentGroup();
                }
                return unit;
            case 2:
                ColumnLayoutScope columnScope2 = (ColumnLayoutScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    UiModifier padding = ComposeHelper.padding(emptyModifier, 14.0f);
                    BrushValue brushValue2 = ComposeBuilders.columnMeasurePolicy(UiHelpers.top, LayoutStyles.start, composer3, 0);
                    int hash2 = Long.hashCode(composer3.key);
                    ComposeSnapshot locals2 = composer3.currentLocals();
                    UiModifier materialized2 = CoordinatorUtils.materialize(composer3, padding);
                    ComposeConstants.instance.getClass();
                    NodeFactory nodeFactory2 = UpdaterKeys.nodeFactory;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setBrush, composer3, brushValue2);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setSnapshot, composer3, locals2);
                    Integer valueOf2 = Integer.valueOf(hash2);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setHash, composer3, valueOf2);
                    ComposeUtilsKt.bindEffect(composer3, UpdaterKeys.setProfiles);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setModifier, composer3, materialized2);
                    TextBox.draw(StringResources.stringResource(R.string.setup_zip_saved_title, composer3), null, 0L, 0L, FontDefaults.fontFamily, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1572864, 0, 262078);
                    SpacerSupport.spacer(composer3, ComposeSize.height(emptyModifier, 6.0f));
                    // The saved path is passed as the single format argument of the path resource.
                    TextBox.draw(StringResources.stringResourceFormat(R.string.setup_zip_saved_path_fmt, new Object[]{setupUiState.savedPath}, composer3), null, ((ColorValues) composer3.consume(ColorSchemeLocals.LocalColorValues)).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer3.consume(TypographyKey.LocalTypography)).bodyStyle, composer3, 0, 0, 131066);
                    String str2 = TextAndHashUtils.spacerThenString(6.0f, R.string.setup_zip_saved_body, composer3, composer3, emptyModifier);
                    TextAppearance textStyle = ((TypographyValues) composer3.consume(TypographyKey.LocalTypography)).smallBodyStyle;
                    // The body text uses primaryText at 0.85 alpha. This sets it apart from the
                    // full-alpha path line above.
                    TextBox.draw(str2, null, ColorMath.withAlpha(0.85f, ((ColorValues) composer3.consume(ColorSchemeLocals.LocalColorValues)).primaryText), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer3, 0, 0, 131066);
                    // Closes the column node opened for this body.
                    composer3.end(true);
                } else {
                    composer3.skipCurrentGroup();
                }
                return unit;
            default:
                ColumnLayoutScope columnScope3 = (ColumnLayoutScope) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                if (composer4.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    UiModifier padding2 = ComposeHelper.padding(emptyModifier, 12.0f);
                    BrushValue brushValue3 = ComposeBuilders.columnMeasurePolicy(UiHelpers.top, LayoutStyles.start, composer4, 0);
                    int hash3 = Long.hashCode(composer4.key);
                    ComposeSnapshot locals3 = composer4.currentLocals();
                    UiModifier materialized3 = CoordinatorUtils.materialize(composer4, padding2);
                    ComposeConstants.instance.getClass();
                    NodeFactory nodeFactory3 = UpdaterKeys.nodeFactory;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory3);
                    } else {
                        composer4.useNode();
                    }
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setBrush, composer4, brushValue3);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setSnapshot, composer4, locals3);
                    Integer valueOf3 = Integer.valueOf(hash3);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setHash, composer4, valueOf3);
                    ComposeUtilsKt.bindEffect(composer4, UpdaterKeys.setProfiles);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setModifier, composer4, materialized3);
                    TextBox.draw(StringResources.stringResource(R.string.setup_install_log_title, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer4.consume(TypographyKey.LocalTypography)).titleStyle, composer4, 0, 0, 131070);
                    SpacerSupport.spacer(composer4, ComposeSize.height(emptyModifier, 8.0f));
                    // The log area is full width, between 0 and 240 in height, and scrolls
                    // vertically. The scroll state is remembered through the composer.
                    UiModifier scrollModifier = HostParser.verticalScroll(ComposeSize.heightIn(ComposeSize.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 240.0f, 1), HostParser.rememberScrollState(composer4), true);
                    BoxLayoutPolicy boxPolicy = ColorUtils.boxMeasurePolicy(LayoutStyles.center, false);
                    int hash4 = Long.hashCode(composer4.key);
                    ComposeSnapshot locals4 = composer4.currentLocals();
                    UiModifier materialized4 = CoordinatorUtils.materialize(composer4, scrollModifier);
                    // Opens a second node, a centered box inside the column. It reuses
                    // nodeFactory3 from the outer node.
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory3);
                    } else {
                        composer4.useNode();
                    }
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setBrush, composer4, boxPolicy);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setSnapshot, composer4, locals4);
                    // The hash and profiles setters are applied through one helper call here,
                    // rather than the separate calls used in the other blocks.
                    TextAndHashUtils.applyCompositeKeyHash(hash4, composer4, UpdaterKeys.setHash, composer4, UpdaterKeys.setProfiles);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setModifier, composer4, materialized4);
                    TextBox.draw(setupUiState.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer4.consume(TypographyKey.LocalTypography)).smallBodyStyle, composer4, 0, 0, 131070);
                    // Two ends are needed: the first closes the box, the second closes the column.
                    // Dropping either leaves a node open.
                    composer4.end(true);
                    composer4.end(true);
                } else {
                    composer4.skipCurrentGroup();
                }
                return unit;
        }
    }
}
