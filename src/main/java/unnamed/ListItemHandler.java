/*
 * Implements a one-argument callback whose behaviour is picked by kind, mostly for indexed lists:
 * the argument is an index into items, and the item at that index goes to handler. Most kinds come
 * in pairs: one returns the handler's result, and the next calls the handler but returns a fixed
 * string instead. Kinds 14, 19 and 20 handle key events, 21 builds a ChildSnapshot with a fresh
 * id, and 22 removes a continuation from its owner's list. Any kind not listed falls back to a
 * SwitchFunction handler.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public final class ListItemHandler implements co0 {
    /**
     * Its runtime type depends on kind: a SelectorFunction, lo, RuleFunction,
     * PageComposableLambda, SwitchFunction, Notifier, ModeHolder, KeyActionTarget, xh0 or co0.
     */
    public final Object handler;
    public final Object items;
    public final int kind;

    /**
     * Fixes kind at 20, the key handler that runs the collapse action; flag is not stored.
     */
    public ListItemHandler(KeyActionTarget handler, boolean flag, ll1 items) {
        this.kind = 20;
        this.handler = handler;
        this.items = items;
    }

    /**
     * General constructor; kind must match the types held in handler and items, or the casts in i
     * throw.
     */
    public ListItemHandler(int kind, Object handler, Object items) {
        this.kind = kind;
        this.handler = handler;
        this.items = items;
    }

    @Override
    public final Object i(Object it) {
        switch (this.kind) {
            case 0: {
                // The argument must be a Number and the index must be in range for items, or the
                // cast or List.get throws.
                int index = ((Number) it).intValue();
                return ((SelectorFunction) this.handler).i(((List) this.items).get(index));
            }
            case 1: {
                int index = ((Number) it).intValue();
                ((SelectorFunction) this.handler).i(((List) this.items).get(index));
                // The handler's result is discarded and a constant string is returned in its
                // place.
                return "app_selected";
            }
            case 2: {
                int index = ((Number) it).intValue();
                return ((SelectorFunction) this.handler).i(((List) this.items).get(index));
            }
            case 3: {
                int index = ((Number) it).intValue();
                ((SelectorFunction) this.handler).i(((List) this.items).get(index));
                return "app_available";
            }
            case 4: {
                int index = ((Number) it).intValue();
                return ((SelectorFunction) this.handler).i(((List) this.items).get(index));
            }
            case 5: {
                int index = ((Number) it).intValue();
                ((SelectorFunction) this.handler).i(((List) this.items).get(index));
                return "program_card";
            }
            case 6: {
                int index = ((Number) it).intValue();
                // Kinds 6, 7, 10 and 11 cast items to ArrayList, so a List of another type fails
                // the cast.
                return ((SelectorFunction) this.handler).i(((ArrayList) this.items).get(index));
            }
            case 7: {
                int index = ((Number) it).intValue();
                ((SelectorFunction) this.handler).i(((ArrayList) this.items).get(index));
                return "program_card_row";
            }
            case 8: {
                int index = ((Number) it).intValue();
                return ((SelectorFunction) this.handler).i(((List) this.items).get(index));
            }
            case 9: {
                int index = ((Number) it).intValue();
                ((SelectorFunction) this.handler).i(((List) this.items).get(index));
                return "program_card";
            }
            case 10: {
                int index = ((Number) it).intValue();
                return ((SelectorFunction) this.handler).i(((ArrayList) this.items).get(index));
            }
            case 11: {
                int index = ((Number) it).intValue();
                ((SelectorFunction) this.handler).i(((ArrayList) this.items).get(index));
                return "program_card_row";
            }
            case 12: {
                int index = ((Number) it).intValue();
                return ((SelectorFunction) this.handler).i(((List) this.items).get(index));
            }
            case 13: {
                int index = ((Number) it).intValue();
                ((lo) this.handler).i(((List) this.items).get(index));
                return "backup_item";
            }
            case 14: {
                KeyEvent keyEvent = ((KeyEventHolder) it).nativeEvent;
                ll1 shown = (ll1) this.items;
                // The shown flag is set false only when the notifier is not active; false is
                // always returned, whatever the event.
                if (!((Notifier) this.handler).isActive()) {
                    shown.setValue(Boolean.FALSE);
                }
                return Boolean.FALSE;
            }
            case 15: {
                int index = ((Number) it).intValue();
                return ((lo) this.handler).i(((List) this.items).get(index));
            }
            case 16: {
                int index = ((Number) it).intValue();
                ((lo) this.handler).i(((List) this.items).get(index));
                return "blockedquic_selected_app";
            }
            case 17: {
                int index = ((Number) it).intValue();
                return ((lo) this.handler).i(((List) this.items).get(index));
            }
            case 18: {
                int index = ((Number) it).intValue();
                ((lo) this.handler).i(((List) this.items).get(index));
                return "blockedquic_available_app";
            }
            case 19: {
                KeyEvent keyEvent = ((KeyEventHolder) it).nativeEvent;
                // Back key released while in selection mode clears the selection.
                if (((ModeHolder) this.handler).currentMode() == InteractionMode.Selection && keyEvent.getKeyCode() == 4 && ListFactory.eventType(keyEvent) == 1) {
                    ((SelectionController) this.items).update(null);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 20: {
                KeyEvent keyEvent = ((KeyEventHolder) it).nativeEvent;
                ll1 expandedSafe = (ll1) this.items;
                KeyActionTarget collapseMenu = (KeyActionTarget) this.handler;
                // Releasing one of the dismiss keys runs the collapse action; the menu is hidden either way.
                if (ListFactory.eventType(keyEvent) == 1) {
                    long key = ListFactory.eventKey(keyEvent);
                    int base = KeyIds.BASE;
                    // A key matches if its key id equals any of three dismiss ids, or if its key
                    // code maps to the dismiss-by-code id.
                    if ((KeyIds.same(key, KeyIds.DISMISS) || KeyIds.same(key, KeyIds.DISMISS_ALT) || KeyIds.same(key, KeyIds.DISMISS_EXTRA))
                            || KeyIds.same(KeyMapping.fromKeyCode(keyEvent.getKeyCode()), KeyIds.DISMISS_BY_CODE)) {
                        collapseMenu.perform();
                    }
                }
                Boolean result = Boolean.FALSE;
                expandedSafe.setValue(result);
                return result;
            }
            case 21: {
                // The request and both callbacks are passed through unchanged to the new
                // ChildSnapshot.
                IdSet request = (IdSet) it;
                long id;
                // The id is read and advanced under the registry lock.
                synchronized (SnapshotRegistry.lock) {
                    // Post-increment: the snapshot receives the old id and the registry keeps the
                    // next one.
                    id = SnapshotRegistry.nextId++;
                }
                co0 handlerCallback = (co0) this.handler;
                co0 itemsCallback = (co0) this.items;
                return new ChildSnapshot(id, request, handlerCallback, itemsCallback);
            }
            case 22: {
                Throwable cause = (Throwable) it;
                xh0 owner = (xh0) this.handler;
                Object lock = owner.b;
                xu continuation = (xu) this.items;
                // The owner's own lock object guards its list, so this removal is serialized with
                // other code that holds owner.b.
                synchronized (lock) {
                    ((ArrayList) owner.c_2).remove(continuation);
                }
                // The cause is not read; the fixed value p03.a is returned.
                return p03.a;
            }
            case 23: {
                int index = ((Number) it).intValue();
                return ((RuleFunction) this.handler).i(((List) this.items).get(index));
            }
            case 24: {
                int index = ((Number) it).intValue();
                ((RuleFunction) this.handler).i(((List) this.items).get(index));
                return "log_entry";
            }
            case 25: {
                int index = ((Number) it).intValue();
                // Kinds 25 to 28 are identical: the handler gets both the index and the item.
                return ((PageComposableLambda) this.handler).h(index, ((List) this.items).get(index));
            }
            case 26: {
                int index = ((Number) it).intValue();
                return ((PageComposableLambda) this.handler).h(index, ((List) this.items).get(index));
            }
            case 27: {
                int index = ((Number) it).intValue();
                return ((PageComposableLambda) this.handler).h(index, ((List) this.items).get(index));
            }
            case 28: {
                int index = ((Number) it).intValue();
                return ((PageComposableLambda) this.handler).h(index, ((List) this.items).get(index));
            }
            default: {
                // Any kind not listed above, including negative ones, lands here.
                int index = ((Number) it).intValue();
                return ((SwitchFunction) this.handler).i(((List) this.items).get(index));
            }
        }
    }
}
