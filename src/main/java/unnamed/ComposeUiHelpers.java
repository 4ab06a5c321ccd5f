/*
 * Composable helpers that share one restart-group pattern. Each opens a restart group and builds a
 * dirty mask from the caller's $changed bits and fresh change checks on its arguments. It then
 * runs its body or skips to the group end. Finally it closes the group and registers a lambda that
 * recomposes the call with the same arguments and $changed. Inside the bodies, values are cached
 * through rememberedValue and rebuilt only when their key argument is marked changed or no value
 * is stored yet. These slots are read in a fixed order, so inserting another remembered read
 * between them would shift which cached value each read returns.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ComposeUiHelpers {
    /**
     * (0x1e & 1) is 30 & 1 = 0, so the first PolicyOptions argument evaluates to true.
     */
    public static final PolicyOptions defaultOptions = new PolicyOptions((0x1e & 1) == 0, PolicyMode.Inherit, true, 0);

    // The $changed / $dirty bits record, per argument, whether it is known to be unchanged since the last composition.
    public static final void renderContextValue(final ContextValue context, final ContentBlock block, Composer $completer, final int $changed) {
        $completer.startRestartGroup(1904307118);
        // Each argument slot gets 4 when the composer reports a change and 2 when not: context in
        // bits 1–3, block in bits 4–6. Unlike the other helpers, the caller's $changed is ORed in
        // without first checking whether a slot is already set.
        int $dirty = ($completer.changed(context) ? 4 : 2) | $changed | ($completer.changedInstance(block) ? 32 : 16);
        // 19 is 16 | 2 | 1, so the second argument is false only when both slots read unchanged
        // and bit 0 is clear. For example, $dirty = 2 | 16 = 18 gives 18 & 19 = 18, which yields
        // false.
        if ($completer.T($dirty & 1, ($dirty & 19) != 18)) {
            Context context2;
            // Below API 28 no Context is read, and null is passed on to ContextAction.
            if (Build.VERSION.SDK_INT >= 28) {
                $completer.c0(-1009482584);
                context2 = (Context) $completer.consume(AndroidCompositionLocals_androidKt.LocalContext);
                $completer.q(false);
            } else {
                $completer.c0(-1009433480);
                $completer.q(false);
                context2 = null;
            }
            Context context3 = context2;
            // The cached ContextAction is rebuilt when block's instance changes, when the context
            // slot equals 4, or when the resolved Context changes.
            boolean z = $completer.changedInstance(block) | ((14 & $dirty) == 4) | $completer.changedInstance(context3);
            Object rememberedValue = $completer.rememberedValue();
            if (z || rememberedValue == RememberDefaults.EMPTY) {
                rememberedValue = new ContextAction(block, context3, context, 5);
                $completer.updateRememberedValue(rememberedValue);
            }
            EmbeddedViews.show(null, null, (Function1) rememberedValue, $completer, 0, 3);
        } else {
            $completer.skipToGroupEnd();
        }
        // The restart lambda captures the original $changed rather than $dirty, so a recomposition
        // derives the dirty bits again.
        RestartScope endRestartGroup = $completer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentLambda($changed, 10, context, block);
        }
    }

    public static final void renderStyledIcon(int $iconRes, final long tint, Composer $completer, final int $changed) {
        int $changed2;
        $completer.startRestartGroup(-1240244237);
        // Only slots that the caller left at 0 are checked here; a non-zero slot in $changed is
        // taken as given.
        if (($changed & 6) == 0) {
            $changed2 = $changed | ($completer.changed($iconRes) ? 4 : 2);
        } else {
            $changed2 = $changed;
        }
        if (($changed & 48) == 0) {
            $changed2 |= $completer.changed(tint) ? 32 : 16;
        }
        if ($completer.T($changed2 & 1, ($changed2 & 19) != 18)) {
            final Context context = (Context) $completer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // The resolved id is cached per attribute and Context, so obtainStyledAttributes runs
            // only on the first pass, when $iconRes's slot is 4, or when the Context changed.
            boolean z = ((14 & $changed2) == 4) | $completer.changed(context);
            Object rememberedValue = $completer.rememberedValue();
            if (z || rememberedValue == RememberDefaults.EMPTY) {
                // Resolve the theme attribute to a resource id; -1 when it is not set.
                rememberedValue = Integer.valueOf(context.obtainStyledAttributes(new int[]{$iconRes}).getResourceId(0, -1));
                $completer.updateRememberedValue(rememberedValue);
            }
            final int resId = ((Number) rememberedValue).intValue();
            // An unresolved attribute draws nothing. The restart group is closed here with its own
            // restart lambda before returning, because the closing code at the end of the method
            // is not reached on this path.
            if (resId == -1) {
                RestartScope endRestartGroup = $completer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new IconRestartLambda($iconRes, $changed, 1, tint);
                    return;
                }
                return;
            }
            final TypeStyle style = FileUtils.resolveStyle(resId, $completer);
            // The color filter is cached and keyed on tint's slot, which must equal 32 in bits 4–6
            // to rebuild it. A tint of 16L stores null, so paint gets no color filter.
            z = ($changed2 & 112) == 32;
            Object rememberedValue2 = $completer.rememberedValue();
            if (z || rememberedValue2 == RememberDefaults.EMPTY) {
                rememberedValue2 = tint != 16L ? new ColorLambda(tint, 5) : null;
                $completer.updateRememberedValue(rememberedValue2);
            }
            ColorLambda colorFilter = (ColorLambda) rememberedValue2;
            // The paint modifier is applied on top of EmptyModifier padded by
            // DefaultDimensions.xLargeSpacing.
            ContainerLayouts.render(DrawModifiers.paint(ComposeSize.withPadding(EmptyModifier.INSTANCE, DefaultDimensions.xLargeSpacing), style, null, PoolHolder.POOL, 0.0f, colorFilter, 22), $completer, 0);
        } else {
            $completer.skipToGroupEnd();
        }
        RestartScope endRestartGroup2 = $completer.endRestartGroup();
        if (endRestartGroup2 != null) {
            // The restart lambda on this path is built with 0, where the early return uses 1.
            endRestartGroup2.block = new IconRestartLambda($iconRes, $changed, 0, tint);
        }
    }

    public static final void renderStatefulContent(ContextValue contextValue, final StatefulContent statefulContent, ActionSupplier onDismiss, Composer $completer, int $changed) {
        int $changed2;
        $completer.startRestartGroup(-2040393164);
        // Bit 8 of $changed (and bit 64 for statefulContent) selects changedInstance instead of
        // changed for that argument.
        if (($changed & 6) == 0) {
            $changed2 = ((($changed & 8) == 0 ? $completer.changed(contextValue) : $completer.changedInstance(contextValue)) ? 4 : 2) | $changed;
        } else {
            $changed2 = $changed;
        }
        int i2 = ($changed & 48) == 0 ? $changed2 | ((($changed & 64) == 0 ? $completer.changed(statefulContent) : $completer.changedInstance(statefulContent)) ? 32 : 16) : $changed2;
        // onDismiss is always compared with changedInstance; its slot is bits 7–9, holding 256
        // when changed and 128 when not.
        if (($changed & 384) == 0) {
            i2 |= $completer.changedInstance(onDismiss) ? 256 : 128;
        }
        // 147 is 128 | 16 | 2 | 1, so the test fails only when all three slots read unchanged and
        // bit 0 is clear, that is, when i2 & 147 equals 146.
        if ($completer.T(i2 & 1, (i2 & 147) != 146)) {
            // The StateBox captures onDismiss inside its DispatchTask2, but it is keyed only on
            // statefulContent, so a new onDismiss with the same statefulContent keeps the earlier
            // box.
            boolean z = (i2 & 112) == 32 || ((i2 & 64) != 0 && $completer.changed(statefulContent));
            Object rememberedValue = $completer.rememberedValue();
            if (z || rememberedValue == RememberDefaults.EMPTY) {
                rememberedValue = new StateBox(new DelegateHolder(15, new DispatchTask2(11, statefulContent, onDismiss)));
                $completer.updateRememberedValue(rememberedValue);
            }
            StateBox state = (StateBox) rememberedValue;
            // The dismiss request handed to SurfaceLayout is a ValueHolder built from
            // contextValue, not from onDismiss, and it is rebuilt only when contextValue's slot
            // marks it changed.
            boolean z2 = (14 & i2) == 4 || ((i2 & 8) != 0 && $completer.changedInstance(contextValue));
            Object rememberedValue2 = $completer.rememberedValue();
            if (z2 || rememberedValue2 == RememberDefaults.EMPTY) {
                rememberedValue2 = new ValueHolder(5, contextValue);
                $completer.updateRememberedValue(rememberedValue2);
            }
            ActionSupplier onDismissRequest = (ActionSupplier) rememberedValue2;
            ComposableContent content = ListFactory.composableLambda(1315155414, new ContentLambda(9, statefulContent, contextValue), $completer);
            SurfaceLayout.layout(state, onDismissRequest, defaultOptions, content, $completer, 3456, 0);
        } else {
            $completer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $completer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StatefulRenderer(contextValue, statefulContent, onDismiss, $changed, 10);
        }
    }

    public static final void renderSurface(Modifier modifier, ComposableContent content, Composer $completer, final int $changed) {
        int $changed2;
        $completer.startRestartGroup(1392105195);
        if (($changed & 6) == 0) {
            $changed2 = ($completer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $changed2 = $changed;
        }
        if (($changed & 48) == 0) {
            $changed2 |= $completer.changedInstance(content) ? 32 : 16;
        }
        if ($completer.T($changed2 & 1, ($changed2 & 19) != 18)) {
            // Forwards modifier's slot unchanged in bits 1–3 and moves content's slot from bits
            // 4–6 up six places into bits 10–12; 7168 masks exactly those bits.
            ComposeText.show(modifier, SurfaceDefaults.defaults, content, $completer, ($changed2 & 14) | 432 | (($changed2 << 6) & 7168));
        } else {
            $completer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $completer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SurfaceRenderer(modifier, content, $changed, 2);
        }
    }
}
