/*
 * Draws one of four Compose sections, picked by stateValue: a geo database status panel inside a
 * box, a logs panel with two action buttons and a list, a transparent-mode settings form with a
 * text field and two protocol buttons, or an install-conflict card with an expandable details
 * area. invoke is called as a composable lambda with a scope, a Composer and change flags. Each
 * case casts the three Object fields to its own types and asks the Composer whether it may skip.
 * The logs, settings and conflict sections then emit layout nodes in matched start and end calls.
 * compact switches each section between a narrow and a wide arrangement, and callbacks are cached
 * in remembered slots that are rebuilt only when their captured state changes.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.android.zdtd.service.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Renders one of four sections chosen by stateValue. The three Object fields hold different types
 * for each section and are cast inside invoke, so pairing the wrong objects with a stateValue fails
 * with ClassCastException when invoke runs.
 */
public final class ContentRenderer implements Function3 {
    // Selects the section drawn by invoke: 0 geo database status, 1 logs, 2 transparent mode settings, 3 install conflict.
    public final int stateValue;
    /**
     * Selects the narrow or wide arrangement inside every case; case 2 also forwards it to the
     * text field renderer.
     */
    public final boolean compact;
    /**
     * Meaning per case: case 0 reads these three as the status text, the GeoDatabaseController and
     * the State holding GeoDatabaseState; case 1 as the log list, the outlined button action and
     * the filled button action; case 2 as the protocol mode state, the saving flag state and the
     * text field state; default as the ModuleConflict, the checkbox callback and the expanded flag
     * state.
     */
    public final Object stateRef;
    public final Object stateRefB;
    public final Object stateRefC;

    /**
     * Transparent mode section. The arguments arrive in a different order from the fields: the
     * first MutableState becomes stateRefC (the text field value), the third becomes stateRef (the
     * protocol mode, compared with "tcp" and "tcp_udp"), and the last becomes stateRefB (read as a
     * Boolean saving flag).
     */
    public ContentRenderer(MutableState stateRefC, boolean compact, MutableState stateRef, MutableState stateRefB) {
        this.stateValue = 2;
        this.stateRefC = stateRefC;
        this.compact = compact;
        this.stateRef = stateRef;
        this.stateRefB = stateRefB;
    }

    /**
     * Install conflict section. No case matches stateValue 3, so it falls into default, which
     * expects stateRef to be a ModuleConflict.
     */
    public ContentRenderer(boolean compact, ModuleConflict stateRef, MutableState stateRefC, Function1 stateRefB) {
        this.stateValue = 3;
        this.compact = compact;
        this.stateRef = stateRef;
        this.stateRefC = stateRefC;
        this.stateRefB = stateRefB;
    }

    /**
     * General form used for cases 0 and 1, and for any other number, which lands in default. The
     * caller must pass objects of the types the chosen case casts to, because nothing is checked
     * when the object is built.
     */
    public ContentRenderer(int argcStub, Object stateRef, Object stateRefB, Object stateRefC, boolean compact) {
        this.stateValue = argcStub;
        this.compact = compact;
        this.stateRef = stateRef;
        this.stateRefB = stateRefB;
        this.stateRefC = stateRefC;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        Modifier.Companion baseModifier = Modifier.Companion;
        boolean compact = this.compact;
        Unit unitVal = Unit.INSTANCE;
        // The Composer returns this sentinel for a slot that has never been written. Every
        // remembered callback below compares against it to decide whether to build its object for
        // the first time.
        Object emptyValue = Composer.Companion.getEmpty();
        Object stateRefB = this.stateRefB;
        Object stateRefC = this.stateRefC;
        Object stateRef = this.stateRef;
        switch (this.stateValue) {
            // Geo database panel. Both branches build the same background modifier and remember a
            // retry callback in the same way; they differ only in which status composable they
            // call, the replace group key and one constant passed to the retry reference.
            case 0: {
                // One rounded shape of radius 16 is built up front and shared by both branches.
                Shape shape = RowLabels.rounded(16.0F);
                String stringRes = (String) stateRef;
                GeoDatabaseController controller = (GeoDatabaseController) stateRefB;
                State em = (State) stateRefC;
                BoxScope boxScope = (BoxScope) scope;
                Composer composer2 = (Composer) composer;
                int slotBits = (Integer) flags;
                // getClass is called for its null check: a null scope throws NullPointerException
                // before any composition work. The other cases do the same with their ColumnScope.
                boxScope.getClass();
                // Bits 6 hold the scope's change state. When the caller left them at zero, the
                // Composer is asked directly and records 4 if the scope changed and 2 if it did
                // not. Example: flags 0 with an unchanged scope become 2.
                if ((slotBits & 6) == 0) {
                    slotBits |= composer2.changed(boxScope) ? 4 : 2;
                }
                // The first argument is false only when the masked bits equal 18, that is, the
                // scope is known to be unchanged (2) and bit 16 is set while bit 1 is clear; only
                // then may the Composer skip. Example: 18 & 19 = 18 allows a skip, while 20 & 19 =
                // 16 forces execution.
                if (composer2.shouldExecute((slotBits & 19) != 18, slotBits & 1)) {
                    if (compact) {
                        composer2.startReplaceGroup(-1395029215);
                        GeoDatabaseState geoState = (GeoDatabaseState) em.getValue();
                        // The retry callback is rebuilt only when a different controller instance
                        // arrives or the slot is empty, so the status composable receives the same
                        // Function0 across recompositions.
                        boolean invalid = composer2.changedInstance(controller);
                        Object it = composer2.rememberedValue();
                        if (invalid || it == emptyValue) {
                            it = new RetryFunctionReference(0, controller, GeoDatabaseController.class, "retryGeoDatabasePreparation", "retryGeoDatabasePreparation()V", 0, 0, 5);
                            composer2.updateRememberedValue(it);
                        }
                        // The panel fills the box, gets the rounded background and is placed
                        // through GeoBox.inParent with the enclosing BoxScope.
                        DnsLinker.showGeoDatabaseStatus(geoState, stringRes, (Function0) it, GeoBox.inParent(GeoBox.background(SizeKt.fillMaxSize(baseModifier, 1.0F), 4278650631L, shape), boxScope), composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1394657246);
                        GeoDatabaseState geoState = (GeoDatabaseState) em.getValue();
                        boolean invalid = composer2.changedInstance(controller);
                        Object it = composer2.rememberedValue();
                        if (invalid || it == emptyValue) {
                            it = new RetryFunctionReference(0, controller, GeoDatabaseController.class, "retryGeoDatabasePreparation", "retryGeoDatabasePreparation()V", 0, 0, 6);
                            composer2.updateRememberedValue(it);
                        }
                        DnsLinker.showGeoDatabaseStatusFull(geoState, stringRes, (Function0) it, GeoBox.inParent(GeoBox.background(SizeKt.fillMaxSize(baseModifier, 1.0F), 4278650631L, shape), boxScope), composer2, 0);
                        composer2.endReplaceGroup();
                    }
                } else {
                    // Skipping leaves the content this group emitted earlier in place.
                    composer2.skipToGroupEnd();
                }
                return unitVal;
            }
            // Logs panel: a padded column holding a header, a spacer, then either an empty message
            // or a lazy list, and a closing spacer.
            case 1: {
                List allLogs = (List) stateRef;
                Function0 primaryAction = (Function0) stateRefB;
                Function0 secondaryAction = (Function0) stateRefC;
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer3 = (Composer) composer;
                int slotBits2 = (Integer) flags;
                columnScope.getClass();
                // Unlike case 0, the scope is never tested for changes, so only the bits in 17
                // decide. A result of 16 lets the Composer skip; a mask with bit 1 set or bit 16
                // clear always runs the body.
                if (composer3.shouldExecute((slotBits2 & 17) != 16, slotBits2 & 1)) {
                    // The outer column fills the width with 16 padding, and its children are
                    // start-aligned from the top.
                    Modifier sectionModifier = ComposeSize.padding(SizeKt.fillMaxWidth(baseModifier, 1.0F), 16.0F);
                    Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer3, 0);
                    // Outer column node. The key hash, the locals and the materialized modifier
                    // are read before startReusableNode, and the four setters are applied once the
                    // node exists. Each nested node below repeats this order and is closed by one
                    // endNode.
                    int keyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer3.getCurrentCompositionLocalMap();
                    // materializeModifier resolves composed modifiers against this Composer before
                    // the node receives them.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer3, sectionModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    // A new node is created only while the Composer is inserting; on recomposition
                    // the existing node is reused.
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerHelper.rememberAndUpdate(setMeasure, composer3, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerHelper.rememberAndUpdate(setLocals, composer3, locals);
                    Integer hashValue = keyHash;
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerHelper.rememberAndUpdate(setHash, composer3, hashValue);
                    // These setter functions are reused for every nested node below, where the
                    // hash and the deactivation check go through TextAndHashUtils.bindIntAndApply
                    // instead of two separate calls.
                    Function1 setKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposerHelper.bindEffect(composer3, setKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerHelper.rememberAndUpdate(setModifier, composer3, materialized);
                    // The compact header stacks the title above a column of two full-width
                    // buttons, 10 apart. The buttons column is opened inside the title column, so
                    // the two endNode calls close them innermost first before the replace group
                    // ends.
                    if (compact) {
                        composer3.startReplaceGroup(-514893784);
                        Modifier rowModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                        MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(10.0F), startAlignment, composer3, 6);
                        int titleHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap titleLocals = composer3.getCurrentCompositionLocalMap();
                        Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer3, rowModifier);
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeFactory);
                        } else {
                            composer3.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasure, composer3, titlePolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer3, titleLocals);
                        TextAndHashUtils.bindIntAndApply(titleHash, composer3, setHash, composer3, setKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer3, titleMaterialized);
                        String title = StringResources_androidKt.stringResource(R.string.logs_title, composer3, 0);
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer3, 0).getTitleMedium();
                        TextBox.draw(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131006, composer3, 0, 0);
                        Modifier buttonsModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                        MeasurePolicy buttonsPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(10.0F), startAlignment, composer3, 6);
                        int buttonsHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap buttonsLocals = composer3.getCurrentCompositionLocalMap();
                        Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer3, buttonsModifier);
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeFactory);
                        } else {
                            composer3.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasure, composer3, buttonsPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer3, buttonsLocals);
                        TextAndHashUtils.bindIntAndApply(buttonsHash, composer3, setHash, composer3, setKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer3, buttonsMaterialized);
                        // The outlined button runs stateRefB and the filled button runs stateRefC;
                        // here both fill the width.
                        ButtonKt.OutlinedButton(primaryAction, SizeKt.fillMaxWidth(baseModifier, 1.0F), false, null, null, null, null, null, null, RendererContents.compactPrimaryButtonContent, composer3, 0, 508);
                        ButtonKt.Button(secondaryAction, SizeKt.fillMaxWidth(baseModifier, 1.0F), false, null, null, null, null, null, null, RendererContents.compactSecondaryButtonContent, composer3, 0, 508);
                        composer3.endNode(); composer3.endNode(); composer3.endReplaceGroup();
                    } else {
                        // The wide header is a row that uses spaceBetween to push the title and a
                        // button row to opposite ends. The button row is nested in the header row,
                        // and the paired endNode calls close both.
                        composer3.startReplaceGroup(-514269692);
                        Modifier rowModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                        Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer3, 6);
                        int titleHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap titleLocals = composer3.getCurrentCompositionLocalMap();
                        Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer3, rowModifier);
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeFactory);
                        } else {
                            composer3.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasure, composer3, rowPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer3, titleLocals);
                        TextAndHashUtils.bindIntAndApply(titleHash, composer3, setHash, composer3, setKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer3, titleMaterialized);
                        String title = StringResources_androidKt.stringResource(R.string.logs_title, composer3, 0);
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer3, 0).getTitleMedium();
                        TextBox.draw(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131006, composer3, 0, 0);
                        MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(10.0F), centerVertically, composer3, 6);
                        int buttonsHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap buttonsLocals = composer3.getCurrentCompositionLocalMap();
                        Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer3, baseModifier);
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeFactory);
                        } else {
                            composer3.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasure, composer3, buttonsPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer3, buttonsLocals);
                        TextAndHashUtils.bindIntAndApply(buttonsHash, composer3, setHash, composer3, setKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer3, buttonsMaterialized);
                        // No modifier is passed here, unlike the compact branch, where each button
                        // fills the width.
                        ButtonKt.OutlinedButton(primaryAction, null, false, null, null, null, null, null, null, RendererContents.primaryButtonContent, composer3, 0, 510);
                        ButtonKt.Button(secondaryAction, null, false, null, null, null, null, null, null, RendererContents.secondaryButtonContent, composer3, 0, 510);
                        composer3.endNode(); composer3.endNode(); composer3.endReplaceGroup();
                    }
                    SpacerKt.Spacer(ComposeSize.height(baseModifier, 12.0F), composer3, 0);
                    // An empty list shows a dimmed message (onSurface at 0.7 alpha) followed by a
                    // 22 spacer in place of the lazy list.
                    if (allLogs.isEmpty()) {
                        composer3.startReplaceGroup(-513717799);
                        TextBox.draw(StringResources_androidKt.stringResource(R.string.logs_empty, composer3, 0), null, ColorMath.withAlpha(0.7F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer3, 0))), 0L, null, null,
                                0L, 0, 0L, 0, false, 0, 0, null, 262138, composer3, 0, 0);
                        SpacerKt.Spacer(ComposeSize.height(baseModifier, 22.0F), composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-513524080);
                        Arrangement.HorizontalOrVertical itemSpacing = LayoutAdapters.spacedBy(8.0F);
                        // The list height is capped, at 360 in compact mode and 520 otherwise,
                        // with no minimum, so a long log scrolls inside the LazyColumn instead of
                        // growing the panel.
                        Modifier listModifier = ComposeSize.heightIn(SizeKt.fillMaxWidth(baseModifier, 1.0F), 0.0F, compact ? 360.0F : 520.0F, 1);
                        // The item builder is rebuilt only when a different list instance arrives;
                        // passing the same list object keeps the remembered builder.
                        boolean listChanged = composer3.changedInstance(allLogs);
                        Object items = composer3.rememberedValue();
                        if (listChanged || items == emptyValue) {
                            // The builder captures the whole list and is handed to LazyColumn as
                            // its content block.
                            items = new ListItemsLambda(1, allLogs);
                            composer3.updateRememberedValue(items);
                        }
                        LazyDslKt.LazyColumn(listModifier, null, null, false, itemSpacing, null, null, false, null, (Function1) items, composer3, 0, 494);
                        composer3.endReplaceGroup();
                    }
                    SpacerKt.Spacer(ComposeSize.height(baseModifier, 16.0F), composer3, 0);
                    // Closes the outer column opened before the header.
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitVal;
            }
            // Transparent mode settings: a title, a description, the text field, the protocol
            // title and description, a row of two protocol buttons and a hint line, all in a
            // column with 10 spacing and 14 padding.
            case 2: {
                MutableState valueState = (MutableState) stateRefC;
                MutableState protoModeState = (MutableState) stateRef;
                State savingState = (State) stateRefB;
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer4 = (Composer) composer;
                int slotBits3 = (Integer) flags;
                columnScope.getClass();
                if (composer4.shouldExecute((slotBits3 & 17) != 16, slotBits3 & 1)) {
                    Modifier sectionModifier = ComposeSize.padding(SizeKt.fillMaxWidth(baseModifier, 1.0F), 14.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(10.0F), Alignment.Companion.getStart(), composer4, 6);
                    int keyHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer4.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer4, sectionModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerHelper.rememberAndUpdate(setMeasure, composer4, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerHelper.rememberAndUpdate(setLocals, composer4, locals);
                    Integer hashValue = keyHash;
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerHelper.rememberAndUpdate(setHash, composer4, hashValue);
                    Function1 setKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposerHelper.bindEffect(composer4, setKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerHelper.rememberAndUpdate(setModifier, composer4, materialized);
                    String transparentTitle = StringResources_androidKt.stringResource(R.string.myprogram_transparent_title, composer4, 0);
                    TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer4, 0).getTitleMedium();
                    FontWeight titleWeight = FontWeight.Companion.getSemiBold();
                    TextBox.draw(transparentTitle, null, 0L, 0L, titleWeight, null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131006, composer4, 0, 0);
                    String transparentDesc = StringResources_androidKt.stringResource(R.string.myprogram_transparent_desc, composer4, 0);
                    TextStyle descStyle = MaterialTheme.INSTANCE.getTypography(composer4, 0).getBodySmall();
                    TextBox.draw(transparentDesc, null, ColorMath.withAlpha(0.68F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer4, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, descStyle, 131066, composer4, 0, 0);
                    // valueState must hold a String, or the cast fails here.
                    String fieldValue = (String) valueState.getValue();
                    Modifier fieldModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                    KeyboardOptions keyboardOptions = FieldConfigs.keyboard(3);
                    // changed is asked about the state holder, not its text, so the value callback
                    // is rebuilt only when a different holder is passed or the slot is empty.
                    boolean valueChanged = composer4.changed(valueState);
                    Object onValueChange = composer4.rememberedValue();
                    if (valueChanged || onValueChange == emptyValue) {
                        onValueChange = new StateToggle(valueState, 25);
                        composer4.updateRememberedValue(onValueChange);
                    }
                    // The field shows valueState's current text, edits go through the remembered
                    // callback, and this.compact is forwarded to the renderer.
                    TextFieldRenderer.renderTextField(fieldValue, (Function1) onValueChange, fieldModifier, false, false, null, RendererContents.transparentFieldLabel, null, null, null, null, this.compact, null, keyboardOptions,
                            null, true, 0, 0, null, null, 8216504, composer4, 0, 0, 0);
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.myprogram_proto_mode_title, composer4, 0), null, 0L, 0L, titleWeight, null, 0L, 0, 0L, 0,
                            false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer4, 0).getTitleSmall(), 131006, composer4, 0, 0);
                    String protoDesc = StringResources_androidKt.stringResource(R.string.myprogram_proto_mode_desc, composer4, 0);
                    TextStyle protoDescStyle = MaterialTheme.INSTANCE.getTypography(composer4, 0).getBodySmall();
                    TextBox.draw(protoDesc, null, ColorMath.withAlpha(0.68F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer4, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, protoDescStyle, 131066, composer4, 0, 0);
                    Modifier rowModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(8.0F), Alignment.Companion.getCenterVertically(), composer4, 6);
                    int rowHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer4.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer4, rowModifier);
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ComposerHelper.rememberAndUpdate(setMeasure, composer4, rowPolicy);
                    ComposerHelper.rememberAndUpdate(setLocals, composer4, rowLocals);
                    TextAndHashUtils.bindIntAndApply(rowHash, composer4, setHash, composer4, setKeyHash);
                    ComposerHelper.rememberAndUpdate(setModifier, composer4, rowMaterialized);
                    // "tcp" and "tcp_udp" cannot both match, so at most one button is drawn
                    // filled. Any other stored value, such as "udp", leaves both outlined.
                    boolean isTcp = Intrinsics.areEqual((String) protoModeState.getValue(), "tcp");
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // Each button state sits in its own replace group with its own remembered
                    // callback. They are built with codes 17 and 18 for the first button and 19
                    // and 20 for the second.
                    if (isTcp) {
                        composer4.startReplaceGroup(-1993518434);
                        boolean modeChanged = composer4.changed(protoModeState);
                        Object onSelect = composer4.rememberedValue();
                        if (modeChanged || onSelect == emptyValue) {
                            onSelect = new StateSetter(protoModeState, 17);
                            composer4.updateRememberedValue(onSelect);
                        }
                        // Both buttons take weight 1 with fill, so the row is split evenly between
                        // them.
                        ButtonKt.Button((Function0) onSelect, rowScope.weight(baseModifier, 1.0F, true), false, null, null, null, null, null, null, RendererContents.tcpSelectedContent, composer4, 0, 508);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-1993348554);
                        boolean modeChanged = composer4.changed(protoModeState);
                        Object onSelect = composer4.rememberedValue();
                        if (modeChanged || onSelect == emptyValue) {
                            onSelect = new StateSetter(protoModeState, 18);
                            composer4.updateRememberedValue(onSelect);
                        }
                        ButtonKt.OutlinedButton((Function0) onSelect, rowScope.weight(baseModifier, 1.0F, true), false, null, null, null, null, null, null, RendererContents.tcpContent, composer4, 0, 508);
                        composer4.endReplaceGroup();
                    }
                    if (Intrinsics.areEqual((String) protoModeState.getValue(), "tcp_udp")) {
                        composer4.startReplaceGroup(-1993134282);
                        boolean modeChanged = composer4.changed(protoModeState);
                        Object onSelect = composer4.rememberedValue();
                        if (modeChanged || onSelect == emptyValue) {
                            onSelect = new StateSetter(protoModeState, 19);
                            composer4.updateRememberedValue(onSelect);
                        }
                        ButtonKt.Button((Function0) onSelect, rowScope.weight(baseModifier, 1.0F, true), false, null, null, null, null, null, null, RendererContents.tcpUdpSelectedContent, composer4, 0, 508);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-1992956466);
                        boolean modeChanged = composer4.changed(protoModeState);
                        Object onSelect = composer4.rememberedValue();
                        if (modeChanged || onSelect == emptyValue) {
                            onSelect = new StateSetter(protoModeState, 20);
                            composer4.updateRememberedValue(onSelect);
                        }
                        ButtonKt.OutlinedButton((Function0) onSelect, rowScope.weight(baseModifier, 1.0F, true), false, null, null, null, null, null, null, RendererContents.tcpUdpContent, composer4, 0, 508);
                        composer4.endReplaceGroup();
                    }
                    // Closes the protocol button row, so the hint below goes back into the outer
                    // column.
                    composer4.endNode();
                    int groupKey;
                    int hintRes;
                    // While the saving flag is true the hint reads myprogram_saving, otherwise the
                    // autosave hint. Each choice passes its own group key with the resource.
                    if ((Boolean) savingState.getValue()) {
                        groupKey = 1028107404;
                        hintRes = R.string.myprogram_saving;
                    } else {
                        groupKey = 1028108915;
                        hintRes = R.string.myprogram_autosave_hint;
                    }
                    String hint = HashCombiner.stringWithKey(composer4, groupKey, hintRes, composer4, false);
                    TextStyle hintStyle = MaterialTheme.INSTANCE.getTypography(composer4, 0).getBodySmall();
                    TextBox.draw(hint, null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer4, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, hintStyle, 131066, composer4, 0, 0);
                    // Closes the outer settings column.
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitVal;
            }
            // Install conflict card: a header row, an animated details area and, in compact mode
            // only, a trailing row with the remove checkbox.
            default: {
                // stateRef must be a ModuleConflict. A null conflict fails here when moduleName is
                // read.
                ModuleConflict conflict = (ModuleConflict) stateRef;
                String moduleName = conflict.getModuleName();
                MutableState expandedState = (MutableState) stateRefC;
                Function1 onRemoveChange = (Function1) stateRefB;
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer5 = (Composer) composer;
                int slotBits4 = (Integer) flags;
                // The start arrangement and vertical centering are shared by both header rows.
                Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                columnScope.getClass();
                // Same skip rule as cases 1 and 2: only a result of 16 after masking with 17
                // allows the Composer to skip.
                if (composer5.shouldExecute((slotBits4 & 17) != 16, slotBits4 & 1)) {
                    Modifier cardModifier = LayoutAdapters.animateContentSize(LayoutAdapters.paddingSymmetric(SizeKt.fillMaxWidth(baseModifier, 1.0F), 10.0F, 8.0F));
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(6.0F), Alignment.Companion.getStart(), composer5, 6);
                    int keyHash = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer5.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer5, cardModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerHelper.rememberAndUpdate(setMeasure, composer5, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerHelper.rememberAndUpdate(setLocals, composer5, locals);
                    Integer hashValue = keyHash;
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerHelper.rememberAndUpdate(setHash, composer5, hashValue);
                    Function1 setKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposerHelper.bindEffect(composer5, setKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerHelper.rememberAndUpdate(setModifier, composer5, materialized);
                    // The compact header holds only the message and the expand button, and its
                    // remove label and checkbox move to a row after the details. The wide header
                    // puts the message, remove label, checkbox and expand button in a single row.
                    if (compact) {
                        composer5.startReplaceGroup(-31970298);
                        Modifier rowModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer5, 48);
                        int rowHash = Long.hashCode(composer5.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer5.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer5, rowModifier);
                        composer5.startReusableNode();
                        if (composer5.getInserting()) {
                            composer5.createNode(nodeFactory);
                        } else {
                            composer5.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasure, composer5, rowPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer5, rowLocals);
                        TextAndHashUtils.bindIntAndApply(rowHash, composer5, setHash, composer5, setKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer5, rowMaterialized);
                        // The message formats setup_install_conflict_module_fmt with the module
                        // name read at the top of this case.
                        String message = StringResources_androidKt.stringResource(R.string.setup_install_conflict_module_fmt, new Object[]{moduleName}, composer5, 0);
                        TextStyle messageStyle = MaterialTheme.INSTANCE.getTypography(composer5, 0).getBodyMedium();
                        FontWeight messageWeight = FontWeight.Companion.getSemiBold();
                        long messageColor = ColorMath.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer5, 0));
                        // LayoutWeightElement with weight 1 and fill gives the message all the
                        // width the other row children leave, which pushes the controls to the end
                        // of the row.
                        TextBox.draw(message, new LayoutWeightElement(1.0F, true), messageColor, 0L, messageWeight, null, 0L, 0, 0L, 0, false, 2, 0, messageStyle, 114616, composer5, 0, 0);
                        boolean expandedChanged = composer5.changed(expandedState);
                        Object onToggle = composer5.rememberedValue();
                        if (expandedChanged || onToggle == emptyValue) {
                            // The expand callback is rebuilt only when the expanded state holder
                            // changes. The compact and wide rows build it with codes 19 and 22 and
                            // draw different icon content.
                            onToggle = new ToggleLambda(expandedState, 19);
                            composer5.updateRememberedValue(onToggle);
                        }
                        IconButtonKt.IconButton((Function0) onToggle, ComposeSize.size(baseModifier, 34.0F), false, null, null, null, RendererContents.BUTTON_STYLE, composer5, 0, 60);
                        composer5.endNode();
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(-31023651);
                        Modifier rowModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer5, 48);
                        int rowHash = Long.hashCode(composer5.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer5.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer5, rowModifier);
                        composer5.startReusableNode();
                        if (composer5.getInserting()) {
                            composer5.createNode(nodeFactory);
                        } else {
                            composer5.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasure, composer5, rowPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer5, rowLocals);
                        TextAndHashUtils.bindIntAndApply(rowHash, composer5, setHash, composer5, setKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer5, rowMaterialized);
                        String message = StringResources_androidKt.stringResource(R.string.setup_install_conflict_module_fmt, new Object[]{moduleName}, composer5, 0);
                        
                        TextStyle messageStyle = MaterialTheme.INSTANCE.getTypography(composer5, 0).getBodyMedium();
                        FontWeight messageWeight = FontWeight.Companion.getSemiBold();
                        
                        long messageColor = ColorMath.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer5, 0));
                        TextBox.draw(message, new LayoutWeightElement(1.0F, true), messageColor, 0L, messageWeight, null, 0L, 0, 0L, 0, false, 2, 0, messageStyle, 114616, composer5, 0, 0);
                        String removeLabel = TextAndHashUtils.controlHintDigit(8.0F, R.string.setup_install_conflict_remove, composer5, composer5, baseModifier);
                        TextStyle removeStyle = MaterialTheme.INSTANCE.getTypography(composer5, 0).getBodySmall();
                        TextBox.draw(removeLabel, null, ColorMath.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer5, 0)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, removeStyle, 131066, composer5, 0, 0);
                        // The checkbox state comes from conflict.getRemoveSelected() rather than local
                        // state. Changes go through onRemoveChange, wrapped with code 4 here and 5
                        // in the compact row.
                        boolean removeSelected = conflict.getRemoveSelected();
                        boolean callbackChanged = composer5.changed(onRemoveChange);
                        Object onCheckedChange = composer5.rememberedValue();
                        if (callbackChanged || onCheckedChange == emptyValue) {
                            onCheckedChange = new ConfirmCallback(onRemoveChange, 4);
                            composer5.updateRememberedValue(onCheckedChange);
                        }
                        // The checkbox is 36 square and the expand button beside it is 34.
                        CheckboxKt.Checkbox(removeSelected, (Function1) onCheckedChange, ComposeSize.size(baseModifier, 36.0F), false, null, null, composer5, 0, 56);
                        boolean expandedChanged = composer5.changed(expandedState);
                        Object onToggle = composer5.rememberedValue();
                        if (expandedChanged || onToggle == emptyValue) {
                            onToggle = new ToggleLambda(expandedState, 22);
                            composer5.updateRememberedValue(onToggle);
                        }
                        IconButtonKt.IconButton((Function0) onToggle, ComposeSize.size(baseModifier, 34.0F), false, null, null, null, RendererContents.BUTTON_STYLE_ALT, composer5, 0, 60);
                        composer5.endNode();
                        composer5.endReplaceGroup();
                    }
                    // Details show while expandedState is true. Opening fades in and expands from
                    // zero height over 220 ms, and closing fades out and shrinks to zero over 180
                    // ms, both with fast-out-slow-in easing and bottom alignment. The content
                    // lambda is remembered under a fixed key and captures this conflict.
                    AnimatedVisibilityKt.AnimatedVisibility((Boolean) expandedState.getValue(), null,
                            EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()), 0.0F).plus(EnterExitTransitionKt.expandVertically(AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()), Alignment.Companion.getBottom(), true, height -> 0)),
                            EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 0.0F).plus(EnterExitTransitionKt.shrinkVertically(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), Alignment.Companion.getBottom(), true, height -> 0)), null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(2130493646, true, new ConflictDetailsContent(10, conflict), composer5, 54), composer5, 0, 18);
                    // Compact cards draw the remove label and checkbox in an end-aligned row below
                    // the details, because the compact header leaves them out.
                    if (compact) {
                        composer5.startReplaceGroup(-29171339);
                        Modifier rowModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), centerVertically, composer5, 54);
                        int rowHash = Long.hashCode(composer5.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer5.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer5, rowModifier);
                        composer5.startReusableNode();
                        if (composer5.getInserting()) {
                            composer5.createNode(nodeFactory);
                        } else {
                            composer5.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasure, composer5, rowPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer5, rowLocals);
                        TextAndHashUtils.bindIntAndApply(rowHash, composer5, setHash, composer5, setKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer5, rowMaterialized);
                        String removeLabel = StringResources_androidKt.stringResource(R.string.setup_install_conflict_remove, composer5, 0);
                        TextStyle removeStyle = MaterialTheme.INSTANCE.getTypography(composer5, 0).getBodySmall();
                        TextBox.draw(removeLabel, null, ColorMath.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer5, 0)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, removeStyle, 131066, composer5, 0, 0);
                        boolean removeSelected = conflict.getRemoveSelected();
                        boolean callbackChanged = composer5.changed(onRemoveChange);
                        Object onCheckedChange = composer5.rememberedValue();
                        if (callbackChanged || onCheckedChange == emptyValue) {
                            onCheckedChange = new ConfirmCallback(onRemoveChange, 5);
                            composer5.updateRememberedValue(onCheckedChange);
                        }
                        CheckboxKt.Checkbox(removeSelected, (Function1) onCheckedChange, ComposeSize.size(baseModifier, 36.0F), false, null, null, composer5, 0, 56);
                        composer5.endNode();
                        composer5.endReplaceGroup();
                    } else {
                        // The wide layout already drew the checkbox in its header, so this group
                        // stays empty.
                        composer5.startReplaceGroup(-28587764);
                        composer5.endReplaceGroup();
                    }
                    // Closes the card column opened at the start of this case.
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return unitVal;
            }
        }
    }
}
