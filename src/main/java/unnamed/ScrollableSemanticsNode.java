/*
 * Supplies semantics for a scrollable node. m0 fills the receiver with a scroll action, an axis
 * range filed by orientation, an optional handler, a scroll-to-index action and collection info
 * built from state.a. initScrollAxis builds the range and handler from reversed and
 * overscrollEnabled, so changing those fields needs another initScrollAxis call.
 */
package unnamed;

public final class ScrollableSemanticsNode extends bj1 implements pe2 {
    public l31 scrollHandler;
    public zb2 scrollAxisRange;
    public rn0 owner;
    public j31 state;
    public rt1 orientation;
    public boolean overscrollEnabled;
    public boolean reversed;
    public final l31 scrollAction;

    public ScrollableSemanticsNode(rn0 owner, j31 state, rt1 orientation, boolean overscrollEnabled, boolean reversed) {
        this.owner = owner;
        this.state = state;
        this.orientation = orientation;
        this.overscrollEnabled = overscrollEnabled;
        this.reversed = reversed;
        this.scrollAction = new l31(this, 0);
        initScrollAxis();
    }

    @Override
    public final boolean F0() {
        return false;
    }

    public final void initScrollAxis() {
        this.scrollAxisRange = new zb2(new m31(this, 0), new m31(this, 1), this.reversed);
        // The handler exists only when overscrollEnabled is true; otherwise m0 adds no le2.f
        // entry.
        this.scrollHandler = this.overscrollEnabled ? new l31(this, 1) : null;
    }

    @Override
    public final void m0(ze2 receiver) {
        xe2.h(receiver);
        l31 scrollAction = this.scrollAction;
        receiver.a(ve2.N, scrollAction);
        // Any orientation other than rt1.Vertical is filed under ve2.v.
        if (this.orientation == rt1.Vertical) {
            zb2 range = this.scrollAxisRange;
            if (range == null) {
                ny0.e0("scrollAxisRange");
                throw null;
            }
            receiver.a(ve2.w, range);
        } else {
            zb2 range2 = this.scrollAxisRange;
            if (range2 == null) {
                ny0.e0("scrollAxisRange");
                throw null;
            }
            receiver.a(ve2.v, range2);
        }
        l31 handler = this.scrollHandler;
        if (handler != null) {
            receiver.a(le2.f, new v0(null, handler));
        }
        m31 scrollToIndex = new m31(this, 2);
        receiver.a(le2.C, new v0(null, new w4(22, scrollToIndex)));
        j31 lazyState = this.state;
        gy collectionInfo = new gy(((Number) lazyState.a.getValue()).intValue(), 1);
        receiver.a(ve2.f, collectionInfo);
    }
}
