/*
 * Runs one of two no-argument actions against a shared m90, chosen by f. Kind 0 reconciles node.z
 * with the value read through sp.v and returns p03.a. Any other kind performs the same read and
 * returns qc1.Z.
 */
package unnamed;

public final class k90 implements rn0 {
    public final int f;
    public final m90 g;

    public k90(m90 node, int kind) {
        f = kind;
        g = node;
    }

    @Override
    public final Object a() {
        int kind = this.f;
        m90 node = this.g;
        switch (kind) {
            case 0:
                {
                    // Attach or detach the ripple node depending on the current configuration
                    w82 configuration = (w82) sp.v(node, z82.a);
                    ub ripple = node.z;
                    // With no value read, any existing node.z is passed to R0 and the field
                    // cleared; a second call then does nothing more.
                    if (configuration == null) {
                        if (ripple != null) {
                            node.R0(ripple);
                        }
                        node.z = null;
                    } else if (ripple == null) {
                        l90 colorProducer = new l90(0, node);
                        k90 alphaProducer = new k90(node, 1);
                        yx0 interactionSource = node.v;
                        boolean bounded = node.w;
                        float radius = node.x;
                        mz2 spec = a92.a;
                        ub created = new ub(interactionSource, bounded, radius, colorProducer, alphaProducer);
                        node.Q0(created);
                        node.z = created;
                    }
                    return p03.a;
                }
            default:
                {
                    w82 configuration = (w82) sp.v(node, z82.a);
                    return qc1.Z;
                }
        }
    }
}
