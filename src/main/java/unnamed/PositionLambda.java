/*
 * One-argument function whose result depends on kind. Kinds 0 to 2 read the ordinal of a yg0 state
 * and derive a size (ux0) or an offset (nx0) from the stored ih0 node. The default kind picks a
 * size from the stored node, keyed by the argument. Where a side is read, ordinal 0 reads the
 * node's x side and ordinal 2 its y side. Ordinals above 2 call Assertions.p and return null.
 */
package unnamed;

public final class PositionLambda extends j01 implements co0 {
    public final int kind;
    public final c11 node;
    public final long size;

    public PositionLambda(c11 node, long size, int kind) {
        super(1);
        this.kind = kind;
        this.node = node;
        this.size = size;
    }

    @Override
    public final Object i(Object obj) {
        // value starts at zero, so every branch that finds nothing to apply returns 0 wrapped in
        // its result type.
        long value = 0L;
        switch (this.kind) {
            case 0:
                yg0 state = (yg0) obj;
                ih0 transitionNode = (ih0) this.node;
                int iOrdinal = state.ordinal();
                long currentSize = this.size;
                // Ordinal 1 skips both lookups, so the stored size passes through unchanged.
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        if (iOrdinal != 2) {
                            Assertions.p();
                            return null;
                        }
                        // The function in c.b, when present, maps the stored size to a new one; a
                        // null c or b leaves the size as it was, as on the ordinal 0 path below.
                        qv sizeChange = transitionNode.y.a.c;
                        if (sizeChange != null) {
                            co0 resize = sizeChange.b;
                            if (resize != null) {
                                currentSize = ((ux0) resize.i(new ux0(currentSize))).a;
                            }
                        }
                    }
                } else {
                    qv sizeChange = transitionNode.x.a.c;
                    if (sizeChange != null) {
                        co0 resize = sizeChange.b;
                        if (resize != null) {
                            currentSize = ((ux0) resize.i(new ux0(currentSize))).a;
                        }
                    }
                }
                return new ux0(currentSize);
            case 1:
                yg0 state2 = (yg0) obj;
                ih0 transitionNode2 = (ih0) this.node;
                // An offset is computed only when both C and Q0() are non-null and StringUtils2.x
                // returns false for the pair; otherwise zero is returned.
                if (transitionNode2.C != null && transitionNode2.Q0() != null && !StringUtils2.x(transitionNode2.C, transitionNode2.Q0())) {
                    int iOrdinal2 = state2.ordinal();
                    if (iOrdinal2 != 0 && iOrdinal2 != 1) {
                        if (iOrdinal2 != 2) {
                            Assertions.p();
                            return null;
                        }
                        // Only ordinal 2 reaches this point; ordinals 0 and 1 give a zero offset,
                        // and so does a null c.
                        qv sizeChange2 = transitionNode2.y.a.c;
                        if (sizeChange2 != null) {
                            long currentSize2 = this.size;
                            long targetSize = ((ux0) sizeChange2.b.i(new ux0(currentSize2))).a;
                            r4 alignment = transitionNode2.Q0();
                            alignment.getClass();
                            r01 direction = r01.Ltr;
                            // Both alignments place the same target size within the current size
                            // in left-to-right direction, and nx0.b combines the Q0 position with
                            // the C position into the returned value.
                            long aligned = alignment.a(currentSize2, targetSize, direction);
                            r4 alignment2 = transitionNode2.C;
                            alignment2.getClass();
                            value = nx0.b(aligned, alignment2.a(currentSize2, targetSize, direction));
                        }
                    }
                }
                return new nx0(value);
            case 2:
                yg0 state3 = (yg0) obj;
                ih0 transitionNode3 = (ih0) this.node;
                fj2 slide = transitionNode3.x.a.b;
                // Each side's function is applied to the stored size, and a missing one counts as
                // offset zero.
                long enterOffset = slide != null ? ((nx0) slide.a.i(new ux0(this.size))).a : 0L;
                fj2 slide2 = transitionNode3.y.a.b;
                long exitOffset = slide2 != null ? ((nx0) slide2.a.i(new ux0(this.size))).a : 0L;
                int iOrdinal3 = state3.ordinal();
                // Ordinal 0 picks the enter offset, ordinal 2 picks the exit offset, and ordinal 1
                // leaves zero.
                if (iOrdinal3 != 0) {
                    if (iOrdinal3 != 1) {
                        if (iOrdinal3 != 2) {
                            Assertions.p();
                            return null;
                        }
                        value = exitOffset;
                    }
                } else {
                    value = enterOffset;
                }
                return new nx0(value);
            default:
                ud animatedNode = (ud) this.node;
                // When the argument matches v.a(), the stored w is used, unless ux0.a reports it
                // equal to the fixed constant, in which case this lambda's size is used. Other
                // arguments are looked up in v.c and give zero when absent.
                if (StringUtils2.x(obj, animatedNode.v.a())) {
                    value = ux0.a(animatedNode.w, -9223372034707292160L) ? this.size : animatedNode.w;
                } else {
                    em2 sizeState = (em2) animatedNode.v.c.g(obj);
                    if (sizeState != null) {
                        value = ((ux0) sizeState.getValue()).a;
                    }
                }
                return new ux0(value);
        }
    }
}
