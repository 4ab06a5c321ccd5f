package unnamed;

/**
 * Emits a running banner only while isRunning. It is followed by either three update rows or five
 * program rows, each under a fixed string key.
 */
public final class ProxyStatusContent implements co0 {
    public final ll1 callback;
    public final boolean isRunning;
    public final boolean hasUpdates;
    public final t73 navigator;
    public final ProgramState state;
    public final boolean isVisible;

    public ProxyStatusContent(boolean isRunning,  boolean hasUpdates,  t73 navigator,  ProgramState state, boolean isVisible, ll1 callback) {
        this.isRunning = isRunning;
        this.hasUpdates = hasUpdates;
        this.navigator = navigator;
        this.state = state;
        this.isVisible = isVisible;
        this.callback = callback;
    }

    @Override 
    public final Object i(Object obj) {
        q31 collector = (q31) obj;
        boolean z = this.isRunning;
        t73 screenContainer = this.navigator;
        ProgramState programState = this.state;
        if (z) {
            q31.emit(collector, "service_running", new m00(-605795315, new UpdateServiceBanner(screenContainer, programState, this.isVisible, 0), true),2);
        }
        boolean hasUpdates = this.hasUpdates;
        ll1 callback = this.callback;
        if (hasUpdates) {
            // Every row shares the state, navigator, running flag and callback. The rows differ
            // only by the variant number 0 to 7.
            m00 composableLambda = new m00(-886669308, new ProxyToggleContent(programState, screenContainer, z, callback, 0), true);
            m00 composableLambda2 = new m00(-1627347909, new ProxyToggleContent(programState, screenContainer, z, callback, 1), true);
            m00 composableLambda3 = new m00(-541990084, new ProxyToggleContent(programState, screenContainer, z, callback, 2), true);
            q31.emit(collector, "updates_row_1", composableLambda,2);
            q31.emit(collector, "updates_row_2", composableLambda2,2);
            q31.emit(collector, "updates_row_3", composableLambda3,2);
        } else {
            m00 composableLambda4 = new m00(560549773, new ProxyToggleContent(programState, screenContainer, z, callback, 3), true);
            m00 composableLambda5 = new m00(-1826810492, new ProxyToggleContent(programState, screenContainer, z, callback, 4), true);
            m00 composableLambda6 = new m00(1231298757, new ProxyToggleContent(programState, screenContainer, z, callback, 5), true);
            m00 composableLambda7 = new m00(-5559290, new ProxyToggleContent(programState, screenContainer, z, callback, 6), true);
            m00 composableLambda8 = new m00(-1242417337, new ProxyToggleContent(programState, screenContainer, z, callback, 7), true);
            q31.emit(collector, "zapret", composableLambda4,2);
            q31.emit(collector, "zapret2", composableLambda5,2);
            q31.emit(collector, "mihomo", composableLambda6,2);
            q31.emit(collector, "mieru", composableLambda7,2);
            q31.emit(collector, "operaproxy", composableLambda8,2);
        }
        return p03.a;
    }
}
