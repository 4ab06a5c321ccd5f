/*
 * Plain mutable holder with no methods: a modified flag, eight SwitchState slots, two ProfileSet
 * references and one RectFloat, all public and left at Java defaults.
 */
package unnamed;

public final class AppUpdateUiStateHolder {
    public boolean modified;
    public SwitchState t2sState;
    public SwitchState wireproxyState;
    public SwitchState singboxState;
    public SwitchState proxyInfoState;
    public SwitchState blockedQuicState;
    public SwitchState moduleState;
    public SwitchState daemonState;
    public SwitchState bannerState;
    public ProfileSet profileSet;
    public ProfileSet appsList;
    public RectFloat statusInfo;
}
