/*
 * A two-argument coroutine body (a qp2) that starts settings syncing for one key prefix. h calls o
 * to build a fresh copy bound to the given continuation, then runs q on it directly with p03.a. q
 * sets enabledFlow to true and passes keyPrefix + "/setting" to the store's runWithCallback with
 * an r5 over settingsFlow and enabledFlow. It then calls cs.x with syncFlag and appsFlow, passes
 * keyPrefix + "/apps/user" to runWithCallbackAlt with a setter for userAppsFlow, and finally calls
 * cs.v with scope, flowA and flowB.
 */
package unnamed;

public final class SettingsSyncContinuation extends qp2 implements go0 {
    public final ll1 enabledFlow;
    public final String keyPrefix;
    public final ll1 flowB;
    public final ll1 settingsFlow;
    public final ActionListener store;
    public final ll1 flowA;
    public final ll1 syncFlag;
    public final ll1 userAppsFlow;
    public final ll1 appsFlow;
    public final Program scope;

    @Override
    public final Object h(Object param, Object param2) {
        p60 coroutineScope = (p60) param;
        h50 continuation = (h50) param2;
        // o ignores the coroutine-scope argument and copies every captured value into the new
        // instance.
        SettingsSyncContinuation continuationWithReceiver = (SettingsSyncContinuation)this.o(continuation, coroutineScope);
        p03 result = p03.a;

        continuationWithReceiver.q(result);

        return result;
    }

    @Override
    public final h50 o(h50 continuation, Object param) {
        return new SettingsSyncContinuation(this.store, this.keyPrefix, this.enabledFlow, this.settingsFlow, this.syncFlag, this.appsFlow, this.userAppsFlow, this.scope, this.flowA, this.flowB, continuation);
    }

    @Override
    public final Object q(final Object obj) {
        xy1.C(obj);
        Boolean enabled = Boolean.TRUE;
        // enabledFlow is set to true before any store call, so it is already true while the
        // handlers run.
        this.enabledFlow.setValue(enabled);
        String keyPrefixVal = this.keyPrefix;
        String settingKey = keyPrefixVal + "/setting";
        r5 handler = new r5(this.settingsFlow, this.enabledFlow, 20);
        ActionListener store = this.store;
        // store must be an AppSettingsViewModel, otherwise this cast throws before any key is
        // requested.
        AppSettingsViewModel app = (AppSettingsViewModel) store;
        app.runWithCallback(handler, settingKey);
        cs.x(store, keyPrefixVal, this.syncFlag, this.appsFlow);
        String appsSettingKey = keyPrefixVal + "/apps/user";
        SettingValueSetter appsHandler = new SettingValueSetter(this.userAppsFlow, 13);
        app.runWithCallbackAlt(appsHandler, appsSettingKey);
        cs.v(this.scope, this.flowA, this.flowB, store);

        return p03.a;
    }

    public SettingsSyncContinuation(ActionListener store, String keyPrefix, ll1 enabledFlow, ll1 settingsFlow, ll1 syncFlag, ll1 appsFlow, ll1 userAppsFlow, Program scope, ll1 flowA, ll1 flowB, h50 continuation) {
        super(2, continuation);
        this.store = store;
        this.keyPrefix = keyPrefix;
        this.enabledFlow = enabledFlow;
        this.settingsFlow = settingsFlow;
        this.syncFlag = syncFlag;
        this.appsFlow = appsFlow;
        this.userAppsFlow = userAppsFlow;
        this.scope = scope;
        this.flowA = flowA;
        this.flowB = flowB;
    }
}
