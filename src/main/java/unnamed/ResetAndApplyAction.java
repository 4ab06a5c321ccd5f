/*
 * Deferred action whose a() clears busyState and then calls ComposeButton.resetAndApply with the
 * stored context, listener, scope, launcher, six states and a draft. The branch given at
 * construction picks the draft: 0 passes pendingRequest unchanged, and any other value passes a
 * rebuilt copy.
 */
package unnamed;

import android.content.Context;

public final class ResetAndApplyAction implements rn0 {
    public final int branch;
    public final ActionListener viewModel;
    public final p60 scope;
    public final ll1 busyState;
    public final ll1 stateM;
    public final ll1 stateN;
    public final ll1 stateO;
    public final ll1 stateP;
    public final ll1 stateQ;
    public final ll1 stateR;
    public final ConfigDraft pendingRequest;
    public final uj2 launcher;
    public final Context appContext;

    public ResetAndApplyAction(int branch, p60 scope, ll1 busyState, ll1 stateM, ll1 stateN, ll1 stateO, ll1 stateP, ll1 stateQ, ll1 stateR, ConfigDraft pendingRequest, uj2 launcher, ActionListener viewModel, Context appContext) {
        this.branch = branch;
        this.pendingRequest = pendingRequest;
        this.busyState = busyState;
        this.appContext = appContext;
        this.viewModel = viewModel;
        this.scope = scope;
        this.launcher = launcher;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.stateR = stateR;
    }

    @Override
    public final Object a() {
        // Branch is fixed at construction, so every call to a() on one instance takes the same
        // path.
        int branch = this.branch;
        p03 unit = p03.a;
        ll1 busyState = this.busyState;
        switch (branch) {
            case 0:
                // busyState is cleared before the reset call in both paths, so it is already null
                // while resetAndApply runs.
                busyState.setValue(null);
                ComposeButton.resetAndApply(this.appContext, this.viewModel, this.scope, this.launcher, this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ, this.stateR, this.pendingRequest);
                return unit;
            // Any nonzero branch copies id, label, version and path from pendingRequest into a new
            // ConfigDraft, passing false and null as the fourth and sixth arguments instead of the
            // original's values.
            default:
                busyState.setValue(null);
                ConfigDraft pendingRequest = this.pendingRequest;
                String id = pendingRequest.id;
                String label = pendingRequest.label;
                int version = pendingRequest.version;
                String path = pendingRequest.path;
                // getClass throws a NullPointerException if id or label is null, before the copy
                // is built or resetAndApply runs.
                id.getClass();
                label.getClass();
                ConfigDraft backupPick = new ConfigDraft(id, label, version, false, path, null);
                ComposeButton.resetAndApply(this.appContext, this.viewModel, this.scope, this.launcher, this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ, this.stateR, backupPick);
                return unit;
        }
    }
}
