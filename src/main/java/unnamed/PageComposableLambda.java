package unnamed;

import com.android.zdtd.service.R;

import java.util.Map;

/**
 * Behaviour is chosen once by caseIndex. Cases 0 to 16 emit content through the composer in obj
 * and return p03.a. The later cases compute and return a value from the two arguments.
 */
public final class PageComposableLambda implements go0 {
    public final int caseIndex;

    /**
     * caseIndex is fixed for the instance. Any value outside 0 to 28 falls into the default
     * branch.
     */
    public PageComposableLambda(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Every branch that ends in break reaches the final return, so all UI cases return this
        // same value.
        p03 unit = p03.a;
        EmptyModifier ins = EmptyModifier.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                zo0 composer = (zo0) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the low two bits of the flags equal 2, the second argument is false. For
                // example, 2 gives false and 3 gives true. When shouldExecute refuses, the group
                // is skipped instead of emitted.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextBox.text(StringResources.stringResource(R.string.wireproxy_config_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                zo0 composer2 = (zo0) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Cases 1 and 5 are identical.
                    AlertDialogHost.icon(CallbackBase.logsIcon(), StringResources.stringResource(R.string.cd_logs, composer2), null, 0L, composer2, 0, 12);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                zo0 composer3 = (zo0) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    AlertDialogHost.icon(CallbackBase.backupIcon(), StringResources.stringResource(R.string.cd_backup, composer3), null, 0L, composer3, 0, 12);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                zo0 composer4 = (zo0) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    AlertDialogHost.icon(IntUtils.updatesIcon(), StringResources.stringResource(R.string.cd_program_updates, composer4), null, 0L, composer4, 0, 12);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                zo0 composer5 = (zo0) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    AlertDialogHost.icon(StringResources.settingsIcon(), StringResources.stringResource(R.string.cd_settings, composer5), null, 0L, composer5, 0, 12);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                zo0 composer6 = (zo0) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    AlertDialogHost.icon(CallbackBase.logsIcon(), StringResources.stringResource(R.string.cd_logs, composer6), null, 0L, composer6, 0, 12);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                zo0 composer7 = (zo0) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    cj1 paddedModifier = DnsLinker.padding(ComposeSize.fillWidth(ins, 1.0f), 24.0f, 22.0f);
                    float f = 14.0f;
                    RowAlignment alignment = LayoutStyles.rowAlignment;
                    FloatProvider2 sizeModifier = new FloatProvider2(f, new c(1));
                    BrushValue brush = ComposeBuilders.rowPolicy(sizeModifier, alignment, composer7, 54);
                    // The long key hash is folded to int by XOR of its halves, so 0x1_0000_0002
                    // becomes 1 ^ 2 = 3.
                    int compoundKey = Long.hashCode(composer7.compoundKeyHash);
                    ComposeSnapshot currentSnapshot = composer7.currentLocals();
                    cj1 modifier = CoordinatorUtils.materialize(composer7, paddedModifier);
                    ComposeConstants.companion.getClass();
                    NodeFactory composeNodeFactory = UpdaterKeys.nodeFactory;
                    // Every set and reconcile call below sits between startNode and end(true). New
                    // node properties belong inside that bracket.
                    composer7.startNode();
                    // A new node is created while inserting, otherwise the existing one is reused.
                    if (composer7.inserting) {
                        composer7.createNode(composeNodeFactory);
                    } else {
                        composer7.useNode();
                    }
                    ComposeUtilsKt.set(UpdaterKeys.measurePolicy, composer7, brush);
                    ComposeUtilsKt.set(UpdaterKeys.compositionLocals, composer7, currentSnapshot);
                    Integer valueOf = Integer.valueOf(compoundKey);
                    ComposeUtilsKt.set(UpdaterKeys.compositeKeyHash, composer7, valueOf);
                    ComposeUtilsKt.reconcile(composer7, UpdaterKeys.reconcileKey);
                    ComposeUtilsKt.set(UpdaterKeys.modifier, composer7, modifier);
                    uu0 imageVector = ComposeWriter.runtimeIcon();
                    ColorSchemeKey colorSchemeKey = sy.colorSchemeLocal;
                    // The colour scheme is read again at the body text, not cached from here.
                    ColorValues values = (ColorValues) composer7.consume(colorSchemeKey);
                    long colorOnPrimaryContainer = values.onPrimaryContainer;
                    AlertDialogHost.icon(imageVector, null, ComposeSize.size(ins, 28.0f), colorOnPrimaryContainer, composer7, 432, 0);
                    String title = StringResources.stringResource(R.string.daemon_runtime_unavailable_title, composer7);
                    ColorSchemeKey typographyKey = TypographyKey.typographyLocal;
                    TypographyValues typographyValues = (TypographyValues) composer7.consume(typographyKey);
                    dv2 titleMedium = typographyValues.titleMedium;
                    TextBox.text(title, null, 0L, 0L, FontDefaults.titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleMedium, composer7, 1572864, 0, 131006);
                    String body = StringResources.stringResource(R.string.daemon_runtime_unavailable_body, composer7);
                    TypographyValues typographyValues2 = (TypographyValues) composer7.consume(typographyKey);
                    dv2 bodyMedium = typographyValues2.bodyMedium;
                    ColorValues colorValues = (ColorValues) composer7.consume(colorSchemeKey);
                    long colorOnSurfaceVariant = colorValues.onSurfaceVariant;
                    TextBox.text(body, null, colorOnSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer7, 0, 0, 131066);
                    ProgressIndicator.linear(null, 0L, 0.0f, 0L, 0, 0.0f, composer7, 0, 63);
                    composer7.end(true);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                zo0 composer8 = (zo0) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    cj1 paddedWidth = DnsLinker.paddingWithDefaults(ComposeSize.fillWidth(ins, 1.0f), 24.0f, 0.0f, 2);
                    ShapeSizes shapeSizes = (ShapeSizes) composer8.consume(ColorResolver.colorsLocal);
                    ColorValues colorValues2 = (ColorValues) composer8.consume(sy.colorSchemeLocal);
                    long secondaryContainer = colorValues2.secondaryContainer;
                    SurfaceBox.surface(paddedWidth, shapeSizes.extraLarge, secondaryContainer, 0L, 6.0f, 12.0f, null, StringUtils2.cardContent, composer8, 12804102, 72);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                zo0 composer9 = (zo0) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    // Cases 8 and 11 are identical.
                    AlertDialogHost.icon(ListFactory.backIcon(), StringResources.stringResource(R.string.cd_back, composer9), null, 0L, composer9, 0, 12);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 9:
                zo0 composer10 = (zo0) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    TextBox.text(StringResources.stringResource(R.string.world_map_prompt_title, composer10), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                zo0 composer11 = (zo0) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    TextBox.text(StringResources.stringResource(R.string.world_map_prompt_body, composer11), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }

            case 11:
                zo0 composer12 = (zo0) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2)) {
                    AlertDialogHost.icon(ListFactory.backIcon(), StringResources.stringResource(R.string.cd_back, composer12), null, 0L, composer12, 0, 12);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 12:
                zo0 composer13 = (zo0) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2)) {
                    // Cases 12 to 15 repeat the settings, updates, backup and logs icons with an
                    // explicit 26 size and different trailing flag arguments.
                    AlertDialogHost.icon(StringResources.settingsIcon(), StringResources.stringResource(R.string.cd_settings, composer13), ComposeSize.size(ins, 26.0f), 0L, composer13, 384, 8);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }

            case 13:
                zo0 composer14 = (zo0) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2)) {
                    AlertDialogHost.icon(IntUtils.updatesIcon(), StringResources.stringResource(R.string.cd_program_updates, composer14), ComposeSize.size(ins, 26.0f), 0L, composer14, 384, 8);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }

            case 14:
                zo0 composer15 = (zo0) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2)) {
                    AlertDialogHost.icon(CallbackBase.backupIcon(), StringResources.stringResource(R.string.cd_backup, composer15), ComposeSize.size(ins, 26.0f), 0L, composer15, 384, 8);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }

            case 15:
                zo0 composer16 = (zo0) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute(intValue17 & 1, (intValue17 & 3) != 2)) {
                    AlertDialogHost.icon(CallbackBase.logsIcon(), StringResources.stringResource(R.string.cd_logs, composer16), ComposeSize.size(ins, 26.0f), 0L, composer16, 384, 8);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }

            case 16:
                zo0 composer17 = (zo0) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute(intValue18 & 1, (intValue18 & 3) != 2)) {
                    AlertDialogHost.icon(HandlerKey.closeIcon(), StringResources.stringResource(R.string.common_close, composer17), null, 0L, composer17, 0, 12);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }

            case 17:
                CoroutineContextHolder unit2 = (CoroutineContextHolder) obj;
                ContextElement elementContexts = (ContextElement) obj2;
                // getClass() on a null argument throws NullPointerException before any combining
                // happens.
                unit2.getClass();
                elementContexts.getClass();
                // Any element with the same key is removed first, so the new element replaces it
                // instead of appearing twice.
                CoroutineContextHolder minusKey = unit2.minusKey(elementContexts.getKey());
                EmptyContext removed = EmptyContext.INSTANCE;
                // If nothing else was in the context, the element alone is the result.
                if (minusKey == removed) {
                    return elementContexts;
                }
                // The interceptor is moved to the outermost position of the combined context.
                ContextInterceptor interceptor = (ContextInterceptor) minusKey.get(LayoutStyles.interceptorKey);
                if (interceptor == null) {
                    return new JoinedContext(elementContexts, minusKey);
                }
                CoroutineContextHolder left = minusKey.minusKey(LayoutStyles.interceptorKey);
                if (left == removed) {
                    return new JoinedContext(interceptor, elementContexts);
                }
                // The resulting order is the interceptor, then the new element, then the remaining
                // elements.
                return new JoinedContext(interceptor, new JoinedContext(elementContexts, left));
            case 18:
                Boolean isReplace = (Boolean) obj;
                // A null first argument throws on unboxing. Otherwise the flag is returned
                // unchanged and the element is not consulted.
                isReplace.booleanValue();
                ContextElement element = (ContextElement) obj2;
                return isReplace;
            case 19:
                CoroutineContextHolder coroutineContextHolder2 = (CoroutineContextHolder) obj;
                ContextElement element2 = (ContextElement) obj2;
                // Cases 19 and 20 are identical.
                return coroutineContextHolder2.plus(element2);
            case 20:
                CoroutineContextHolder coroutineContextHolder3 = (CoroutineContextHolder) obj;
                ContextElement element4 = (ContextElement) obj2;
                return coroutineContextHolder3.plus(element4);
            case 21:
                ItemRange range = (ItemRange) obj;
                ListHolder listFactory = (ListHolder) obj2;
                Integer[] integerArr = new Integer[2];
                // The result is always a two-item list of first() then second().
                integerArr[0] = listFactory.first();
                integerArr[1] = listFactory.second();
                return ListFactory.listOf(integerArr);
            case 22:
                ItemRange range2 = (ItemRange) obj;
                Map unit3 = ((ObservableMapWrapper) obj2).getMap();
                // An empty map is reported as null, so callers never see an empty map from this
                // case.
                return unit3.isEmpty() ? null : unit3;
            case 23:
                int index2 = ((Integer) obj).intValue();
                String key = (String) obj2;
                key.getClass();
                // Both the text's hash and its index feed the key, so equal rule texts at
                // different positions still get different keys.
                return TextConcat.withInts(key.hashCode(), index2, "rule:", ":");
            case 24:
                int index3 = ((Integer) obj).intValue();
                YamlListBlock block = (YamlListBlock) obj2;
                block.getClass();
                // The index keeps keys distinct when two blocks share a name and type. For
                // example, name "a", type "ss" at index 3 gives "proxy:a:ss:3".
                return TextConcat.builderOf("proxy:", block.name, ":", block.type, ":").append(index3).toString();
            case 25:
                int index4 = ((Integer) obj).intValue();
                MihomoProviderBlock block2 = (MihomoProviderBlock) obj2;
                block2.getClass();
                // The "provider:" prefix keeps these keys apart from proxy and group keys built
                // from the same name, type and index.
                return TextConcat.builderOf("provider:", block2.name, ":", block2.type, ":").append(index4).toString();
            case 26:
                int index5 = ((Integer) obj).intValue();
                YamlListBlock block3 = (YamlListBlock) obj2;
                block3.getClass();
                // Same layout as the proxy key but with the "group:" prefix.
                return TextConcat.builderOf("group:", block3.name, ":", block3.type, ":").append(index5).toString();
            case 27:
                sc1 scope = (sc1) obj;
                int labelWidth = ((Integer) obj2).intValue();
                return scope.widthFor(labelWidth);
            case 28:
                sc1 scope2 = (sc1) obj;
                int labelHeight = ((Integer) obj2).intValue();
                return scope2.heightFor(labelHeight);
            // This branch handles every caseIndex above 28, so callers must pass the same argument
            // types as cases 27 and 28.
            default:
                sc1 scope3 = (sc1) obj;
                int paddingHeight = ((Integer) obj2).intValue();
                return scope3.paddingFor(paddingHeight);
        }
        return unit;
    }
}
