/*
 * Composes the bottom sheet drag handle inside a box aligned top-centre, labelled with a localized
 * accessibility description. DragHandle emits its layout node by hand and caches a DragState keyed
 * on a 4 dp pixel size. It also caches a Notifier keyed on the shared sheet callbacks, then passes
 * both, with a label lambda and the caller's content, to SheetDefaults.drawDragHandle. The restart
 * scope it registers holds the same content and flags, so a later recomposition can rerun it.
 */
package unnamed;

import com.android.zdtd.service.R;

public abstract class BottomSheetDragHandle {
    /**
     * Tween spec built once when the class loads, from 300 and the emphasized easing curve; the
     * other two arguments go to createSpec as they are.
     */
    public static final TweenAnimation dragAnimationSpec = StringUtils2.createSpec(300, 0, MotionTokens.emphasizedEasing, 2);

    public static final void DragHandle(ContentLambda composableLambda, UiComposer composer, int i) {
        composer.startRestartGroup(1033612924);
        // The body runs only when shouldExecute allows it; otherwise skipCurrentGroup keeps the
        // output of the last pass.
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            String stringResource = MeasureUtils.stringResource(R.string.m3c_bottom_sheet_drag_handle_description, composer);
            AlignmentModifier alignmentModifier = new AlignmentModifier(LayoutStyles.topCenter);
            BoxLayoutPolicy boxMeasurePolicy = ColorUtils.boxMeasurePolicy(LayoutStyles.center, false);
            int compositeKeyHash = ComposeWriter.compositeKeyHash(composer);
            ComposeSnapshot locals = composer.currentLocals();
            UiModifier materialized = CoordinatorUtils.materialize(composer, alignmentModifier);
            ComposeConstants.instance.getClass();
            NodeFactory nodeFactory = UpdaterKeys.nodeFactory;
            composer.startReusableNode();
            // On first composition a node is created from the factory; on recomposition the
            // existing node is reused, and the setters below update it.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setBrush, composer, boxMeasurePolicy);
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setSnapshot, composer, locals);
            ComposerSetter setHash = UpdaterKeys.setHash;
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash, so an unchanged hash costs no update.
            if (composer.inserting || !StringUtils2.sameText(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                TextAndHashUtils.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setModifier, composer, materialized);
            float width = SheetDimens.width;
            ShapeValue shapeValue = SheetDefaults.shape;
            // 4 dp converted to whole pixels at the current density; at density 2.5 this gives 10.
            // A new value makes changed true and rebuilds DragState.
            int roundToPx = ((DensityScale) composer.consume(CompositionLocals.LocalDensity)).roundToPx(4.0f);
            boolean changed = composer.changedInt(roundToPx);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker colors = ColorsTheme.empty;
            // ColorsTheme.empty marks a slot that holds nothing yet, so DragState is built on the
            // first pass as well as whenever the pixel size changes.
            if (changed || rememberedValue == colors) {
                rememberedValue = new DragState(roundToPx);
                composer.updateRememberedValue(rememberedValue);
            }
            DragState dragState = (DragState) rememberedValue;
            ContentLambda composableLambda2 = ListFactory.composableLambda(2059851063, new DragLabelContent(stringResource, 2), composer);
            DragCallbacks dragCallbacks = SheetCallbacks.callbacks;
            // The non-short-circuit | runs both change checks on every pass. A new Notifier is
            // made only if either check reports a change or nothing is remembered yet.
            boolean changed2 = composer.changedFlag(false) | composer.changed(dragCallbacks);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == colors) {
                rememberedValue2 = new Notifier(dragCallbacks);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The handle is drawn from the remembered state, label lambda and notifier; end(true)
            // then closes the reusable node opened above.
            SheetDefaults.drawDragHandle(dragState, composableLambda2, (Notifier) rememberedValue2, null, false, composableLambda, composer, 100663344);
            composer.end(true);
        } else {
            composer.skipCurrentGroup();
        }
        // A non-null scope means this call can be restarted; its block gets a RecomposeLambda that
        // holds the same content and flags.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RecomposeLambda(composableLambda, i, 3);
        }
    }
}
