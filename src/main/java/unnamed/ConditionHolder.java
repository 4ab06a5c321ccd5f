/*
 * Adapts a condition to Checkable: each check reads the current value from the shared
 * BooleanHolder and asks the owner to evaluate it at the stored index.
 */
package unnamed;

public final class ConditionHolder implements Checkable {
    public final ConditionOwner owner;
    public final BooleanHolder state;
    public final int index;

    public ConditionHolder(ConditionOwner owner, BooleanHolder state, int index) {
        this.owner = owner;
        this.state = state;
        this.index = index;
    }

    @Override
    public final boolean check() {
        ConditionValue value = (ConditionValue) state.value;
        int index = this.index;
        return owner.evaluate(value, index);
    }
}
