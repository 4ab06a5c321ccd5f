/*
 * Packs one deferred action into an rn0 whose a() method runs it; the constructor that was used
 * sets variant, which picks the action. Variant 0 starts an update for a program entry's name,
 * variant 1 clears a flag and launches a profile action for a server, and variant 2 asks for a
 * core download with the literal "bin". Each branch builds a callback from the shared scope, gate
 * and states, hands it to the listener cast to AppSettingsViewModel, and returns p03.a.
 */
package unnamed;

import android.content.Context;

public final class CoreInstallTask implements rn0 {
    /**
     * Set only by the constructors: 0 for the ProgramEntry form, 1 for the server form and 2 for
     * the all-strings form; a() switches on it.
     */
    public final int variant;
    public final ActionListener listener;
    /**
     * These fields are typed Object because their meaning changes by variant: item is a
     * ProgramEntry in 0 and a String otherwise, origin is a Context in 0 and 1 but a String in 2,
     * and extra is an ll1, an rn0 or a String in variants 0, 1 and 2.
     */
    public final Object item;
    public final Object target;
    public final ll1 flagState;
    public final Object origin;
    public final Object extra;
    public final p60 scope;
    public final uj2 gate;

    public CoreInstallTask(p60 scope, rn0 onDone, ll1 flagState, SingBoxServerUi server, uj2 gate, ActionListener listener, Context context, String str) {
        this.variant = 1;
        this.listener = listener;
        this.item = str;
        this.target = server;
        this.flagState = flagState;
        this.origin = context;
        this.extra = onDone;
        this.scope = scope;
        this.gate = gate;
    }

    @Override
    public final Object a() {
        int i = this.variant;
        p03 unit = p03.a;
        Object targetValue = this.target;
        Object extraValue = this.extra;
        Object originValue = this.origin;
        Object itemValue = this.item;
        // Each case casts the Object fields back to the types its own constructor stored, so a
        // listener that is not an AppSettingsViewModel throws ClassCastException.
        switch (i) {
            case 0:
                ActionListener actionListener = this.listener;
                ProgramEntry programEntry = (ProgramEntry) itemValue;
                // The entry's name goes to startUpdate with a fixed core-name literal, and the
                // handler receives context, scope, gate, listener and all three states, with tag
                // 0.
                String str = programEntry.name;
                p60 coroutineScope = this.scope;
                uj2 gateValue = this.gate;
                ll1 mutableState = this.flagState;
                ((AppSettingsViewModel) actionListener).startUpdate("sing-box", str, new SingboxActionHandler((Context) originValue, coroutineScope, gateValue, actionListener, mutableState, (ll1) targetValue, (ll1) extraValue, 0));
                return unit;
            case 1:
                String str2 = (String) itemValue;
                SingBoxServerUi singBoxServerUi = (SingBoxServerUi) targetValue;
                Context context = (Context) originValue;
                rn0 onDone = (rn0) extraValue;
                Boolean bool = Boolean.FALSE;
                // The flag is set to false before the profile action is launched, so it already
                // reads false even if launching throws.
                this.flagState.setValue(bool);
                String str3 = singBoxServerUi.name;
                ActionCallback callback = new ActionCallback(context, onDone, this.scope, this.gate, 9);
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.listener;
                viewModel.launchProfileAction(new LaunchedAction(str2, str3, viewModel, callback, null, 5));
                return unit;
            default:
                // Variant 2 passes origin and extra, both strings here, into the download
                // callback, and item becomes the second argument to downloadCore.
                String str4 = (String) itemValue;
                ActionCallbackA downloadCallback = new ActionCallbackA((String) originValue, (String) extraValue, this.scope, this.gate, this.listener, this.flagState, (ll1) targetValue, 1);
                ((AppSettingsViewModel) this.listener).downloadCore("bin", str4, downloadCallback);
                return unit;
        }
    }

    public CoreInstallTask(ProgramEntry programEntry, ActionListener listener, Context context, p60 scope, uj2 gate, ll1 flagState, ll1 targetState, ll1 extraState) {
        this.variant = 0;
        this.item = programEntry;
        this.listener = listener;
        this.origin = context;
        this.scope = scope;
        this.gate = gate;
        this.flagState = flagState;
        this.target = targetState;
        this.extra = extraState;
    }

    public CoreInstallTask(ActionListener listener, String str, String str2, String str3, p60 scope, uj2 gate, ll1 flagState, ll1 targetState) {
        this.variant = 2;
        this.listener = listener;
        this.item = str;
        this.origin = str2;
        this.extra = str3;
        this.scope = scope;
        this.gate = gate;
        this.flagState = flagState;
        this.target = targetState;
    }
}
