package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * The two constructors set kind 0 or 1. They differ only in parameter order, which in turn selects
 * which ProxyContentAction constructor is used and how the sheet is configured.
 */
public final class ProxyScreenContent implements BinaryCallback {
    public final int kind;
    public final Context context;
    public final Set existingTitles;
    public final SingleFlightGate host;
    public final String initialDraft;
    public final UnaryCallback onAction;
    public final ObservableState state;
    public final TaskScope scope;

    public ProxyScreenContent(String str, Context context, TaskScope coroutineScope, SingleFlightGate singleFlightGate, Set set, UnaryCallback function1, ObservableState mutableState) {
        this.kind = 0;
        this.initialDraft = str;
        this.context = context;
        this.scope = coroutineScope;
        this.host = singleFlightGate;
        this.existingTitles = set;
        this.onAction = function1;
        this.state = mutableState;
    }

    public ProxyScreenContent(String str, Set set, Context context, TaskScope coroutineScope, SingleFlightGate singleFlightGate, UnaryCallback function1, ObservableState mutableState) {
        this.kind = 1;
        this.initialDraft = str;
        this.existingTitles = set;
        this.context = context;
        this.scope = coroutineScope;
        this.host = singleFlightGate;
        this.onAction = function1;
        this.state = mutableState;
    }

    @Override // unnamed.BinaryCallback
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        EmptyMarker colors = ColorsTheme.empty;
        boolean z = false;
        switch (i) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The second argument is false only when (flags & 3) == 2. For example, 2 gives
                // false and 3 gives true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String str = this.initialDraft;
                    // Every captured input except state is change-checked. Any change rebuilds the
                    // action; otherwise the remembered instance is reused. A new state alone does
                    // not trigger a rebuild.
                    boolean changed = composer.changed(str);
                    Context context = this.context;
                    boolean changed2 = changed | composer.changedInstance(context);
                    TaskScope coroutineScope = this.scope;
                    boolean changed3 = changed2 | composer.changedInstance(coroutineScope);
                    SingleFlightGate singleFlightGate = this.host;
                    boolean changed4 = changed3 | composer.changed(singleFlightGate);
                    Set set = this.existingTitles;
                    boolean changed5 = changed4 | composer.changedInstance(set);
                    UnaryCallback function1 = this.onAction;
                    boolean changed6 = changed5 | composer.changed(function1);
                    Object rememberedValue = composer.rememberedValue();
                    // The empty marker means nothing has been remembered in this slot yet.
                    if (changed6 || rememberedValue == colors) {
                        rememberedValue = new ProxyContentAction(str, context, set, function1, this.state, coroutineScope, singleFlightGate);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The third argument is true only when the draft is not blank. The sheet is
                    // passed defaultSheetShape and the mask 506.
                    ListFactory.modalSheet((ActionSupplier) rememberedValue, null, !TextChecks.isBlank(str), null, null, null, null, null, null, StringUtils2.defaultSheetShape, composer, 805306368, 506);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            default:
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    String str2 = this.initialDraft;
                    boolean changed7 = composer2.changed(str2);
                    Set set2 = this.existingTitles;
                    boolean changed8 = changed7 | composer2.changedInstance(set2);
                    Context context2 = this.context;
                    boolean changed9 = changed8 | composer2.changedInstance(context2);
                    TaskScope coroutineScope2 = this.scope;
                    boolean changed10 = changed9 | composer2.changedInstance(coroutineScope2);
                    SingleFlightGate singleFlightGate2 = this.host;
                    boolean changed11 = changed10 | composer2.changed(singleFlightGate2);
                    UnaryCallback function12 = this.onAction;
                    boolean changed12 = changed11 | composer2.changed(function12);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed12 || rememberedValue2 == colors) {
                        // set comes before context here, which selects the other
                        // ProxyContentAction constructor from kind 0.
                        rememberedValue2 = new ProxyContentAction(str2, set2, context2, function12, this.state, coroutineScope2, singleFlightGate2);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // Kind 1 always passes false, since z is never changed. It also passes
                    // defaultSheetColor and the mask 510, unlike kind 0.
                    ListFactory.modalSheet((ActionSupplier) rememberedValue2, null, z, null, null, null, null, null, null, ComposeSwitch.defaultSheetColor, composer2, 805306368, 510);
                } else {
                    composer2.skipCurrentGroup();
                }
                return unit;
        }
    }
}
