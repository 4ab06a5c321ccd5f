/*
 * Packs many two-argument callbacks behind one Function2, and each instance is fixed to one branch
 * by the int given to its constructor. The composable branches take a Composer and a change-bits
 * int, and either draw a label, an icon, a status row or a card, or skip their group. The
 * remaining branches fold coroutine contexts, save a list's scroll position or a registry's
 * contents, build string keys for rules, proxies, providers and groups, and forward intrinsic
 * measurements. Case 7 draws its card around the shared CARD_CONTENT instance, which runs case 6,
 * so the card body also comes from this class.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BackupKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.MemoryKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material.icons.filled.SystemUpdateKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import com.android.zdtd.service.R;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Behaviour is chosen once by caseIndex. Cases 0 to 16 emit content through the composer in obj
 * and return Unit.INSTANCE. The later cases compute and return a value from the two arguments.
 */
public final class PageComposableLambda implements Function2 {
    /** Kind 7's card body: kind 6. */
    private static final Function2 CARD_CONTENT = ComposableLambdaKt.composableLambdaInstance(-1412740281, false, new PageComposableLambda(6));
    /**
     * Read only in invoke's switch; any value outside 0 to 28, negatives included, falls to the
     * default branch, which asks for a minimum intrinsic height.
     */
    public final int caseIndex;

    public PageComposableLambda(int i) {
        this.caseIndex = i;
    }

    /**
     * Each branch casts obj and obj2 to the types it expects without checking, so pairing a
     * caseIndex with the wrong argument types throws ClassCastException. The composable branches
     * break out and return unit at the end, while the others return their own value from inside
     * the switch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returned by every composable branch once it has emitted or skipped its content.
        Unit unit = Unit.INSTANCE;
        // The empty modifier that cases 6, 7 and 12 to 15 start their modifier chains from.
        Modifier.Companion ins = Modifier.Companion;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // (intValue & 3) != 2 tells the composer whether the parameters may have changed,
                // and intValue & 1 is passed as the flags. For example, changed = 2 passes false
                // and 0, and changed = 3 passes true and 1. When shouldExecute returns false, the
                // else branch skips the group instead of emitting it again.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Only the resource text is supplied; every other argument is passed as null,
                    // zero or false.
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.wireproxy_config_label, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                    break;
                } else {
                    // Leaves the content emitted earlier for this group in place instead of
                    // running the body again.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Uses the auto-mirrored article icon; a null modifier and the trailing 12
                    // leave size and tint to IconView.
                    IconView.icon(androidx.compose.material.icons.automirrored.filled.ArticleKt.getArticle(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.cd_logs, composer2, 0), null, 0L, composer2, 0, 12);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    IconView.icon(BackupKt.getBackup(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.cd_backup, composer3, 0), null, 0L, composer3, 0, 12);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    IconView.icon(SystemUpdateKt.getSystemUpdate(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.cd_program_updates, composer4, 0), null, 0L, composer4, 0, 12);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    IconView.icon(SettingsKt.getSettings(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.cd_settings, composer5, 0), null, 0L, composer5, 0, 12);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // Emits the same logs icon and description as case 1.
                    IconView.icon(androidx.compose.material.icons.automirrored.filled.ArticleKt.getArticle(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.cd_logs, composer6, 0), null, 0L, composer6, 0, 12);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    // The row fills the width, gets 24 and 22 through paddingSymmetric, and places
                    // its children 14 apart and centred vertically.
                    Modifier paddedModifier = LayoutAdapters.paddingSymmetric(SizeKt.fillMaxWidth(ins, 1.0f), 24.0f, 22.0f);
                    float f = 14.0f;
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    Arrangement.HorizontalOrVertical sizeModifier = LayoutAdapters.spacedBy(f);
                    MeasurePolicy brush = RowKt.rowMeasurePolicy(sizeModifier, alignment, composer7, 54);
                    // The composer's key hash is a long; it is folded to an int here before it is
                    // stored on the node through setCompositeKeyHash.
                    int compoundKey = Long.hashCode(composer7.getCompositeKeyHashCode());
                    CompositionLocalMap currentSnapshot = composer7.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer7, paddedModifier);
                    Function0<ComposeUiNode> composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the row's node. Everything emitted until endNode becomes a child of
                    // the row, so the icon, texts and indicator below must stay between the two
                    // calls.
                    composer7.startReusableNode();
                    // A new node is created while inserting, otherwise the existing one is reused.
                    if (composer7.getInserting()) {
                        composer7.createNode(composeNodeFactory);
                    } else {
                        composer7.useNode();
                    }
                    // Hands the measure policy, the composition locals, the key hash and the
                    // materialized modifier, each with its setter, to the new or reused node.
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer7, brush);
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer7, currentSnapshot);
                    Integer valueOf = Integer.valueOf(compoundKey);
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer7, valueOf);
                    ComposerHelper.bindEffect(composer7, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer7, modifier);
                    // The row's children, in order: a memory icon at size 28 tinted
                    // onPrimaryContainer, a semi-bold titleMedium title, a bodyMedium body in
                    // onSurfaceVariant, and a progress indicator with its defaults.
                    ImageVector imageVector = MemoryKt.getMemory(Icons.Filled.INSTANCE);
                    MaterialTheme colorSchemeKey = MaterialTheme.INSTANCE;
                    ColorScheme values = colorSchemeKey.getColorScheme(composer7, 0);
                    long colorOnPrimaryContainer = PageColors.onPrimaryContainer(values);
                    IconView.icon(imageVector, null, ComposeSize.size(ins, 28.0f), colorOnPrimaryContainer, composer7, 432, 0);
                    String title = StringResources_androidKt.stringResource(R.string.daemon_runtime_unavailable_title, composer7, 0);
                    MaterialTheme typographyKey = MaterialTheme.INSTANCE;
                    Typography typographyValues = typographyKey.getTypography(composer7, 0);
                    TextStyle titleMedium = typographyValues.getTitleMedium();
                    TextBox.draw(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, titleMedium, 131006, composer7, 0, 0);
                    String body = StringResources_androidKt.stringResource(R.string.daemon_runtime_unavailable_body, composer7, 0);
                    // The theme's typography and colour scheme are read again from MaterialTheme
                    // for the body text rather than reused from the lines above.
                    Typography typographyValues2 = typographyKey.getTypography(composer7, 0);
                    TextStyle bodyMedium = typographyValues2.getBodyMedium();
                    ColorScheme colorValues = colorSchemeKey.getColorScheme(composer7, 0);
                    long colorOnSurfaceVariant = ColorMath.onSurfaceVariant(colorValues);
                    TextBox.draw(body, null, colorOnSurfaceVariant, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodyMedium, 131066, composer7, 0, 0);
                    ProgressIndicator.show(ins, 0L, 0.0f, 0L, 0, 0.0f, 63, composer7, 0);
                    // Closes the node opened by startReusableNode; without it, the node calls made
                    // to the composer would not be paired.
                    composer7.endNode();
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    // The card fills the width and gets 24 and 0 through paddingSymmetric before
                    // it is drawn.
                    Modifier paddedWidth = LayoutAdapters.paddingSymmetric(SizeKt.fillMaxWidth(ins, 1.0f), 24.0f, 0.0f);
                    Shapes shapeSizes = MaterialTheme.INSTANCE.getShapes(composer8, 0);
                    ColorScheme colorValues2 = MaterialTheme.INSTANCE.getColorScheme(composer8, 0);
                    long secondaryContainer = PageColors.secondaryContainer(colorValues2);
                    // Uses the theme's extraLarge shape and the secondaryContainer colour;
                    // CARD_CONTENT fills the card, so its body is the status row from case 6.
                    SurfaceHelper.surface(paddedWidth, shapeSizes.getExtraLarge(), secondaryContainer, 0L, 6.0f, 12.0f, null, CARD_CONTENT, 72, composer8, 0);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    // Back arrow icon; case 11 emits the same icon and description.
                    IconView.icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.cd_back, composer9, 0), null, 0L, composer9, 0, 12);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.world_map_prompt_title, composer10, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer10, 0, 0);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.world_map_prompt_body, composer11, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer11, 0, 0);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }

            case 11:
                Composer composer12 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    IconView.icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.cd_back, composer12, 0), null, 0L, composer12, 0, 12);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    // Cases 12 to 15 give their icons a fixed size of 26, while the matching icons
                    // in cases 1 to 4 pass a null modifier.
                    IconView.icon(SettingsKt.getSettings(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.cd_settings, composer13, 0), ComposeSize.size(ins, 26.0f), 0L, composer13, 384, 8);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }

            case 13:
                Composer composer14 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    IconView.icon(SystemUpdateKt.getSystemUpdate(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.cd_program_updates, composer14, 0), ComposeSize.size(ins, 26.0f), 0L, composer14, 384, 8);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }

            case 14:
                Composer composer15 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    IconView.icon(BackupKt.getBackup(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.cd_backup, composer15, 0), ComposeSize.size(ins, 26.0f), 0L, composer15, 384, 8);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }

            case 15:
                Composer composer16 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    IconView.icon(androidx.compose.material.icons.automirrored.filled.ArticleKt.getArticle(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.cd_logs, composer16, 0), ComposeSize.size(ins, 26.0f), 0L, composer16, 384, 8);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }

            case 16:
                Composer composer17 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    // A close icon whose content description is the shared close string.
                    IconView.icon(CloseKt.getClose(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.common_close, composer17, 0), null, 0L, composer17, 0, 12);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }

            case 17:
                // Folds one element into an accumulated context: any element with the same key is
                // removed first, the new element is added, and a ContinuationInterceptor is moved
                // to the outermost position. For example, an accumulator of A plus interceptor I,
                // folded with element B, gives Combined(Combined(A, B), I).
                CoroutineContext unit2 = (CoroutineContext) obj;
                CoroutineContext.Element elementContexts = (CoroutineContext.Element) obj2;
                // Both getClass calls throw NullPointerException when their argument is null,
                // before any folding is done.
                unit2.getClass();
                elementContexts.getClass();
                CoroutineContext minusKey = unit2.minusKey(elementContexts.getKey());
                EmptyCoroutineContext removed = EmptyCoroutineContext.INSTANCE;
                // If nothing remained once the matching key was removed, the element alone is the
                // result and no CombinedContext is built.
                if (minusKey == removed) {
                    return elementContexts;
                }
                // The interceptor is moved to the outermost position of the combined context.
                ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(ContinuationInterceptor.Key);
                if (interceptor == null) {
                    // With no interceptor present, the element is simply appended after the
                    // remaining context.
                    return new CombinedContext(minusKey, elementContexts);
                }
                CoroutineContext left = minusKey.minusKey(ContinuationInterceptor.Key);
                if (left == removed) {
                    // Only the interceptor remained, so the element goes inside it and the
                    // interceptor stays outermost.
                    return new CombinedContext(elementContexts, interceptor);
                }
                return new CombinedContext(new CombinedContext(left, elementContexts), interceptor);
            case 18:
                // Returns the boolean argument unchanged; the element is cast but plays no part in
                // the result, and a null boolean throws when it is unboxed.
                Boolean isReplace = (Boolean) obj;
                isReplace.booleanValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                return isReplace;
            case 19:
                // CoroutineContext.plus merges the element into the context and replaces any
                // element with the same key; case 20 does exactly the same.
                CoroutineContext coroutineContextHolder2 = (CoroutineContext) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                return coroutineContextHolder2.plus(element2);
            case 20:
                CoroutineContext coroutineContextHolder3 = (CoroutineContext) obj;
                CoroutineContext.Element element4 = (CoroutineContext.Element) obj2;
                return coroutineContextHolder3.plus(element4);
            case 21:
                // Saves a LazyListState as the two-item list [firstVisibleItemIndex,
                // firstVisibleItemScrollOffset]; for example, item 5 scrolled 120 pixels saves as
                // [5, 120].
                SaverScope range = (SaverScope) obj;
                LazyListState listFactory = (LazyListState) obj2;
                Integer[] integerArr = new Integer[2];
                integerArr[0] = listFactory.getFirstVisibleItemIndex();
                integerArr[1] = listFactory.getFirstVisibleItemScrollOffset();
                return CollectionsKt.listOf(integerArr);
            case 22:
                SaverScope range2 = (SaverScope) obj;
                Map unit3 = ((SaveableStateRegistry) obj2).performSave();
                // An empty saved map is turned into null, so nothing is stored for an empty
                // registry.
                return unit3.isEmpty() ? null : unit3;
            case 23:
                int index2 = ((Integer) obj).intValue();
                String key = (String) obj2;
                key.getClass();
                // Builds a key from the index and the key string's hash; for example, index 3 and
                // key "a" give "rule:3:97". Two different strings can share a hash, so only the
                // index keeps such keys apart.
                return "rule:" + index2 + ":" + key.hashCode();
            case 24:
                int index3 = ((Integer) obj).intValue();
                YamlListBlock block = (YamlListBlock) obj2;
                block.getClass();
                // Builds "proxy:" followed by name, type and index, separated by colons; for
                // example, name p, type ss and index 2 give "proxy:p:ss:2". The trailing index
                // keeps blocks that share a name and type apart.
                return new StringBuilder("proxy:").append(block.name).append(":").append(block.type).append(":").append(index3).toString();
            case 25:
                int index4 = ((Integer) obj).intValue();
                MihomoProviderBlock block2 = (MihomoProviderBlock) obj2;
                block2.getClass();
                // Same layout as the proxy key, but with a "provider:" prefix and the fields read
                // from a MihomoProviderBlock.
                return new StringBuilder("provider:").append(block2.name).append(":").append(block2.type).append(":").append(index4).toString();
            case 26:
                int index5 = ((Integer) obj).intValue();
                YamlListBlock block3 = (YamlListBlock) obj2;
                block3.getClass();
                // Same layout as the proxy key, with a "group:" prefix and the fields read from a
                // YamlListBlock.
                return new StringBuilder("group:").append(block3.name).append(":").append(block3.type).append(":").append(index5).toString();
            case 27:
                // Cases 27, 28 and the default forward to intrinsic measurement, with the int as
                // the size along the other axis: maxIntrinsicWidth takes a height, while
                // maxIntrinsicHeight and minIntrinsicHeight take a width.
                IntrinsicMeasurable scope = (IntrinsicMeasurable) obj;
                int labelWidth = ((Integer) obj2).intValue();
                return scope.maxIntrinsicWidth(labelWidth);
            case 28:
                IntrinsicMeasurable scope2 = (IntrinsicMeasurable) obj;
                int labelHeight = ((Integer) obj2).intValue();
                return scope2.maxIntrinsicHeight(labelHeight);
            default:
                IntrinsicMeasurable scope3 = (IntrinsicMeasurable) obj;
                int paddingHeight = ((Integer) obj2).intValue();
                return scope3.minIntrinsicHeight(paddingHeight);
        }
        // Reached only by the composable branches, after they have emitted their content or
        // skipped their group.
        return unit;
    }
}
