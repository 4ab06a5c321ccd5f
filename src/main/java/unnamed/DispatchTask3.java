/*
 * Task whose b dispatches on type. Type 0 calls a on the c of a z10 target, type 1 runs a
 * pop-and-cleanup pass on a kn0 target, and any other type passes the task itself to i on an e9
 * target. The e9 constructor sets type 2 and passes true to the superclass. The other constructor
 * passes false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class DispatchTask3 extends jr1 {
   public final int type;
   public final Object target;

   public DispatchTask3(int type, Object target) {
      super(false);
      this.type = type;
      this.target = target;
   }

   public DispatchTask3(e9 target) {
      super(true);
      this.type = 2;
      this.target = target;
   }

   @Override
   public void a() {
      switch(this.type) {
      case 2:
      }

   }

   @Override
   public final void b() {
      switch(this.type) {
      case 0:
         ((z10)this.target).c.a();
         break;
      case 1:
         kn0 manager = (kn0)this.target;
         manager.e(true);
         if (manager.g.b) {
            manager.e(false);
            manager.d(true);
            ArrayList records = manager.B;
            ArrayList isPopFlags = manager.C;
            int lastIndex = -1;
            ArrayList backStack = manager.d;
            if (backStack != null && !backStack.isEmpty()) {
               // lastIndex is the final position, so the loop below moves only the last record;
               // with three entries it removes index 2 and adds one TRUE flag.
               lastIndex = manager.d.size() - 1;
            }

            if (lastIndex >= 0) {
               for(int index = manager.d.size() - 1; index >= lastIndex; --index) {
                  records.add((co)manager.d.remove(index));
                  isPopFlags.add(Boolean.TRUE);
               }

               manager.b = true;

               // The flag b is set before j runs, and a runs in finally even if j throws.
               try {
                  manager.j(manager.B, manager.C);
               } finally {
                  manager.a();
               }
            }

            manager.k();
            ((HashMap)manager.c_2.h).values().removeAll(Collections.singleton((Object)null));
         } else {
            manager.f.b().a();
         }
         break;
      default:
         ((e9)this.target).i(this);
      }

   }

   @Override
   public void c(qn event) {
      switch(this.type) {
      case 2:
      }
   }

   @Override
   public void d(qn event) {
      switch(this.type) {
      case 2:
      }
   }

   private final void handleEvent(qn event) {
   }

   private final void handleError(qn event) {
   }

   private final void resetState() {
   }
}
