package unnamed;

import com.android.zdtd.service.ProxyInfoProbeDetailsActivity;

/**
 * Kinds nest: 1 wraps a kind 0 instance in ProbeSection, 0 wraps a kind 2 instance in ProbeCard,
 * and 2 renders the event through HostParser.
 */
public final class ProbeScreenContent implements go0 {
    public final int kind;
    public final ProxyInfoProbeEvent event;
    public final ProxyInfoProbeDetailsActivity activity;

    public ProbeScreenContent(ProxyInfoProbeEvent proxyInfoProbeEvent, ProxyInfoProbeDetailsActivity proxyInfoProbeDetailsActivity, int i) {
        this.kind = i;
        this.event = proxyInfoProbeEvent;
        this.activity = proxyInfoProbeDetailsActivity;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        p03 unit = p03.a;
        ProxyInfoProbeDetailsActivity proxyInfoProbeDetailsActivity = this.activity;
        ProxyInfoProbeEvent proxyInfoProbeEvent = this.event;
        switch (this.kind) {
            case 0:
                zo0 composer = (zo0) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = ProxyInfoProbeDetailsActivity.DEFAULT_PROBE_MODE;
                // Content is built only when composer.T accepts the low flag bits; otherwise
                // composer.W is called and nothing is rendered here.
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    ProbeCard.show(ModifierBuilder.DEFAULT, null, 0L, 0L, 0.0f, 0.0f, null, ListFactory.createLambda(676312258, new ProbeScreenContent(proxyInfoProbeEvent, proxyInfoProbeDetailsActivity, 2), composer), composer, 12582918, 126);
                } else {
                    composer.W();
                }
                return unit;
            case 1:
                zo0 composer2 = (zo0) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i3 = ProxyInfoProbeDetailsActivity.DEFAULT_PROBE_MODE;
                if (composer2.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ProbeSection.show(ListFactory.createLambda(-497696771, new ProbeScreenContent(proxyInfoProbeEvent, proxyInfoProbeDetailsActivity, 0), composer2), composer2, 6);
                } else {
                    composer2.W();
                }
                return unit;
            default:
                zo0 composer3 = (zo0) obj;
                int intValue3 = ((Integer) obj2).intValue();
                int i4 = ProxyInfoProbeDetailsActivity.DEFAULT_PROBE_MODE;
                if (composer3.T(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The ProbeAction is rebuilt only when composer.i reports the activity changed
                    // or the slot still holds ColorsTheme.EMPTY. Otherwise the instance stored by
                    // m0 is reused across calls.
                    boolean changed = composer3.i(proxyInfoProbeDetailsActivity);
                    Object Q = composer3.Q();
                    if (changed || Q == ColorsTheme.EMPTY) {
                        Q = new ProbeAction(16, proxyInfoProbeDetailsActivity);
                        composer3.m0(Q);
                    }
                    HostParser.parse(proxyInfoProbeEvent, (ActionSupplier) Q, composer3, 0);
                } else {
                    composer3.W();
                }
                return unit;
        }
    }
}
