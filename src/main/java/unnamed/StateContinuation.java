/*
 * Holds the suspended state of AppSettingsViewModel.checkZapretUpdate, with one saved string; q
 * stores the resume value, sets label's sign bit and calls checkZapretUpdate again with itself.
 */
package unnamed;

public final class StateContinuation extends i50 {
    public String L$0;
    public int label;
    public final AppSettingsViewModel owner;
    public Object result;

    public StateContinuation(AppSettingsViewModel appSettingsViewModel, i50 completion) {
        super(completion);
        this.owner = appSettingsViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkZapretUpdate(this);
    }
}
