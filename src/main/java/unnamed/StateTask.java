/*
 * Runs one of seventeen actions chosen by tag, cases 0 to 15 plus a default. Each case reads the
 * same three untyped fields and casts them to the types that case needs. The four-argument
 * constructor with tag 7 sets up the composer-swap case.
 */
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class StateTask implements ActionSupplier {

   public final Object first;

   public final Object second;

   public final Object third;

   public final int tag;

   public StateTask(zo0 composer, ComposeWriter composeWriter, hj2 slotTable, yj1 composable) {

      this.tag = 7;
      this.first = composer;
      this.second = composeWriter;
      this.third = slotTable;
   }

   public StateTask(Object first, Object second, Object third, int tag) {

      this.tag = tag;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object a() {

      int tag = this.tag;

      g62 target = null;

      p03 unit = p03.a;

      Object third = this.third;

      Object second = this.second;

      Object first = this.first;

      // Each case casts first, second and third to its own types, so a tag paired with objects of
      // other types fails with ClassCastException.
      switch(tag) {
         case 0 : {
            on task = (on) first;
            pn owner = (pn) second;
            l62 slot = (l62) third;
            // task.a() runs before the counter update, and that update happens whether or not the
            // slot matches.
            task.a();
            AtomicInteger counter = (an) owner.h;
            int slotIndex = slot.f;
            int current;
            // Decrements the counter only while its slot bits still match
            do {
               // Example: current = (3 << 27) + 5 and slotIndex 3 becomes (3 << 27) + 4, while
               // slotIndex 2 writes back the same value; a failed compareAndSet retries with a
               // fresh read.
               current = counter.get();
            } while (!counter.compareAndSet(current, (current >>> 27 & 15) == slotIndex ? current - 1 : current));
            return unit;
         }
         case 1: {
            hp owner = (hp) first;
            ActionSupplier action = (ActionSupplier) second;
            ll1 state = (ll1) third;
            // The action runs only when owner.d is false or owner.h is true, and ContextProvider.c
            // is told false first.
            if (!owner.d || owner.h) {
               ContextProvider.c(state, false);
               action.a();
            }
            return unit;
         }
         case 2: {
            ActionListener listener = (ActionListener) first;
            hp owner = (hp) second;
            ll1 state = (ll1) third;
            ((AppSettingsViewModel) listener).refresh();
            state.setValue(owner.k);
            return unit;
         }
         case 3: {
            Notifier notifier = (Notifier) first;
            p60 scope = (p60) second;
            ll1 state = (ll1) third;
            // When notifier.b() is false nothing is launched and state keeps its value.
            if (notifier.b()) {
               jc1.I(scope, null, new aq(notifier, null, 0), 3);
               state.setValue(Boolean.FALSE);
            }
            return unit;
         }
         case 4: {
            xs responder = (xs) first;
            g62 request = xs.Q0(responder, (qp1) second, (s7) third);
            if (request != null) {
               p40 node = responder.t;
               if (ux0.a(node.z, -1L)) {
                  iw0.c("Expected BringIntoViewRequester to not be used before parents are placed.");
               }
               // The XOR flips the top bit of each 32-bit half of the packed long; a null request
               // returns null.
               target = request.i(node.U0(request, node.R0(), 0L) ^ 0x8000000080000000L);
            }
            return target;
         }
         case 5: {
            ov owner = (ov) first;
            xq0 source = (xq0) second;
            x3 address = (x3) third;
            HandlerKey cleaner = owner.b;
            cleaner.getClass();
            List certificates = source.a();
            // address.h.d is the hostname passed to HandlerKey.m, which BasicChainCleaner
            // implements as the chain walk above.
            return cleaner.m(address.h.d, certificates);
         }
         case 6: {
            p40 node = (p40) first;
            z03 result = (z03) second;
            at layout = (at) third;
            rs requests = node.x;

            // Pops requests from the end of the vector while their bounds are null or p40.S0
            // accepts them, calling b.g(unit) on each removed one; the first rejected request
            // stays and stops the loop.
            while (true) {
               nl1 vector = requests.a;
               int size = vector.h;
               if (size == 0) {
                  break;
               }

               if (size == 0) {
                  throw new NoSuchElementException("MutableVector is empty.");
               }

               size--;
               g62 bounds = (g62) ((m40) vector.f[size]).a.a();
               boolean visible;
               if (bounds == null) {
                  visible = true;
               } else {
                  visible = p40.S0(node, bounds, 0L, 0L, 3);
               }
               if (!visible) {
                  break;
               }

               nl1 current = requests.a;
               ((m40) current.k(current.h - 1)).b.g(unit);
            }

            // node.y is cleared only when node.w yields bounds that p40.S0 accepts.
            if (node.y) {
               g62 bounds = (g62) node.w.a();
               if (bounds != null && p40.S0(node, bounds, 0L, 0L, 3)) {
                  node.y = false;
               }
            }

            result.e = p40.Q0(node, layout, 0L);
            return unit;
         }
         case 7: {
            zo0 composer = (zo0) first;
            ComposeWriter writer = (ComposeWriter) second;
            hj2 table = (hj2) third;
            // Each swapped field is restored in the finally of the try that changed it, in reverse
            // order, so every saved value comes back on any exit.
            u20 state = composer.M;
            ComposeWriter previousWriter = state.b;
            // Restores the composer state when the nested call fails
            try {
               state.b = writer;
               hj2 previousTable = composer.G;
               int[] previousOffsets = composer.o;
               nk1 previousValues = composer.v;
               // o and v are nulled for the nested section and restored afterwards with G.
               composer.o = null;
               composer.v = null;
               try {
                  composer.G = table;
                  boolean previousFlag = state.e;
                  try {
                     state.e = false;
                     throw null;
                  } finally {
                     state.e = previousFlag;
                  }
               } finally {
                  composer.G = previousTable;
                  composer.o = previousOffsets;
                  composer.v = previousValues;
               }
            } finally {
               state.b = previousWriter;
            }
         }
         case 8: {
            ea0 holder = (ea0) first;
            d41 owner = (d41) second;
            b21 options = (b21) third;
            q31 value = (q31) holder.getValue();
            // The ba pairs the current value of owner.e.e with the holder's value; both go into
            // the new r31.
            ba pair = new ba((qx0) ((z21) owner.e.e).getValue(), value);
            return new r31(owner, value, options, pair);
         }
         case 9: {
            co0 onSave = (co0) first;
            String text = (String) second;
            // Keys become a set via hy.W0; line endings are normalised to "\n" before splitting.
            Set keys = hy.W0((List) third);
            List lines = StringUtils.l0(ho2.S(text, "\r\n", "\n"));
            ArrayList kept = new ArrayList<>();
            int index = 0;
            // A line rejected by every key + ":" check is kept; otherwise it is dropped.
            while (index < lines.size()) {
               String line = (String) lines.get(index);
               Iterator iterator = ((Iterable) keys).iterator();
               Object key;
               do {
                  if (!iterator.hasNext()) {
                     key = null;
                     break;
                  }
                  key = iterator.next();
               } while (!ho2.U(line, (String) key + ":", false));

               if ((String) key == null) {
                  kept.add(line);
                  index++;
               } else {
                  // Skips the removed key together with its blank, indented and comment lines
                  String next;
                  // The inner loop stops on the first line failing all four checks without
                  // consuming it, so the outer loop re-examines that line and a following key line
                  // is dropped too.
                  do {
                     index++;
                     if (index >= lines.size()) {
                        break;
                     }
                     next = (String) lines.get(index);
                  } while (StringUtils.h0(next)
                          || ho2.U(next, " ", false)
                          || ho2.U(next, "\t", false)
                          || ho2.U(StringUtils.D0(next).toString(), "#", false));
               }
            }

            // Kept lines are joined with "\n", passed through C0, and one "\n" is appended before
            // onSave.i receives them.
            onSave.i(StringUtils.C0(hy.H0(kept, "\n", null, null, null, 62)).toString() + "\n");
            return unit;
         }
         case 10: {
            ze1 value = (ze1) first;
            ll1 selection = (ll1) second;
            ll1 visible = (ll1) third;
            // Selection is set before the visible flag goes false.
            selection.setValue(value);
            visible.setValue(Boolean.FALSE);
            return unit;
         }
         case 11: {
            co0 cb = (co0) first;
            String data = (String) second;
            ll1 visible = (ll1) third;
            // cb.i receives data before visible is cleared.
            cb.i(data);
            visible.setValue(Boolean.FALSE);
            return unit;
         }
         case 12: {
            ModalSheetState sheetState = (ModalSheetState) first;
            p60 scope = (p60) second;
            ModalSheetState targetState = (ModalSheetState) third;
            // The launch happens only when the check on bh2.Expanded passes; TRUE is returned
            // either way.
            if ((Boolean) sheetState.d.d.i(bh2.Expanded)) {
               jc1.I(scope, null, new pi1(targetState, null, 6), 3);
            }

            return Boolean.TRUE;
         }
         case 13: {
            to0 selection = (to0) first;
            lj2 state = (lj2) second;
            nt1 source = (nt1) third;
            if (selection != null) {
               // state.a receives the offset of the selection from state.t, e.g. c = 7 and t = 4
               // gives 3.
               state.a(state.c(selection) - state.t);
            }

            int currentMonth = state.t;
            List leading = HandlerKey.i(state, null, currentMonth, null);
            l20 last = (l20) hy.J0(leading);
            Integer lastKey;
            if (last != null) {
               lastKey = last.b;
            } else {
               lastKey = null;
            }
            // When leading is empty lastKey is null, and trailing from source.d(null) is used
            // unchanged.
            List trailing = source.d(lastKey);
            if (lastKey != null && !trailing.isEmpty()) {
               l20 head = (l20) hy.B0(trailing);
               List rest = hy.A0(trailing, 1);
               int headValue = head.a;
               // Only the first trailing entry is rebuilt, keeping its a value with lastKey as its
               // third argument; the rest follow as they were.
               trailing = hy.K0(Icon2.Y(new l20(headValue, null, lastKey)), rest);
            }

            return new j20(hy.K0(leading, trailing), source.e());
         }
         case 14: {
            go0 onConfirm = (go0) first;
            ll1 pending = (ll1) second;
            ll1 visible = (ll1) third;
            // Pending is read before both states are cleared, so onConfirm runs after the dialog
            // is hidden; a null pending skips onConfirm.
            l12 state = (l12) pending.getValue();
            visible.setValue(Boolean.FALSE);
            pending.setValue(null);
            if (state != null) {
               onConfirm.h(state.a, state.b);
            }

            return unit;
         }
         case 15: {
            Set added = (Set) first;
            ll1 selected = (ll1) second;
            ll1 pendingSet = (ll1) third;
            // selected takes IntUtils.y of its current set and added, then pendingSet is reset to
            // ModifierFactory.f.
            selected.setValue(IntUtils.y((Set) selected.getValue(), (Iterable) added));
            pendingSet.setValue(ModifierFactory.f);
            return unit;
         }
         default: {
            Context context = (Context) first;
            p60 scope = (p60) second;
            SingleFlightGate gate = (SingleFlightGate) third;
            // The bridge bot link: its body stands in TorBridges.openBot, which runs.
            TorBridges.openBot(context, scope, gate);
            return unit;
         }
      }
   }
}
