/*
 * Semantics node for a switch: the base class gets a ClickHandler built from onCheckedChange and
 * the initial checked value, and applySemantics publishes the current checked state as a toggle
 * state, a switch role and an autofill toggle value, then installs an action handler.
 */
package unnamed;

import android.view.autofill.AutofillValue;

/**
 * Semantics node of an on/off switch: reports its toggle state and its autofill toggle value.
 */
public final class SwitchSemantics extends SemanticsNodeBase {
    /**
     * checked and onCheckedChange are mutable; applySemantics reads checked on each call, so a
     * changed value shows in later calls.
     */
    public boolean checked;
    public Lambda1 onCheckedChange;
    public final DelegateAction delegateAction;

    public SwitchSemantics(boolean checked, OwnerView ownerView, boolean enabled, OwnerKey ownerKey, Lambda1 onCheckedChange) {
        super(ownerView, null, false, enabled, null, ownerKey, new ClickHandler(3, onCheckedChange, checked));
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.delegateAction = new DelegateAction(29, this);
    }

    @Override
    public final void applySemantics(SemanticsReceiver semanticsPropertyReceiver) {
        SemanticsUtils.setToggleState(semanticsPropertyReceiver, this.checked ? SwitchState.On : SwitchState.Off);
        RoleValue role = LayoutStyles.switchRole;
        NodeKeyEntry nodeKeyEntry = NodeKeys.roleKey;
        SemanticsKey[] keys = SemanticsUtils.KEYS;
        SemanticsKey semanticsKey = keys[9];
        semanticsPropertyReceiver.set(nodeKeyEntry, role);
        boolean booleanValue = this.checked;
        // The autofill value mirrors checked, so autofill sees the same on/off state as the toggle
        // state.
        ToggleValue toggleValue = new ToggleValue(AutofillValue.forToggle(booleanValue));
        NodeKeyEntry nodeKeyEntry2 = NodeKeys.toggleValueKey;
        SemanticsKey semanticsKey2 = keys[10];
        semanticsPropertyReceiver.set(nodeKeyEntry2, toggleValue);
        SemanticsUtils.setAction(semanticsPropertyReceiver, new ActionHandler(semanticsPropertyReceiver, 1));
    }
}
