/*
 * Runs one of three branches picked by mode; each branch casts its two arguments, works on the w11
 * reached through owner, and returns p03.a. Modes 0 and 1 only read owner.a(). Any other mode
 * first points owner.b at the node's L value, creating and storing that value when it is missing,
 * and then updates its h.
 */
package unnamed;

public final class ConfigBinder extends j01 implements go0 {
    public final int mode;
    public final uo2 owner;

    public ConfigBinder(uo2 owner, int argcStub) {
        super(2);
        this.mode = argcStub;
        this.owner = owner;
    }

    @Override
    public final Object h(Object node, Object holderObj) {
        switch (this.mode) {
            case 0:
                i11 node3 = (i11) node;
                x20 baseNode = (x20) holderObj;
                uo2 holder = this.owner;
                w11 node3ConfigNode = holder.a();
                node3ConfigNode.g = baseNode;
                return p03.a;
            case 1:
                i11 node2 = (i11) node;
                go0 measureBlock = (go0) holderObj;
                uo2 holder2 = this.owner;
                w11 node2ConfigNode = holder2.a();
                node2.c0(new s11(node2ConfigNode, measureBlock, node2ConfigNode.u));
                return p03.a;
            default:
                i11 node4 = (i11) node;
                uo2 holder3 = (uo2) holderObj;
                uo2 holder4 = this.owner;
                xo2 source = holder4.a;
                w11 nodeConfigNode = node4.L;
                // A node's L is built only once, with owner.a as its source, and the same object
                // is reused on later calls.
                if (nodeConfigNode == null) {
                    nodeConfigNode = new w11(node4, source);
                    node4.L = nodeConfigNode;
                }
                holder4.b = nodeConfigNode;
                holder4.a().h();
                w11 next = holder4.a();
                // The assignment and the i11.V call run only when h differs from source by
                // reference, so repeated calls with the same source skip them.
                if (next.h != source) {
                    next.h = source;
                    next.i(false);
                    i11.V(next.f, false, 7);
                }
                return p03.a;
        }
    }
}
