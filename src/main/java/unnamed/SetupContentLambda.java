/*
 * Renders parts of the setup screen from one SetupUiState. Kind 0 gives a full-width column with a
 * spacer and a card whose body is kind 3. Kind 1 gives a padded install notice, kind 2 a
 * saved-archive notice with title, path and body text, and kind 3 an install-log title over a
 * scroll box for the error text. Kinds 1 to 3 pass the composer's skip check first, while kind 0
 * emits on every call. Each emitted layout node is opened with startReusableNode, given its
 * measure policy, locals, key hash and modifier, and closed with endNode.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.android.zdtd.service.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * One Function3 content type whose kind picks one of four bodies, all reading the same SetupUiState.
 * Kind 0 expects a BoxLayoutScope; the other kinds expect a ColumnScope.
 */
public final class SetupContentLambda implements Function3 {
    /**
     * Picks the body in invoke: 0, 1 and 2 have their own case, and any other value, 3 included,
     * falls to the install-log body.
     */
    public final int kind;
    /**
     * Shared by every kind; kind 0 passes it on to the nested kind 3 lambda inside the card.
     */
    public final SetupUiState state;

    public SetupContentLambda(SetupUiState setupUiState, int i) {
        this.kind = i;
        this.state = setupUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        SetupUiState setupUiState = this.state;
        Unit unit = Unit.INSTANCE;
        // Base modifier from which every size, padding and spacer chain here starts.
        Modifier.Companion emptyModifier = Modifier.Companion;
        boolean z = false;
        switch (i) {
            case 0:
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                // Null check on the scope receiver, which is not used afterwards.
                boxScope.getClass();
                // A column spanning the full available width, with items stacked from the top and
                // aligned to the start.
                Modifier fillWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
                MeasurePolicy brushValue = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                // Folds the 64-bit composite key hash to an int, the form the node's key-hash
                // setter takes.
                int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Reusable node: created from the factory when inserting, otherwise the existing
                // node is reused and only the setters below touch it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // The setters run after createNode or useNode so they target this node: measure
                // policy, resolved locals and key hash, then the deactivation assertion and the
                // modifier.
                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, brushValue);
                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                Integer valueOf = Integer.valueOf(hash);
                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, valueOf);
                ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                // A spacer of height 10 above the card.
                SpacerKt.Spacer(ComposeSize.height(emptyModifier, 10.0f), composer, 0);
                // The card's content is a SetupContentLambda of kind 3, remembered under a fixed
                // key so the same lambda instance is kept across recompositions.
                CardKt.Card(SizeKt.fillMaxWidth(emptyModifier, 1.0f), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2101127044, true, new SetupContentLambda(setupUiState, 3), composer, 0), composer, 196614, 30);
                // Closes the column node; kind 0 has no skip branch, so this runs on every call.
                composer.endNode();
                return unit;
            case 1:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                // Reads bits 16 and 1 of the changed flags. With flags 16 the arguments are false
                // and 0, the case the composer may skip; with flags 17 the first is true, so the
                // body runs.
                if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // A null notice becomes the empty string, so the text call gets a non-null
                    // value.
                    String str = setupUiState.getInstallNotice();
                    if (str == null) {
                        str = "";
                    }
                    // Notice text padded 14 on every side, in the theme's onSurfaceVariant colour
                    // at bodyMedium.
                    TextBox.draw(str, ComposeSize.padding(emptyModifier, 14.0f), ColorMath.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer2, 0)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer2, 0).getBodyMedium(), 131064, composer2, 0, 0);
                } else {
                    // A skip leaves the notice drawn on the last pass.
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                // Same skip test as kind 1.
                if (composer3.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Inner column padded 14 that stacks the title, the path line and the body
                    // text.
                    Modifier padding = ComposeSize.padding(emptyModifier, 14.0f);
                    MeasurePolicy brushValue2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                    int hash2 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer3, padding);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, brushValue2);
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, locals2);
                    Integer valueOf2 = Integer.valueOf(hash2);
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, valueOf2);
                    ComposerHelper.bindEffect(composer3, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer3, materialized2);
                    // Title from setup_zip_saved_title in semi-bold, with the theme's default
                    // style.
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.setup_zip_saved_title, composer3, 0), null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, null, 262078, composer3, 0, 0);
                    // A gap of height 6 between the title and the path line.
                    SpacerKt.Spacer(ComposeSize.height(emptyModifier, 6.0f), composer3, 0);
                    // Path line: the format resource filled with getLogPath(), in onSurface colour
                    // at bodyMedium.
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.setup_zip_saved_path_fmt, new Object[]{setupUiState.getLogPath()}, composer3, 0), null, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer3, 0)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer3, 0).getBodyMedium(), 131066, composer3, 0, 0);
                    // The body text for setup_zip_saved_body comes from this helper call, which is
                    // given the value 6.0, the resource, the composer and the base modifier.
                    String str2 = TextAndHashUtils.controlHintSeparatedDigit(6.0f, R.string.setup_zip_saved_body, composer3, composer3, emptyModifier);
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer3, 0).getBodySmall();
                    // Body text at bodySmall in onSurface with alpha 0.85, so it draws dimmer than
                    // the path line.
                    TextBox.draw(str2, null, ColorMath.withAlpha(0.85f, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer3, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, textStyle, 131066, composer3, 0, 0);
                    // Ends the padded column; in this branch each startReusableNode is paired with
                    // one endNode.
                    composer3.endNode();
                } else {
                    // A skip keeps the saved-archive notice from the last pass.
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                // Same skip test as the other column kinds.
                if (composer4.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // Outer column padded 12, holding the title, a spacer of height 8 and then the
                    // scroll box.
                    Modifier padding2 = ComposeSize.padding(emptyModifier, 12.0f);
                    MeasurePolicy brushValue3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer4, 0);
                    int hash3 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap locals3 = composer4.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer4, padding2);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory3 = ComposeUiNode.Companion.getConstructor();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory3);
                    } else {
                        composer4.useNode();
                    }
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer4, brushValue3);
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer4, locals3);
                    Integer valueOf3 = Integer.valueOf(hash3);
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer4, valueOf3);
                    ComposerHelper.bindEffect(composer4, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer4, materialized3);
                    // Title from setup_install_log_title, in titleMedium.
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.setup_install_log_title, composer4, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer4, 0).getTitleMedium(), 131070, composer4, 0, 0);
                    SpacerKt.Spacer(ComposeSize.height(emptyModifier, 8.0f), composer4, 0);
                    // Full width, with height held between 0 and 240; taller content scrolls
                    // vertically. The scroll state starts at 0 and is remembered across
                    // recompositions.
                    Modifier scrollModifier = ScrollKt.verticalScroll(ComposeSize.heightIn(SizeKt.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 240.0f, 1), ScrollKt.rememberScrollState(0, composer4, 0, 1), true, null, false);
                    // Box policy anchored top-start; false means the box does not pass its minimum
                    // constraints on to its child.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hash4 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap locals4 = composer4.getCurrentCompositionLocalMap();
                    Modifier materialized4 = ComposedModifierKt.materializeModifier(composer4, scrollModifier);
                    // Nested node inside the column, made from the same nodeFactory3, since both
                    // are layout nodes from the same constructor.
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory3);
                    } else {
                        composer4.useNode();
                    }
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer4, boxPolicy);
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer4, locals4);
                    // One helper call takes the key hash together with the key-hash setter and the
                    // deactivation assertion, in place of the two separate calls used for the
                    // outer column.
                    TextAndHashUtils.bindIntAndApply(hash4, composer4, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer4, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer4, materialized4);
                    // Error text at bodySmall; text longer than the 240 cap scrolls inside the
                    // box.
                    TextBox.draw(setupUiState.getErrorText(), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer4, 0).getBodySmall(), 131070, composer4, 0, 0);
                    // The first endNode closes the scroll box and the second the outer column, the
                    // reverse of the order in which they were opened.
                    composer4.endNode();
                    composer4.endNode();
                } else {
                    // A skip keeps the install-log section from the last pass.
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
