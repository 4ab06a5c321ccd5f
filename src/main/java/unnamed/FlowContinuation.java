/*
 * Holds the suspended state of AppSettingsViewModel.restoreSettingsRefresh, including an iterator
 * and a long; q stores the resume value, sets label's sign bit and re-enters that function with
 * itself.
 */
package unnamed;

import java.util.Iterator;

public final class FlowContinuation extends i50 {
    public long J$0;
    public Iterator L$0;
    public int label;
    public final AppSettingsViewModel owner;
    public Object result;

    public FlowContinuation(AppSettingsViewModel appSettingsViewModel, i50 completion) {
        super(completion);
        this.owner = appSettingsViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppSettingsViewModel.restoreSettingsRefresh(this.owner, this);
    }
}
