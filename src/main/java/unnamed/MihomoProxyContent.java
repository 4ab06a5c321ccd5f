/*
 * Composes a proxy editing form: a vertically scrolling column holding a category dropdown, a type
 * dropdown filled with preset titles, and a bordered surface that hosts ProxyEditorContent. The
 * constructor only captures the lists, the view property map, the edit flag and the many
 * MutableState objects. invoke reads the name and type states, builds the remembered callbacks for
 * the two dropdowns, and forwards every other state unchanged to the editor content.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.android.zdtd.service.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MihomoProxyContent implements Function2 {
    public final MutableState $alpnState;
    public final String $categoryTitle;
    public final List $categoryValues;
    public final MutableState $dialerState;
    public final boolean $editEnabled;
    public final MutableState $fingerprintState;
    public final MutableState $flagState;
    public final MutableState $flowState;
    public final MutableState $ipVersionState;
    public final MutableState $keepAliveState;
    public final MutableState $muxState;
    public final MutableState $nameState;
    public final MutableState $networkState;
    public final MutableState $obfsState;
    public final MutableState $passwordState;
    public final MutableState $pathState;
    public final MutableState $pluginState;
    public final MutableState $portState;
    public final List $proxyList;
    public final String $sectionTitle;
    public final MutableState $serverState;
    public final MutableState $skipCertState;
    public final MutableState $sniState;
    public final MutableState $tfoState;
    public final MutableState $tlsState;
    public final MutableState $typeState;
    public final MutableState $udpState;
    public final MutableState $uuidState;
    public final Map $viewProps;
    public final MutableState $weightState;

    /**
     * The arguments map one to one onto the fields in a fixed order; swapping two arguments of the
     * same type would bind the wrong field without any error.
     */
    public MihomoProxyContent(List list, Map map, List list2, MutableState mutableState, MutableState mutableState2, boolean z, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, String str, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, String str2, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, MutableState mutableState20, MutableState mutableState21, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24) {
        this.$categoryValues = list;
        this.$viewProps = map;
        this.$proxyList = list2;
        this.$nameState = mutableState;
        this.$typeState = mutableState2;
        this.$editEnabled = z;
        this.$serverState = mutableState3;
        this.$portState = mutableState4;
        this.$passwordState = mutableState5;
        this.$uuidState = mutableState6;
        this.$pathState = mutableState7;
        this.$flagState = mutableState8;
        this.$sectionTitle = str;
        this.$sniState = mutableState9;
        this.$alpnState = mutableState10;
        this.$fingerprintState = mutableState11;
        this.$networkState = mutableState12;
        this.$tlsState = mutableState13;
        this.$udpState = mutableState14;
        this.$categoryTitle = str2;
        this.$weightState = mutableState15;
        this.$skipCertState = mutableState16;
        this.$ipVersionState = mutableState17;
        this.$keepAliveState = mutableState18;
        this.$dialerState = mutableState19;
        this.$tfoState = mutableState20;
        this.$muxState = mutableState21;
        this.$pluginState = mutableState22;
        this.$obfsState = mutableState23;
        this.$flowState = mutableState24;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Low bits of the changed mask equal to 2 mean no argument changed, so the first argument
        // is false and the composer may skip. Example: a mask of 2 with skipping allowed goes to
        // skipToGroupEnd, while 0 or 1 runs the body; the low bit is passed along as well.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Children are stacked top to bottom with a spacing of 10 between them and aligned to
            // the start edge.
            Arrangement.HorizontalOrVertical arrangement = LayoutAdapters.spacedBy(10.0f);
            // The scroll state starts at offset 0 and is remembered, so the scroll position
            // survives recomposition.
            ScrollState columnScopeInstance = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Modifier.Companion defaultDimens = Modifier.Companion;
            Modifier modifier = ScrollKt.verticalScroll(defaultDimens, columnScopeInstance, true, null, false);
            MeasurePolicy animateContentSize = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 6);
            // The composite key hash is folded to an int and written to the node below.
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rememberCompositionContext = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The column node opened here must be closed by endNode at the end of this branch; a
            // new node is created only while inserting, otherwise the existing one is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setters run on every pass and in the same order, so the node always gets the
            // current measure policy, composition locals, key hash and modifier.
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, animateContentSize);
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rememberCompositionContext);
            Integer valueOf = Integer.valueOf(currentCompositeKeyHash);
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, valueOf);
            ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, modifier2);
            String categoryTitle = StringResources_androidKt.stringResource(R.string.mihomo_proxy_category_label, composer, 0);
            MutableState mutableState = this.$nameState;
            // The current name is read during composition, so a change to the name state
            // recomposes this lambda.
            String str = (String) mutableState.getValue();
            // Remembered slots are positional, so the number and order of rememberedValue calls
            // must stay the same on every pass. Composer.Empty marks a slot that holds nothing
            // yet.
            Object remembered = composer.rememberedValue();
            Object colors = Composer.Companion.getEmpty();
            // The name setter is created only when its slot is empty and is never rebuilt
            // afterwards.
            if (remembered == colors) {
                remembered = new FieldSetter(mutableState, 1);
                composer.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            Map map = this.$viewProps;
            // changed compares the map with the one from the previous pass, so a different map
            // rebuilds the ExtrasProvider, while the same map reuses the remembered one.
            boolean changed = composer.changed(map);
            Object remembered2 = composer.rememberedValue();
            if (changed || remembered2 == colors) {
                remembered2 = new ExtrasProvider(19, map);
                composer.updateRememberedValue(remembered2);
            }
            // The category dropdown receives the remembered setter for the name and the map-based
            // callback in a later argument slot than the type dropdown uses for its list-based
            // one.
            ComposeRow.dropdown(categoryTitle, str, this.$categoryValues, function1, null, null, (Function1) remembered2, composer, 3072, 48);
            String categoryTitle2 = StringResources_androidKt.stringResource(R.string.mihomo_proxy_type_label, composer, 0);
            MutableState mutableState2 = this.$typeState;
            String str2 = (String) mutableState2.getValue();
            List list = this.$proxyList;
            // Titles are copied in list order, and the size of the given list sets the starting
            // capacity.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(((MihomoProxyPreset) it.next()).title);
            }
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == colors) {
                remembered3 = new FieldSetter(mutableState2, 2);
                composer.updateRememberedValue(remembered3);
            }
            Function1 function12 = (Function1) remembered3;
            // changedInstance checks identity, so a new list object rebuilds the ListReplacer even
            // when its contents are equal.
            boolean changedInstance = composer.changedInstance(list);
            Object remembered4 = composer.rememberedValue();
            if (changedInstance || remembered4 == colors) {
                remembered4 = new ListReplacer(2, list);
                composer.updateRememberedValue(remembered4);
            }
            // The type dropdown shows the preset titles, while the category dropdown above shows
            // the category values as given.
            ComposeRow.dropdown(categoryTitle2, str2, arrayList, function12, null, (Function1) remembered4, null, composer, 3072, 80);
            // The surface spans the full width and uses the theme's medium shape.
            Modifier modifier3 = SizeKt.fillMaxWidth(defaultDimens, 1.0f);
            Shape shapeValue = MaterialTheme.INSTANCE.getShapes(composer, 0).getMedium();
                        // The background uses the scheme's surface variant at 0.28 alpha, and the border is 1.0 wide
            // in the outline colour at 0.12 alpha. The key -72561320 must stay fixed so the editor
            // lambda keeps its group across recompositions.
            SurfaceHelper.surface(modifier3, shapeValue, ColorMath.withAlpha(0.28f, ComposeText.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, 0.0f, 0.0f, BorderStrokes.stroke(1.0f, ColorMath.withAlpha(0.12f, ComposeText.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 0)))), (Function2) ComposableLambdaKt.rememberComposableLambda(-72561320, true, new ProxyEditorContent(this.$editEnabled, this.$serverState, this.$portState, this.$passwordState, this.$uuidState, this.$pathState, this.$flagState, this.$sectionTitle, this.$sniState, this.$alpnState, this.$fingerprintState, this.$networkState, this.$tlsState, this.$udpState, this.$categoryTitle, this.$weightState, this.$skipCertState, this.$ipVersionState, this.$keepAliveState, this.$dialerState, this.$tfoState, this.$muxState, this.$pluginState, this.$obfsState, this.$flowState), composer, 54), 56, composer, 0);
            // Closes the node opened by startReusableNode.
            composer.endNode();
        } else {
            // Skipping leaves the previous output in place without rereading any state.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
