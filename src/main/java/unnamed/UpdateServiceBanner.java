package unnamed;

import com.android.zdtd.service.R;

/**
 * Kind 0 draws the card and passes a kind-1 instance as its content. Every other kind draws the
 * column inside that card.
 */
public final class UpdateServiceBanner implements ComposeContent {
    public final int kind;
    public final AppViewModel viewModel;
    public final ProgramState state;
    public final boolean expanded;

    public UpdateServiceBanner(AppViewModel notificationStyleViewModel, ProgramState programState, boolean z, int i) {
        this.kind = i;
        this.viewModel = notificationStyleViewModel;
        this.state = programState;
        this.expanded = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        boolean z = false;
        boolean z2 = this.expanded;
        ProgramState programState = this.state;
        switch (i) {
            case 0:
                ShapeHolder shapeHolder = (ShapeHolder) obj;
                ComposerHandle composer = (ComposerHandle) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                shapeHolder.getClass();
                // z is false only when, of bits 0 and 4, bit 4 alone is set. shouldExecute uses
                // bit 0 and z to decide whether to run the body or skip the group.
                if ((iIntValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(iIntValue & 1, z)) {
                    // The nested instance gets kind 1, so the card body runs the default branch
                    // with the same view model, state and expanded flag.
                    ComposeWriter.card(null, null, ListFactory.defaultColors(composer), null, null, ListFactory.rememberLambda(-520648833, new UpdateServiceBanner(this.viewModel, programState, z2, 1), composer), composer, 196608, 27);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ColumnArea columnScope = (ColumnArea) obj;
                ComposerHandle composer2 = (ComposerHandle) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                columnScope.getClass();
                if ((iIntValue2 & 17) != 16) {
                    z = true;
                }
                if (composer2.shouldExecute(iIntValue2 & 1, z)) {
                    ModifierRoot companion = ModifierRoot.INSTANCE;
                    UiModifier modifierH0 = DnsLinker.padding(companion, 12.0f);
                    ColumnPolicy columnPolicy = ComposeBuilders.columnPolicy(UiHelpers.topArrangement, LayoutStyles.startAlignment, composer2, 0);
                    int i2 = Long.hashCode(composer2.compoundKeyHash);
                    ComposeSnapshot snapshotRootScope0 = composer2.currentLocals();
                    UiModifier modifierG = CoordinatorUtils.materialize(composer2, modifierH0);
                    ComposeConstants.INSTANCE.getClass();
                    NodeFactory nodeFactory = UpdaterKeys.constructor;
                    // The node is started first. While inserting it is created; otherwise the
                    // existing node is reused. end(true) below must close it on every path that
                    // reaches this start.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // The measure policy, locals, key hash, attach effect and modifier are applied
                    // only after the node exists, in this order.
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setMeasurePolicy, composer2, columnPolicy);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setLocals, composer2, snapshotRootScope0);
                    Integer numValueOf = Integer.valueOf(i2);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setCompositeKeyHash, composer2, numValueOf);
                    ComposeUtilsKt.bindEffect(composer2, UpdaterKeys.applyOnAttach);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setModifier, composer2, modifierG);
                    TextBox.text(StringResources.stringResource(R.string.program_updates_service_running_title, composer2), null, 0L, 0L, FontDefaults.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1572864, 0, 262078);
                    TextBox.text(TextAndHashUtils.attachAndLabel(6.0f, R.string.program_updates_service_running_desc, composer2, composer2, companion), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer2.consume(TypographyKey.LOCAL)).bodyStyle, composer2, 0, 0, 131070);
                    FileUtils.spacer(composer2, ComposeSize.height(companion, 10.0f));
                    // The function reference is rebuilt only when the view model changes or
                    // nothing has been remembered yet. Recomposition therefore keeps the same
                    // callback instance.
                    boolean zI = composer2.changed(this.viewModel);
                    Object objQ = composer2.rememberedValue();
                    if (zI || objQ == ColorsTheme.EMPTY) {
                        MethodRef functionReference = new MethodRef(0, this.viewModel, AppViewModel.class, "stopServiceForProgramUpdatesAndCheck", "stopServiceForProgramUpdatesAndCheck()V", 0, 0, 8);
                        composer2.updateRememberedValue(functionReference);
                        objQ = functionReference;
                    }
                    CallableRef callableRef = (CallableRef) objQ;
                    // The button fills the width only when expanded, and it is disabled while the
                    // program state is in progress.
                    ListFactory.button((ActionSupplier) callableRef, z2 ? ComposeSize.fillMaxWidth(companion, 1.0f) : companion, !programState.inProgress, null, null, null, null, null, null, ListFactory.rememberLambda(-405007515, new ComposeLambda2(8, programState), composer2), composer2, 805306368, 504);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
