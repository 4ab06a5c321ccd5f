/*
 * Holds a row's configuration and renders its popup panel with Compose. renderPanel computes
 * change flags, fills in panel defaults when that branch runs, and keeps remembered state for
 * visibility and an offset. While the panel is visible or its state still holds it open, it opens
 * a popup positioned by a provider built from layout metrics and the window-insets offset. The
 * popup body is a PanelContent built from this object and the resolved arguments. A PanelRestart
 * registered at the end lets the composer run renderPanel again with the same arguments.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ToggleRowPanel {
    public final SwitchState host;
    public final boolean showDivider;
    public final ll1 visibility;
    public final String title;
    public final String summary;
    public final String key;
    public final OutlineShape shape;
    public final ll1 selected;
    public final co0 onClick;
    public final StyleSpec colors;
    public final StyleSpec textStyle;

    public ToggleRowPanel(SwitchState host, boolean showDivider, ll1 visibility, String title, String summary, String key, OutlineShape shape, ll1 selected, co0 onClick, StyleSpec colors, StyleSpec textStyle) {
        this.host = host;
        this.showDivider = showDivider;
        this.visibility = visibility;
        this.title = title;
        this.summary = summary;
        this.key = key;
        this.shape = shape;
        this.selected = selected;
        this.onClick = onClick;
        this.colors = colors;
        this.textStyle = textStyle;
    }

    /**
     * The caller's modifier, padding, showDivider, shape, borderColor and borderWidth are replaced
     * by panel defaults whenever the default branch below runs.
     */
    public final void renderPanel(boolean visible, ActionSupplier onDismiss, cj1 modifier, ContentPadding padding, boolean showDivider, FilterFactory shape, long borderColor, float borderWidth, m00 content, zo0 composer, int changed, int changed2) {
        int result;

        composer.d0(-126848451);
        boolean unsafe = composer.h(visible);

        // ORs in 4 when visible changed and 2 otherwise, plus fixed bits for the remaining
        // parameters.
        int mask = changed | (unsafe ? 4 : 2) | 0x36C96580;
        int mask2 = changed2;
        int mask3 = changed2;

        // Compares content only when the caller left its bits at 0; otherwise the caller's bits
        // are kept as they are.
        if ((mask2 & 6) == 0) {
            boolean unsafe2 = composer.i(content);
            result = (!unsafe2 ? 2 : 4) | mask2;
        } else {
            result = mask3;
        }

        // In the same way, bits 0x30 record whether this instance changed.
        if ((mask3 & 0x30) == 0) {
            boolean unsafe3 = composer.g(this);
            result |= unsafe3 ? 0x20 : 0x10;
        }

        // Skips the body only when the flag patterns say nothing changed, that is, mask &
        // 0x12492493 equals 306783378 and result & 0x13 equals 18.
        if (!composer.T(mask & 1, (mask & 0x12492493) != 306783378 || (result & 0x13) != 18)) {
            composer.W();
        } else {
            composer.Y();

            // Defaults apply when bit 0 of mask is clear or composer.C() is true; in any other
            // case the arguments are kept.
            if ((mask & 1) == 0 || composer.C()) {
                ContentPadding paddings = PanelDefaults.contentPadding(composer);
                float width = BorderDefaults.BORDER_WIDTH;

                FilterFactory filter = ShapeResolver.resolve(PanelDefaults.SHAPE_KEY, composer);
                long color = sy.d(PanelDefaults.COLOR_KEY, composer);
                float tracking = BorderDefaults.BORDER_WIDTH;

                modifier = EmptyModifier.INSTANCE;
                borderColor = color;
                borderWidth = tracking;
                padding = paddings;
                showDivider = true;
                shape = filter;
            } else {
                composer.W();
            }

            composer.r();
            Object flagsValue = composer.Q();
            ft empty = ColorsTheme.EMPTY;

            // First composition stores a PolicyState seeded with p03.a, and later compositions
            // reuse it.
            if (flagsValue == empty) {
                EqualityPolicy focusRequester = EqualityPolicy.INSTANCE;
                PolicyState focusState = new PolicyState(p03.a, focusRequester);

                flagsValue = focusState;
                composer.m0(flagsValue);
            }

            ll1 host = (ll1) flagsValue;
            LayoutMetrics focusManager = (LayoutMetrics) composer.k(CompositionKeys.LAYOUT_METRICS);
            WeakHashMap factory = InsetsRegistry.VIEW_MAP;
            int windowInsets = InsetsAccess.current(composer).insets.compute().offset;

            // When visible, runs an effect holding a StateCallback on that state. Both branches
            // open and close a group, with different keys, so the slot layout stays aligned.
            if (visible) {
                composer.c0(629991660);
                Object padding2 = composer.Q();
                if (padding2 == empty) {
                    StateCallback action = new StateCallback(host, 9);
                    padding2 = action;
                    composer.m0(padding2);
                }

                RectFormat.runEffect((ActionSupplier) padding2, composer, 6);
                composer.q(false);
            } else {
                composer.c0(630077189);
                composer.q(false);
            }

            Object visibility = composer.Q();
            if (visibility == empty) {
                ml1 result2 = new ml1(Boolean.FALSE);
                visibility = result2;
                composer.m0(visibility);
            }

            ml1 visibilityState = (ml1) visibility;
            // Written on every composition so that field c tracks the current argument.
            visibilityState.c.setValue(visible);

            // The popup stays composed while either b or c is true, so it can remain after visible
            // turns false as long as b is still set.
            if ((Boolean) visibilityState.b.getValue() || (Boolean) visibilityState.c.getValue()) {
                composer.c0(630396489);
                Object colorState = composer.Q();
                if (colorState == empty) {
                    long dp = PackedOffset.DEFAULT;
                    colorState = StringResources.stateOf(new PackedOffset(dp));

                    composer.m0(colorState);
                }

                ll1 menuState = (ll1) colorState;
                // The position provider is rebuilt on first use or when the layout metrics or the
                // insets offset change. It also receives the PolicyState and an updater for
                // menuState.
                boolean providerChanged = composer.g(focusManager) | composer.e(windowInsets);
                Object providerValue = composer.Q();

                if (providerChanged || providerValue == empty) {
                    ni0 provider = new ni0(focusManager, windowInsets, host, new StateUpdater(menuState, 14));
                    providerValue = provider;
                    composer.m0(providerValue);
                }

                ni0 popupPositionProvider = (ni0) providerValue;
                ((PrimaryNotEditable) this.selected.getValue()).getClass();
                ((Boolean) this.visibility.getValue()).getClass();
                // Chooses one of two popup option values from a boolean state; the two values
                // differ only by 0x20.
                int unsafe7 = !((Boolean) StringUtils2.booleanState(composer, 0, 7).getValue()).booleanValue() ? 393248 : 393216;

                PopupHost.popup(popupPositionProvider, onDismiss, new PopupOptions(unsafe7, true), ListFactory.composableContent(2063119149, new PanelContent(this, modifier, showDivider, visibilityState, menuState, padding, shape, borderColor, borderWidth, content), composer), composer, 3120, 0);
                composer.q(false);
            } else {
                composer.c0(631807237);
                composer.q(false);
            }
        }

        // Registered even when the body was skipped, so a later recomposition can rerun
        // renderPanel with the original flags.
        RestartScope scope = composer.u();
        if (scope != null) {
            scope.restartAction = new PanelRestart(this, visible, onDismiss, modifier, padding, showDivider, shape, borderColor, borderWidth, content, changed, changed2);
        }
    }
}
