/*
 * Zero-argument action that passes the stored index to target and returns UnitResult.instance;
 * both branches of the caseIndex switch do the same, so every caseIndex behaves alike.
 */
package unnamed;

public final class IndexedAction implements ActionSupplier {
    public final int caseIndex;
    public final SingleArgFunction target;
    public final int index;

    public IndexedAction(SingleArgFunction function1, int i, int i2) {
        this.caseIndex = i2;
        this.target = function1;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.target.invoke(this.index);
                return UnitResult.instance;
            default:
                this.target.invoke(this.index);
                return UnitResult.instance;
        }
    }
}
