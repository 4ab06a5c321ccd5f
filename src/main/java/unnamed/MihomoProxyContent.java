package unnamed;

import com.android.zdtd.service.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Column body of the proxy editor: a category dropdown, a type dropdown built from the preset
 * titles, then a tinted, bordered surface that hosts ProxyEditorContent with the field states.
 */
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
     * The parameter order differs from the field order, and most arguments share one type, so a
     * swapped argument still compiles. Callers must follow this order exactly.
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
        // The body runs unless the low two bits equal 2, which marks an unchanged call that may be
        // skipped. Skipped calls jump to the group end instead.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            SpacedArrangement arrangement = new SpacedArrangement(10.0f, new SharedLambda(1));
            ComposeScope columnScopeInstance = HostParser.rememberScrollState(composer);
            DefaultDimens defaultDimens = DefaultDimens.INSTANCE;
            Modifier modifier = HostParser.verticalScroll(defaultDimens, columnScopeInstance, true);
            AnimatedState animateContentSize = Animations.columnMeasurePolicy(arrangement, Alignments.start, composer, 6);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposedObject rememberCompositionContext = composer.currentCompositionLocalMap();
            Modifier modifier2 = BuildersKt.materializeModifier(composer, modifier);
            NodeFactory nodeFactory = ProvidedValues.nodeFactory;
            // startNode must be paired with the end(true) call below. A node is created on first
            // insertion and reused on recomposition.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(ProvidedValues.setMeasurePolicy, composer, animateContentSize);
            ComposerHelper.set(ProvidedValues.setLocals, composer, rememberCompositionContext);
            Integer valueOf = Integer.valueOf(currentCompositeKeyHash);
            ComposerHelper.set(ProvidedValues.setKeyHash, composer, valueOf);
            ComposerHelper.applyUpdate(composer, ProvidedValues.applyKeyHash);
            ComposerHelper.set(ProvidedValues.setModifier, composer, modifier2);
            String categoryTitle = StringResources.stringResource(R.string.mihomo_proxy_category_label, composer);
            MutableState mutableState = this.$nameState;
            String str = (String) mutableState.getValue();
            // Remembered slots are positional, so the number and order of rememberedValue calls
            // must stay the same on every pass. ColorsTheme.empty marks a slot that holds nothing
            // yet.
            Object remembered = composer.rememberedValue();
            Colors colors = ColorsTheme.empty;
            if (remembered == colors) {
                remembered = new StateSetter(mutableState, 1);
                composer.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            Map map = this.$viewProps;
            boolean changed = composer.changed(map);
            Object remembered2 = composer.rememberedValue();
            // The handler is rebuilt when the props map changes, so it never works from a stale
            // map.
            if (changed || remembered2 == colors) {
                remembered2 = new ExtrasProvider(19, map);
                composer.updateRememberedValue(remembered2);
            }
            MainDispatcher.dropdownField(categoryTitle, str, this.$categoryValues, function1, null, null, (Function1) remembered2, composer, 3072, 48);
            String categoryTitle2 = StringResources.stringResource(R.string.mihomo_proxy_type_label, composer);
            MutableState mutableState2 = this.$typeState;
            String str2 = (String) mutableState2.getValue();
            List list = this.$proxyList;
            // Titles keep the preset order, so a dropdown position maps back to the same index in
            // the proxy list.
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(((MihomoProxyPreset) it.next()).title);
            }
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == colors) {
                remembered3 = new StateSetter(mutableState2, 2);
                composer.updateRememberedValue(remembered3);
            }
            Function1 function12 = (Function1) remembered3;
            // changedInstance compares by identity, so a new list with equal contents still
            // rebuilds the handler.
            boolean changedInstance = composer.changedInstance(list);
            Object remembered4 = composer.rememberedValue();
            if (changedInstance || remembered4 == colors) {
                remembered4 = new ListReplacer(2, list);
                composer.updateRememberedValue(remembered4);
            }
            MainDispatcher.dropdownField(categoryTitle2, str2, arrayList, function12, null, (Function1) remembered4, null, composer, 3072, 80);
            Modifier modifier3 = ModifierBuilder.fillMaxWidth(defaultDimens, 1.0f);
            ShapeValue shapeValue = ((ShapeSizes) composer.consume(ColorResolver.colorsLocal)).medium;
            ColorSchemeKey colorSchemeKey = LocalSpacing.colorScheme;
            // The background uses the scheme background at 0.28 alpha, and the border is 1.0 wide
            // in the border colour at 0.12 alpha. The key -72561320 must stay fixed so the editor
            // lambda keeps its group across recompositions.
            SurfaceComponent.surface(modifier3, shapeValue, ColorMath.withAlpha(0.28f, ((ResourceLimits) composer.consume(colorSchemeKey)).backgroundColor), 0L, 0.0f, 0.0f, FlowCollector.border(1.0f, ColorMath.withAlpha(0.12f, ((ResourceLimits) composer.consume(colorSchemeKey)).borderColor)), Icon2.composableLambda(-72561320, new ProxyEditorContent(this.$editEnabled, this.$serverState, this.$portState, this.$passwordState, this.$uuidState, this.$pathState, this.$flagState, this.$sectionTitle, this.$sniState, this.$alpnState, this.$fingerprintState, this.$networkState, this.$tlsState, this.$udpState, this.$categoryTitle, this.$weightState, this.$skipCertState, this.$ipVersionState, this.$keepAliveState, this.$dialerState, this.$tfoState, this.$muxState, this.$pluginState, this.$obfsState, this.$flowState), composer), composer, 12582918, 56);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
