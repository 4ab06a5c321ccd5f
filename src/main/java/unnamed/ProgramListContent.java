package unnamed;

import java.util.ArrayList;

/**
 * kind 0 lists names as clickable items. kind 1 draws the text field and the panel, and nests a
 * kind 0 instance as the panel content.
 */
public final class ProgramListContent implements ComposeContent {
    public final int kind;
    public final ArrayList names;
    public final ll1 selectionState;
    public final ll1 titleState;

    /**
     * Argument order selects kind: state, state, list gives kind 1.
     */
    public ProgramListContent(ll1 mutableState, ll1 mutableState2, ArrayList list) {
        this.kind = 1;
        this.titleState = mutableState;
        this.selectionState = mutableState2;
        this.names = list;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        p03 unit = p03.a;
        ft composable = ColorsTheme.a;
        ll1 selectionState = this.selectionState;
        ll1 titleState = this.titleState;
        ArrayList list = this.names;
        switch (i) {
            case 0: {
                cz columnScope = (cz)obj;
                zo0 composer = (zo0)obj2;
                int changed = ((Integer)obj3).intValue();
                columnScope.getClass();
                // Mask 17 against 16: the items are emitted unless bit 1 is clear and the receiver
                // is reported unchanged.
                if (composer.T(changed & 1, (changed & 17) != 16)) {
                    for (Object item : list) {
                        String str = (String) item;
                        m00 itemLabel = ListFactory.m0(576184880, new h22(str, 0), composer);
                        boolean invalid = composer.g(titleState) | composer.g(str);
                        // The stored click handler is rebuilt when titleState or the item string
                        // changed, or when nothing is stored yet (the composable sentinel);
                        // otherwise it is reused.
                        Object onClick = composer.Q();
                        if (invalid || onClick == composable) {
                            onClick = new po(str, titleState, selectionState, 2);
                            composer.m0(onClick);
                        }
                        oa.b(itemLabel, (ActionSupplier) onClick, null, false, null, null, composer, 6);
                    }
                } else {
                    composer.W();
                }
                return unit;
            }
            default: {
                ToggleRowPanel toggleRowPanel = (ToggleRowPanel)obj;
                zo0 composer2 = (zo0)obj2;
                int changed2 = ((Integer)obj3).intValue();
                toggleRowPanel.getClass();
                // Same three-bit tracking for toggleRowPanel: 4 for changed, 2 for unchanged, with
                // bit 8 choosing composer.i over composer.g.
                int dirty = (changed2 & 6) == 0
                        ? changed2 | (((changed2 & 8) == 0 ? composer2.g(toggleRowPanel) : composer2.i(toggleRowPanel)) ? 4 : 2)
                        : changed2;
                if (composer2.T(dirty & 1, (dirty & 19) != 18)) {
                    String text = (String)titleState.getValue();
                    cj1 modifierBase = ComposeSwitch.C(toggleRowPanel.a);
                    ll1 mutableState = toggleRowPanel.h;
                    rp stateUpdater = new rp(mutableState, 10);
                    cj1 modifierWithFocus = modifierBase.c(new ei0(stateUpdater));
                    boolean z = toggleRowPanel.b;
                    co0 function1 = toggleRowPanel.i;
                    ki0 anchorState = new ki0(mutableState, function1, z);
                    ll1 mutableState2 = toggleRowPanel.c;
                    String str3 = toggleRowPanel.d;
                    String str4 = toggleRowPanel.e;
                    String str5 = toggleRowPanel.f;
                    al2 anchorType = toggleRowPanel.g;
                    p9 pointerHandler = new p9(1, anchorState);
                    cj1 fieldModifier = ComposeSize.f(modifierWithFocus.c(ClickModifiers.a(qc1.a0(PointerInputHelpers.a(EmptyModifier.a, anchorState, pointerHandler), new ek(anchorState, z, mutableState2)), false, new i(z, str3, str4, str5, anchorState, anchorType))), 1.0f);
                    Object onValueChange = composer2.Q();
                    // onValueChange and onDismiss are created only when nothing is stored yet, and
                    // are reused on every later pass.
                    if (onValueChange == composable) {
                        onValueChange = new qi1(22);
                        composer2.m0(onValueChange);
                    }
                    MeasureUtils.e(text, (co0) onValueChange, fieldModifier, false, true, null, UiHelpers.n0, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer2, 1597488, 0, 8388520);
                    boolean expanded = ((Boolean) selectionState.getValue()).booleanValue();
                    Object onDismiss = composer2.Q();
                    if (onDismiss == composable) {
                        onDismiss = new vm1(selectionState, 20);
                        composer2.m0(onDismiss);
                    }
                    // (dirty << 3) & 112 moves toggleRowPanel's change bits from 2, 4 and 8 up to
                    // 16, 32 and 64 for the callee.
                    toggleRowPanel.renderPanel(expanded, (ActionSupplier) onDismiss, null, null, false, null, 0L, 0.0f, ListFactory.m0(-1236313936, new ProgramListContent(list, titleState, selectionState), composer2), composer2, 48, 6 | ((dirty << 3) & 112));
                } else {
                    composer2.W();
                }
                return unit;
            }
        }
    }

    /**
     * Argument order list, state, state selects kind 0.
     */
    public ProgramListContent(ArrayList list, ll1 mutableState, ll1 mutableState2) {
        this.kind = 0;
        this.names = list;
        this.titleState = mutableState;
        this.selectionState = mutableState2;
    }
}
