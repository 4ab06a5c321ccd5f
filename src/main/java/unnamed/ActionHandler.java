/*
 * A single callback class: the kind fixed at construction picks one of eighteen branches in
 * accept, and each branch casts the two stored objects and the argument to its own types. Most
 * branches make one side effect and return UnitResult.INSTANCE. Kinds 9, 12, 13, 14 and 16 instead
 * return a DisposeAction built from the same pair, kind 7 returns what the cache scope's onDraw
 * gives back, kind 11 a CompletedResult, and any kind outside 0 to 16 returns Boolean.TRUE. Kind 7
 * builds a kind-8 instance, so drawing is chained through a second handler. Pairing a kind with
 * non-null objects of other types throws ClassCastException when accept runs.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.CancellationException;

public final class ActionHandler implements ValueCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object accept(Object obj) {
        int i = this.kind;
        // z starts true. Case 2 clears it for a non-cancellation throwable, and case 10 keeps it
        // true when no second supplier is given, so the dismissible still closes.
        boolean z = true;
        switch (i) {
            case 0:
                ActionSupplier actionSupplier = (ActionSupplier) this.first;
                MutableValue mutableState = (MutableValue) this.second;
                // A false argument does nothing. On true the state is reset to
                // ModifierFactory.DEFAULT before the supplier is invoked.
                if (((Boolean) obj).booleanValue()) {
                    mutableState.setValue(ModifierFactory.DEFAULT);
                    actionSupplier.invoke();
                }
                return UnitResult.INSTANCE;
            case 1:
                ItemCollector collector = (ItemCollector) this.first;
                ValueSet valueSet = (ValueSet) this.second;
                // The collector always receives the value; the set is optional and only mirrors
                // the value when it is present.
                collector.collect(obj);
                if (valueSet != null) {
                    valueSet.add(obj);
                }
                return UnitResult.INSTANCE;
            case 2:
                ChannelState channelState = (ChannelState) this.first;
                Throwable th = (Throwable) this.second;
                Throwable th2 = (Throwable) obj;
                // Under the channel's lock, the stored throwable becomes the failure. An incoming
                // throwable that is not a CancellationException is passed to
                // HandlerKey.attachSuppressed with it, while a cancellation or a null argument is
                // dropped. With no stored throwable the failure is null. The compareAndSet moves
                // state to ShutDown only if no state was set yet, so an earlier state is kept.
                synchronized (channelState.lock) {
                    if (th != null) {
                        if (th2 != null) {
                            if (!(th2 instanceof CancellationException)) {
                                z = false;
                            }
                            if (!z) {
                                HandlerKey.attachSuppressed(th, th2);
                            }
                        }
                    } else {
                        th = null;
                    }
                    channelState.failure = th;
                    channelState.state.compareAndSet(null, ExecutorState.ShutDown);
                }
                return UnitResult.INSTANCE;
            case 3:
                StateOwner stateOwner = (StateOwner) this.first;
                SizeMeasurer sizeMeasurer = (SizeMeasurer) this.second;
                // Each call replaces the state with a new ClampedDifference of the stored measurer
                // and the incoming one.
                stateOwner.state.setValue(new ClampedDifference(sizeMeasurer, (SizeMeasurer) obj));
                return UnitResult.INSTANCE;
            case 4:
                Sink sink = (Sink) this.first;
                Config config = (Config) this.second;
                Sample sample = (Sample) obj;
                // A reversed sample flips the sign. The delta is copied through OffsetMath.copy
                // with 1 for a horizontal axis and 2 otherwise, then scaled by that sign and
                // dispatched with 1.
                float sign = sample.reversed ? -1.0f : 1.0f;
                long delta = sample.delta;
                sink.dispatch(OffsetMath.times(sign, config.orientation == LayoutAxis.Horizontal ? OffsetMath.copy(delta, 0.0f, 1) : OffsetMath.copy(delta, 0.0f, 2)), 1);
                return UnitResult.INSTANCE;
            case 5:
                BinaryCallback binaryCallback = (BinaryCallback) this.first;
                FieldHolder fieldHolder = (FieldHolder) this.second;
                binaryCallback.invoke(fieldHolder.key, Boolean.valueOf(((Boolean) obj).booleanValue()));
                return UnitResult.INSTANCE;
            case 6:
                FieldSource fieldSource = (FieldSource) this.first;
                MutableValue mutableState2 = (MutableValue) this.second;
                PackedSize packedSize = (PackedSize) obj;
                // The incoming size holds one float's bits in the high 32 bits and another's in
                // the low 32, and each half is multiplied by the source's current factor. Example:
                // halves 10.0 and 20.0 with factor 1.5 give 15.0 and 30.0.
                float fFloatValue = ((Number) fieldSource.getValue()).floatValue();
                float fIntBitsToFloat = Float.intBitsToFloat((int) (packedSize.packed >> 32)) * fFloatValue;
                float fIntBitsToFloat2 = Float.intBitsToFloat((int) (packedSize.packed & 4294967295L)) * fFloatValue;
                // The state is written only when either scaled half differs from the stored one,
                // so a repeated equal size causes no write.
                if (Float.intBitsToFloat((int) (((PackedSize) mutableState2.getValue()).packed >> 32)) != fIntBitsToFloat || Float.intBitsToFloat((int) (((PackedSize) mutableState2.getValue()).packed & 4294967295L)) != fIntBitsToFloat2) {
                    mutableState2.setValue(new PackedSize((((long) Float.floatToRawIntBits(fIntBitsToFloat)) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L)));
                }
                return UnitResult.INSTANCE;
            case 7:
                FilterFactory filterFactory = (FilterFactory) this.first;
                Sizer sizer = (Sizer) this.second;
                CacheScope cacheScope = (CacheScope) obj;
                // The text object is built once here from the scope's size and layout direction.
                // The kind-8 handler passed to onDraw reuses it on every draw and reads the sizer
                // again each time.
                ComposeText composeText = filterFactory.create(cacheScope.params.size(), cacheScope.params.getLayoutDirection(), cacheScope);
                ActionHandler drawHandler = new ActionHandler(8, composeText, sizer);
                return cacheScope.onDraw(new ConstValue(7, drawHandler));
            case 8:
                RectFormat.drawOutline((CanvasScope) obj, (ComposeText) this.first, ((Sizer) this.second).get());
                return UnitResult.INSTANCE;
            case 9:
                // This branch has no side effect; the pair goes to a kind-3 DisposeAction, with
                // the state and the source in that order.
                return new DisposeAction(3, (MutableValue) this.second, (ActionSource) this.first);
            case 10:
                ActionSupplier actionSupplier2 = (ActionSupplier) this.first;
                ActionSupplier actionSupplier3 = (ActionSupplier) this.second;
                Dismissible dismissible = (Dismissible) obj;
                // The first supplier always runs. The dismissible closes when there is no second
                // supplier or when it returns true.
                actionSupplier2.invoke();
                if (actionSupplier3 != null) {
                    z = ((Boolean) actionSupplier3.invoke()).booleanValue();
                }
                if (z) {
                    dismissible.close();
                }
                return UnitResult.INSTANCE;
            case 11:
                // Launches the service coroutine on the task scope and returns a CompletedResult
                // of 2.
                CoordinatorUtils.launch((TaskScope) this.first, null, new ServiceStartCoroutine((ConnectionHolder) this.second, null), 1);
                return new CompletedResult(2);
            case 12:
                ConnectionHolder connectionHolder = (ConnectionHolder) this.first;
                ConnectionHolder connectionHolder2 = (ConnectionHolder) this.second;
                // The child is added at once, and the returned kind-4 DisposeAction receives both
                // holders. Case 14 follows the same pattern for listeners.
                connectionHolder.children.add(connectionHolder2);
                return new DisposeAction(4, connectionHolder, connectionHolder2);
            case 13:
                return new DisposeAction(5, (ConnectionHolder) this.first, (WatchEntry) this.second);
            case 14:
                ConnectionHolder connectionHolder3 = (ConnectionHolder) this.first;
                Listener listener = (Listener) this.second;
                connectionHolder3.listeners.add(listener);
                return new DisposeAction(6, connectionHolder3, listener);
            case 15:
                FloatHolder floatHolder = (FloatHolder) this.first;
                ValueCallback callback = (ValueCallback) this.second;
                ((Long) obj).getClass();
                float f = floatHolder.pending;
                // Pending is cleared before the callback, so the accumulated amount is delivered
                // once, and anything added during the callback starts from 0.
                floatHolder.pending = 0.0f;
                callback.accept(Float.valueOf(f));
                return UnitResult.INSTANCE;
            case 16:
                ViewAttacher viewAttacher = (ViewAttacher) this.first;
                View view = (View) this.second;
                // Attaches the view now; the kind-7 DisposeAction receives the attacher and the
                // view.
                viewAttacher.attach(view);
                return new DisposeAction(7, viewAttacher, view);
            default:
                AppViewModel viewModel = (AppViewModel) this.first;
                FieldSource fieldSource2 = (FieldSource) this.second;
                ((SheetPosition) obj).getClass();
                if (((SheetPosition) obj) == SheetPosition.Hidden) {
                    ResourceAnchor.onSheetHidden(viewModel, fieldSource2);
                }
                return Boolean.TRUE;
        }
    }

    /**
     * Fixes kind 9. The state goes into second and the source into first, which matches the casts
     * in case 9.
     */
    public ActionHandler(MutableValue mutableState, ActionSource actionSource) {
        this.kind = 9;
        this.second = mutableState;
        this.first = actionSource;
    }

    /**
     * Fixes kind 6. The listener argument is not stored, and case 6 reads first as its factor
     * source and second as the size state.
     */
    public ActionHandler(DataSource dataSource, Listener listener, MutableValue mutableState) {
        this.kind = 6;
        this.first = dataSource;
        this.second = mutableState;
    }
}
