/*
 * Callback with two uses, chosen by the constructor, whose six untyped fields are recast in i
 * according to the kind. Kind 0 takes a new Payload for a SelectionHolder and stores it on the
 * holder and its current snapshot. Only when the flag is set does it then refresh the touch-mode
 * state, run RectFormat.Z and possibly forward the selection to the holder's bridge. Kind 1 takes
 * the Boolean outcome of a save and clears one ll1 value. It then either sets another ll1 from the
 * flag or shows the save_failed text through Messages.show.
 */
package unnamed;

import android.content.Context;

import com.android.zdtd.service.R;

public final class SaveCallback2 implements co0 {
    public final int kind;
    /**
     * Holds a SelectionHolder for kind 0 and a Context for kind 1, and model, selection, spec and
     * anchor also change type with the kind.
     */
    public final Object owner;
    public final boolean exitOnSave;
    public final Object model;
    public final Object selection;
    public final Object spec;
    public final Object anchor;

    public SaveCallback2(SelectionHolder owner, boolean z, SelectionModel model, TextSelection selection, SelectionSpec spec, Anchor anchor) {
        this.kind = 0;
        this.owner = owner;
        this.exitOnSave = z;
        this.model = model;
        this.selection = selection;
        this.spec = spec;
        this.anchor = anchor;
    }

    /**
     * Parameter order differs from the kind 0 constructor, since here the flag comes first.
     */
    public SaveCallback2(boolean z, Context owner, ll1 mutableState, ll1 mutableState2, p60 coroutineScope, SingleFlightGate singleFlightGate) {
        this.kind = 1;
        this.exitOnSave = z;
        this.owner = owner;
        this.model = mutableState;
        this.selection = mutableState2;
        this.spec = coroutineScope;
        this.anchor = singleFlightGate;
    }

    @Override
    public final Object i(Object obj) {
        p03 unit = p03.a;
        boolean z = this.exitOnSave;
        switch (this.kind) {
            case 0:
                SelectionHolder selectionHolder = (SelectionHolder) this.owner;
                ValueState valueState = selectionHolder.o;
                SelectionModel selectionModel = (SelectionModel) this.model;
                TextSelection textSelection = (TextSelection) this.selection;
                SelectionSpec selectionSpec = (SelectionSpec) this.spec;
                Anchor anchor = (Anchor) this.anchor;
                Payload payload = (Payload) obj;
                // The payload is stored before the flag is checked, so it is kept even when the
                // flag is false and nothing else runs.
                selectionHolder.h = payload;
                Snapshot d = selectionHolder.d();
                if (d != null) {
                    d.b = payload;
                }
                if (z) {
                    TouchMode a = selectionHolder.a();
                    TouchMode touchMode = TouchMode.Selection;
                    // In Selection mode, l and the model's checked state being both true picks
                    // r(), and otherwise o() runs. After that, m and n get the isPointInBounds
                    // results for true and false.
                    if (a == touchMode) {
                        if (((Boolean) selectionHolder.l.getValue()).booleanValue() && ((Boolean) ((BooleanState) selectionModel).checked.getValue()).booleanValue()) {
                            textSelection.r();
                        } else {
                            textSelection.o();
                        }
                        boolean isPointInBounds = ComposeUtilsKt.isPointInBounds(textSelection, true);
                        selectionHolder.m.setValue(Boolean.valueOf(isPointInBounds));
                        boolean isPointInBounds2 = ComposeUtilsKt.isPointInBounds(textSelection, false);
                        selectionHolder.n.setValue(Boolean.valueOf(isPointInBounds2));
                        valueState.setValue(wu2.c(selectionSpec.b));
                    } else if (selectionHolder.a() == TouchMode.Cursor) {
                        valueState.setValue(Boolean.valueOf(ComposeUtilsKt.isPointInBounds(textSelection, true)));
                    }
                    RectFormat.Z(selectionHolder, selectionSpec, anchor);
                    // The bridge call needs every guard to pass: a snapshot, a non-null bridge,
                    // b() true, a non-null payload with V() true, a second payload c, and
                    // StringUtils2.x accepting the bridge.
                    Snapshot d2 = selectionHolder.d();
                    if (d2 != null) {
                        Bridge bridge = selectionHolder.e;
                        if (bridge != null && selectionHolder.b()) {
                            Payload payload2 = d2.b;
                            if (payload2 != null && payload2.V()) {
                                Payload payload3 = d2.c;
                                if (payload3 != null) {
                                    Engine engine = d2.a;
                                    LocalSpan lookup = new LocalSpan(2, payload2);
                                    MeasureResult rect = StringResources.toRect(payload2);
                                    MeasureResult span = payload2.span(payload3, false);
                                    if (StringUtils2.x((Bridge) bridge.a.b.get(), bridge)) {
                                        bridge.b.a(selectionSpec, anchor, engine, lookup, rect, span);
                                    }
                                }
                            }
                        }
                    }
                    return unit;
                }
                return unit;
            default:
                ll1 mutableState = (ll1) this.model;
                ll1 mutableState2 = (ll1) this.selection;
                p60 coroutineScope = (p60) this.spec;
                SingleFlightGate singleFlightGate = (SingleFlightGate) this.anchor;
                Boolean bool = (Boolean) obj;
                // The first ll1 is reset to false whatever the outcome.
                mutableState.setValue(Boolean.FALSE);
                if (bool.booleanValue()) {
                    // On success the second ll1 takes the flag value, for example true when the
                    // callback was built with true.
                    mutableState2.setValue(Boolean.valueOf(z));
                    return unit;
                }
                Context context = (Context) this.owner;
                String string = context.getString(R.string.save_failed);
                string.getClass();
                Messages.show(coroutineScope, singleFlightGate, string);
                return unit;
        }
    }
}
