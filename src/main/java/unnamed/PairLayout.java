/*
 * Applier operation with two object arguments and no int arguments. Its execute passes object 0
 * and object 1 to applier.apply, and a single shared INSTANCE is exposed.
 */
package unnamed;

public final class PairLayout extends Operation {
    public static final PairLayout INSTANCE = new PairLayout(2, 0, 2);

    @Override
    public final void execute(OperationArgs args, Applier applier, SlotWriter slots, RememberManager rememberManager, OperationContext context) {
        applier.apply(args.getObject(0), args.getObject(1));
    }

    public PairLayout(int objects, int ints, int mask) {
        super(objects, ints, mask);
    }
}
