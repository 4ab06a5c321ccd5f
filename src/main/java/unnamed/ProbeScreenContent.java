/*
 * Renders the proxy probe details screen as three nested composable lambdas that share one event
 * and one activity. The kind fixed at construction picks the layer: kind 1 wraps kind 0 in
 * ProbeSection, kind 0 wraps kind 2 in a full-size ProbeCard, and kind 2 hands the event and a
 * remembered ProbeAction to HostParser.parse. Each nested lambda is built with the same event and
 * activity, so the whole chain renders one event. Each layer returns Unit and skips its group when
 * the composer reports no work.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.android.zdtd.service.ProxyInfoProbeDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProbeScreenContent implements Function2<Composer, Integer, Unit> {
    /**
     * Picks the layer in invoke: 0 and 1 build further lambdas, and any other value takes the
     * default branch, which parses the event.
     */
    public final int kind;
    public final ProxyInfoProbeEvent event;
    public final ProxyInfoProbeDetailsActivity activity;

    public ProbeScreenContent(ProxyInfoProbeEvent proxyInfoProbeEvent, ProxyInfoProbeDetailsActivity proxyInfoProbeDetailsActivity, int i) {
        this.kind = i;
        this.event = proxyInfoProbeEvent;
        this.activity = proxyInfoProbeDetailsActivity;
    }

    @Override
    public final Unit invoke(Composer obj, Integer obj2) {
        Unit unit = Unit.INSTANCE;
        ProxyInfoProbeDetailsActivity proxyInfoProbeDetailsActivity = this.activity;
        ProxyInfoProbeEvent proxyInfoProbeEvent = this.event;
        switch (this.kind) {
            case 0:
                Composer composer = obj;
                // The Integer carries change flags, and the first shouldExecute argument is true
                // unless its low two bits equal 2, so 3 gives true and 2 gives false.
                int intValue = ((Integer) obj2).intValue();
                int i = ProxyInfoProbeDetailsActivity.DEFAULT_PROBE_MODE;
                // Content is built only when composer.shouldExecute accepts the low flag bits; otherwise
                // composer.skipToGroupEnd is called and nothing is rendered here.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The card fills all available space, and its content slot is the kind 2
                    // lambda, which is remembered under a fixed key.
                    ProbeCard.show(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, 0L, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(676312258, true, new ProbeScreenContent(proxyInfoProbeEvent, proxyInfoProbeDetailsActivity, 2), composer, 0), composer, 12582918, 126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i3 = ProxyInfoProbeDetailsActivity.DEFAULT_PROBE_MODE;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // This is the outermost layer: the section's content is the kind 0 lambda, so
                    // invoking kind 1 builds the whole chain.
                    ProbeSection.show((Function2) ComposableLambdaKt.rememberComposableLambda(-497696771, true, new ProbeScreenContent(proxyInfoProbeEvent, proxyInfoProbeDetailsActivity, 0), composer2, 0), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = obj;
                int intValue3 = ((Integer) obj2).intValue();
                int i4 = ProxyInfoProbeDetailsActivity.DEFAULT_PROBE_MODE;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The ProbeAction is rebuilt only when composer.changedInstance reports the activity changed
                    // or the slot still holds Composer.Companion.getEmpty(). Otherwise the instance stored by
                    // updateRememberedValue is reused across calls.
                    boolean changed = composer3.changedInstance(proxyInfoProbeDetailsActivity);
                    Object Q = composer3.rememberedValue();
                    if (changed || Q == Composer.Companion.getEmpty()) {
                        Q = new ProbeAction(16, proxyInfoProbeDetailsActivity);
                        composer3.updateRememberedValue(Q);
                    }
                    // The remembered ProbeAction goes in as the Function0 callback, next to the
                    // event.
                    HostParser.parse(proxyInfoProbeEvent, (Function0<Unit>) Q, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
