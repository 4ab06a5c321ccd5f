/*
 * Packages one of five deferred actions as a Cancellable whose invoke runs the action chosen by
 * variant. Each constructor fixes variant and spreads its arguments over the six Object fields, so
 * what a field holds depends on which constructor built the task, and invoke casts it back to
 * match. Variant 1 launches an UploadTask, 2 issues a profile config request, 3 updates a holder's
 * registration, 0 delegates to MihomoRuleLine.build, and 4 or any unmatched value calls
 * ResourceAnchor.performAction. Any failure inside invoke leaves through rethrow.
 */
package unnamed;

import android.content.Context;


public final class BackgroundTask implements Cancellable {
    /**
     * Selects the branch in invoke: 0 to 3 by value, while 4 and any other number fall to the
     * default branch.
     */
    public final int variant;
    public final Object appContext;
    public final Object controller;
    public final Object scope;
    public final Object source;
    public final Object stateRef;
    public final Object target;

    /**
     * Builds variant 1: the ServiceBridge goes into source and the String into controller,
     * matching the casts in case 1.
     */
    public BackgroundTask(CoroutineScope coroutineScope, MutableState mutableState, NavController navController, ServiceBridge serviceBridge, Context context, String str) {
        this.variant = 1;
        this.scope = coroutineScope;
        this.source = serviceBridge;
        this.controller = str;
        this.appContext = context;
        this.stateRef = mutableState;
        this.target = navController;
    }

    @Override
    public final Object invoke() {
        // Checked exceptions (such as from ZdtdApiClient.urlEncode) are rethrown unchanged.
        try {
            Unit unit = Unit.INSTANCE;
            Object obj = this.source;
            Object obj2 = this.stateRef;
            Object obj3 = this.target;
            Object obj4 = this.appContext;
            Object obj5 = this.controller;
            Object obj6 = this.scope;
            switch (this.variant) {
                case 1:
                    // Starts UploadTask in the stored scope and returns at once; the upload runs
                    // later on that scope, and the same scope is also passed into the task.
                    BuildersKt.launch((CoroutineScope) obj6, null, new UploadTask((ServiceBridge) obj, (String) obj5, (Context) obj4, (MutableState) obj2, (CoroutineScope) obj6, (NavController) obj3, null), 3);
                    return unit;
                case 2: {
                    ProgramEntry programEntry = (ProgramEntry) obj6;
                    ServiceBridge serviceBridge = (ServiceBridge) obj3;
                    MutableState mutableState2 = (MutableState) obj2;
                    MutableState mutableState3 = (MutableState) obj;
                    MutableState mutableState4 = (MutableState) obj5;
                    MutableState mutableState5 = (MutableState) obj4;
                    String str = programEntry.name;
                    // The chosen profile name is published to the second state before the request
                    // goes out.
                    mutableState2.setValue(str);
                    // Sets the third state's flag to true; that same state is the first state
                    // given to the callback built below.
                    UiUtils.setFlag(mutableState3, true);
                    // The name is URL-encoded so it stays one path segment: "my profile" becomes "my%20profile".
                    String path = StringBuilderKt.concat("/api/programs/sing-box/profiles/", ZdtdApiClient.urlEncode(str), "/config");
                    // The callback takes the third, fourth and fifth states with variant 2, and
                    // runWithCallbackAlt pairs it with the path.
                    StateCallback callback = new StateCallback(mutableState3, mutableState4, mutableState5, 2);
                    ((ApiClient2) serviceBridge).runWithCallbackAlt(callback, path);
                    return unit;
                }
                case 3: {
                    HolderState holderState = (HolderState) obj6;
                    BindingState bindingState = (BindingState) obj2;
                    ProviderState providerState = (ProviderState) obj;
                    String key = (String) obj5;
                    Object[] inputs = (Object[]) obj3;
                    boolean registryChanged;
                    // The registry is compared by reference, so an equal but distinct provider
                    // still counts as a change.
                    if (holderState.registry != providerState) {
                        holderState.registry = providerState;
                        registryChanged = true;
                    } else {
                        registryChanged = false;
                    }
                    boolean changed = true;
                    // Differing keys make changed true on their own; with the same key, changed
                    // falls back to registryChanged. Example: same registry and same key gives
                    // false, so nothing is re-registered; a new key gives true even with the same
                    // registry.
                    if (!Icons.areEqual(holderState.key, key)) {
                        holderState.key = key;
                    } else {
                        changed = registryChanged;
                    }
                    // saver, value and inputs are replaced on every call, whether or not anything
                    // changed.
                    holderState.saver = bindingState;
                    holderState.value = obj4;
                    holderState.inputs = inputs;
                    StyledAttributes entry = holderState.entry;
                    // Re-registration happens only for a holder that already has an entry; the old
                    // entry is unregistered and cleared before register runs, so the new
                    // registration takes its place.
                    if (entry != null && changed) {
                        entry.unregister();
                        holderState.entry = null;
                        holderState.register();
                    }
                    return unit;
                }
                default:
                    // Reached by variant 4 and by any variant not matched above; the fields are
                    // read in the layout set by the variant 4 constructor.
                    ResourceAnchor.performAction((CoroutineScope) obj6, (ServiceBridge) obj5, (TextFlow) obj4, (ModalSheetState) obj3, (MutableState) obj2, (MutableState) obj, null);
                    return unit;
                case 0:
                    // The rule line is MihomoRuleLine's build (its body stands there).
                    return MihomoRuleLine.build((Function1) obj6, (MutableState) obj2, (MutableState) obj, (MutableState) obj5, (MutableState) obj4, (MutableState) obj3);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds variant 4 with the field layout that the default branch of invoke casts back.
     */
    public BackgroundTask(CoroutineScope coroutineScope, ServiceBridge serviceBridge, MutableState mutableState, ModalSheetState modalSheetState, MutableState mutableState2, MutableState mutableState3) {
        this.variant = 4;
        this.scope = coroutineScope;
        this.controller = serviceBridge;
        this.appContext = mutableState;
        this.target = modalSheetState;
        this.stateRef = mutableState2;
        this.source = mutableState3;
    }

    /**
     * Builds variant 2: the ProgramEntry sits in scope and the ServiceBridge in target.
     */
    public BackgroundTask(ProgramEntry programEntry, ServiceBridge serviceBridge, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.variant = 2;
        this.scope = programEntry;
        this.target = serviceBridge;
        this.stateRef = mutableState;
        this.source = mutableState2;
        this.controller = mutableState3;
        this.appContext = mutableState4;
    }

    /**
     * Generic constructor used for variants 0 and 3 or any other value; the objects must have the
     * types the chosen branch casts to, or invoke fails with ClassCastException.
     */
    public BackgroundTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.variant = i;
        this.scope = obj;
        this.stateRef = obj2;
        this.source = obj3;
        this.controller = obj4;
        this.appContext = obj5;
        this.target = obj6;
    }

    /**
     * The cast to the type parameter is erased and does nothing at run time, so the Throwable
     * leaves exactly as it came in. The RuntimeException return type only lets callers write throw
     * rethrow(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
