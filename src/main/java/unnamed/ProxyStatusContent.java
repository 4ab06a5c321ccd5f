/*
 * Adds the status screen's items to a lazy list in a fixed order, with every row built from
 * ProxyToggleContent. All rows share the same program state, view model, running flag and
 * callback, and each is told apart by a variant index from 0 to 7.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Emits a running banner only while isRunning. It is followed by either three rows of cards (the wide layout) or five
 * program rows, each under a fixed string key.
 */
public final class ProxyStatusContent implements Function1 {
    /**
     * Shared by every toggle row built in invoke; the banner never receives it.
     */
    public final MutableState callback;
    public final boolean isRunning;
    public final boolean wideLayout;
    public final AppSettingsViewModel navigator;
    public final ProgramState state;
    /**
     * Only the banner receives this flag.
     */
    public final boolean isVisible;

    public ProxyStatusContent(boolean isRunning,  boolean wideLayout,  AppSettingsViewModel navigator,  ProgramState state, boolean isVisible, MutableState callback) {
        this.isRunning = isRunning;
        this.wideLayout = wideLayout;
        this.navigator = navigator;
        this.state = state;
        this.isVisible = isVisible;
        this.callback = callback;
    }

    @Override 
    public final Object invoke(Object obj) {
        LazyListScope collector = (LazyListScope) obj;
        boolean z = this.isRunning;
        AppSettingsViewModel screenContainer = this.navigator;
        ProgramState programState = this.state;
        if (z) {
            // The banner's fixed key keeps it separate from the row keys, so adding or dropping it
            // when isRunning changes does not change the identity of the rows below.
            collector.item("service_running", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-605795315, true, new UpdateServiceBanner(screenContainer, programState, this.isVisible, 0)));
        }
        boolean wideLayout = this.wideLayout;
        MutableState callback = this.callback;
        if (wideLayout) {
            // The wide layout uses variants 0, 1 and 2. All three are created before any item is
            // added, and they are then added in that order.
            Function3 composableLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(-886669308, true, new ProxyToggleContent(programState, screenContainer, z, callback, 0));
            Function3 composableLambda2 = (Function3) ComposableLambdaKt.composableLambdaInstance(-1627347909, true, new ProxyToggleContent(programState, screenContainer, z, callback, 1));
            Function3 composableLambda3 = (Function3) ComposableLambdaKt.composableLambdaInstance(-541990084, true, new ProxyToggleContent(programState, screenContainer, z, callback, 2));
            collector.item("updates_row_1", null, composableLambda);
            collector.item("updates_row_2", null, composableLambda2);
            collector.item("updates_row_3", null, composableLambda3);
        } else {
            // The narrow layout uses variants 3 to 7, so the two layouts never share a variant
            // index.
            Function3 composableLambda4 = (Function3) ComposableLambdaKt.composableLambdaInstance(560549773, true, new ProxyToggleContent(programState, screenContainer, z, callback, 3));
            Function3 composableLambda5 = (Function3) ComposableLambdaKt.composableLambdaInstance(-1826810492, true, new ProxyToggleContent(programState, screenContainer, z, callback, 4));
            Function3 composableLambda6 = (Function3) ComposableLambdaKt.composableLambdaInstance(1231298757, true, new ProxyToggleContent(programState, screenContainer, z, callback, 5));
            Function3 composableLambda7 = (Function3) ComposableLambdaKt.composableLambdaInstance(-5559290, true, new ProxyToggleContent(programState, screenContainer, z, callback, 6));
            Function3 composableLambda8 = (Function3) ComposableLambdaKt.composableLambdaInstance(-1242417337, true, new ProxyToggleContent(programState, screenContainer, z, callback, 7));
            // Each row has its own fixed string key, so keys stay unique within the list and each
            // row keeps its state across recompositions.
            collector.item("zapret", null, composableLambda4);
            collector.item("zapret2", null, composableLambda5);
            collector.item("mihomo", null, composableLambda6);
            collector.item("mieru", null, composableLambda7);
            collector.item("operaproxy", null, composableLambda8);
        }
        return Unit.INSTANCE;
    }
}
