/*
 * Continuation state for AppSettingsViewModel.loadProfiles. On resume it stores the result and
 * calls loadProfiles again with itself.
 */
package unnamed;

import java.util.List;

public final class ResultContinuation extends Continuation2 {

    public Object result;

    public int label;

    public List frames;

    public ProfileRecord context;

    public final AppSettingsViewModel owner;

    public ResultContinuation(AppSettingsViewModel owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the lower bits; for example, label 2 becomes
        // Integer.MIN_VALUE | 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadProfiles(this);
    }
}
