/*
 * Wraps a scroll step function chosen by kind. Kind 0 passes the delta straight to another kc2.
 * Any other kind runs it through the id2 owner and the gd2 state, and throws a cancellation
 * exception when a non-zero delta arrives while the owner's h flag reads false. The method a casts
 * state to gd2, while computeOffset and getCurrentPage cast it to ListHolder.
 */
package unnamed;

import java.util.List;

public final class PagerFlingAnimation implements kc2 {
    public final int kind;
    public final Object owner;
    public final Object state;

    public PagerFlingAnimation(int i, Object obj, Object obj2) {
        this.kind = i;
        this.state = obj2;
        this.owner = obj;
    }

    @Override
    public final float a(float f) {
        int i = this.kind;
        Object obj = this.owner;
        switch(i) {
            case 0:
                return ((kc2) obj).a(f);
            default:
                id2 target = (id2) obj;
                // A zero delta still passes after cancellation; only a non-zero one throws.
                if (Math.abs(f) != 0.0f && !((Boolean)target.h.a()).booleanValue()) {
                    throw new zj0("The fling animation was cancelled", 0);
                }
                return target.d(target.g(((gd2) this.state).a(target.e(target.h(f)), 2)));
        }
    }

    public static int computeOffset(PagerFlingAnimation y) {
        ListHolder listHolder = (ListHolder) y.state;
        TextLayoutLine layoutInfo = listHolder.j();
        if (!layoutInfo.k.isEmpty()) {
            int index = listHolder.h();
            // The estimate is (0 - h()) * itemSize - i(); with h() = 3, size 100 and i() = 20 it
            // gives -320.
            if (y.getCurrentPage() < 0 || index > 0) {
                int itemSize = CloseUtils.a0(layoutInfo);
                return ((0 - listHolder.h()) * itemSize) - listHolder.i();
            }
            List list = layoutInfo.k;
            int size = list.size();
            int i = 0;
            Object next;
            // Otherwise it returns n of the first entry whose a is 0, or 0 when no entry matches.
            while (true) {
                if (i >= size) {
                    next = null;
                    break;
                }
                next = list.get(i);
                if (((w31) next).a == 0) {
                    break;
                }
                i++;
            }
            w31 match = (w31) next;
            if (match != null) {
                return match.n;
            }
            return 0;
        }
        return 0;
    }

    public int getCurrentPage() {
        // A null from J0 falls back to page 0.
        w31 first = (w31) ListUtils.J0(((ListHolder) this.state).j().k);
        if (first != null) {
            return first.a;
        }
        return 0;
    }
}
