/*
 * Packs thirty small actions into one ActionSupplier. The kind given to the constructor picks a
 * branch in invoke, which casts first and second to the types that branch expects and then runs
 * it. Most branches call into their operands and return UnitValue.INSTANCE. Kinds 9 and 19 return
 * Boolean.TRUE after launching a job, and kinds 10, 11, 17, 24 and the default branch build and
 * return a result. Kind 15 merges HTTP/2 peer settings and queues a new kind 16 task that reports
 * them. Any throwable, checked ones included, leaves invoke unchecked through sneakyThrow.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;
import android.view.textclassifier.TextClassification;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DispatchTask2 implements ActionSupplier {
    /**
     * Selects the branch of invoke; any value outside 0 to 28 runs the default branch.
     */
    public final int kind;
    /**
     * Operands whose types depend on kind; an operand of the wrong type fails with a
     * ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;

    public DispatchTask2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Every branch runs inside this try, so its throwables, checked or not, reach sneakyThrow
        // at the end.
        try {
            switch (this.kind) {
                // Unregisters the watcher from the manager. The state listener is always removed
                // and the touch-exploration listener only when it is set. The services-state
                // listener is removed only on API 33 and above, through an adapter built from it.
                case 0: {
                    AccessibilityWatcher watcher = (AccessibilityWatcher) this.first;
                    AccessibilityManager manager = (AccessibilityManager) this.second;
                    manager.removeAccessibilityStateChangeListener(watcher);
                    TouchExplorationTracker touchListener = watcher.touchListener;
                    if (touchListener != null) {
                        manager.removeTouchExplorationStateChangeListener(touchListener);
                    }
                    if (Build.VERSION.SDK_INT >= 33) {
                        ServicesStateTracker servicesListener = watcher.servicesListener;
                        if (servicesListener != null) {
                            AccessibilityCompat.removeServicesStateListener(manager,
                                    ListenerAdapters.toServicesStateListener(servicesListener));
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                // Kinds 1, 18, 20 and 22 share one shape: each passes its own fixed name and the
                // state's value to the two-argument function.
                case 1: {
                    ((TwoArgFunction) this.first).invoke("amneziawg", ((AmneziaWgState) this.second).value);
                    return UnitValue.INSTANCE;
                }
                // Runs the supplier now and stores its result in the holder, replacing what it
                // held.
                case 2:
                    ((ValueHolder) this.first).value = ((ActionSupplier) this.second).invoke();
                    return UnitValue.INSTANCE;
                // Offers the second operand to the channel; the result of the offer is dropped.
                case 3: {
                    ((ResultChannel) this.first).offer(this.second);
                    return UnitValue.INSTANCE;
                }
                // Kinds 4 and 25 pass the wrapped value to the one-argument function and ignore
                // what it returns.
                case 4: {
                    ((OneArgFunction) this.first).invoke(((OptionValue) this.second).value);
                    return UnitValue.INSTANCE;
                }
                // Installs the supplier as the slot's callback without running it.
                case 5:
                    ((CallbackSlot) this.first).callback = (ActionSupplier) this.second;
                    return UnitValue.INSTANCE;
                // Recomputes the node's cached outline from its shape, using the current canvas
                // size and layout direction and passing the scope as the third argument.
                case 6: {
                    ShapeBackgroundNode node = (ShapeBackgroundNode) this.first;
                    NodeDrawScope scope = (NodeDrawScope) this.second;
                    node.outline = node.shape.outlineFor(scope.canvasScope.size(), scope.getLayoutDirection(), scope);
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    AttachState state = (AttachState) this.first;
                    ActionSupplier action = (ActionSupplier) this.second;
                    // The action runs only while the state reports attached; otherwise the call
                    // does nothing.
                    if (state.attached) {
                        action.invoke();
                    }
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    EditorValue newValue = (EditorValue) this.first;
                    MutableValue state = (MutableValue) this.second;
                    // The state is written only when the selection or the composition differs from
                    // the current value, so a new value that matches on both is not stored.
                    if (!PackedRange.equalsPacked(newValue.selection, ((EditorValue) state.getValue()).selection)
                            || !Utils.areEqual(newValue.composition, ((EditorValue) state.getValue()).composition)) {
                        state.setValue(newValue);
                    }
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    TaskScope scope = (TaskScope) this.first;
                    AnimatedState target = (AnimatedState) this.second;
                    // Launches a StateJob for the target on the scope and returns Boolean.TRUE
                    // without waiting for the job.
                    MiscUtils.launch(scope, null, new StateJob(target, null, 0), 3);
                    return Boolean.TRUE;
                }
                case 10: {
                    // Searches the composer's slot table for target, matching either the object
                    // itself or a WrappedValue whose target it is, and returns the path to the
                    // first hit.
                    CompositionOwner owner = (CompositionOwner) this.first;
                    Object target = this.second;
                    ComposerState composer = owner.composer;
                    SlotStore table = composer.slotTable;
                    SlotPosition found = null;
                    SlotCursor reader = table.openReader();
                    try {
                        int next;
                        search:
                        for (int group = 0; group < table.groupsSize; group = next) {
                            if (reader.isNode(group)) {
                                Object node = reader.node(group);
                                if (node == target
                                        || (node instanceof WrappedValue ? ((WrappedValue) node).target : null) == target) {
                                    found = new SlotPosition(group, null);
                                    break;
                                }
                            }
                            int[] groups = reader.groups;
                            int anchor = SlotMath.dataAnchor(groups, group);
                            next = group + 1;
                            // each group takes five ints; the fifth holds the data anchor of the following group
                            int slotCount = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - anchor;
                            // Example: an anchor of 12 and a following anchor of 15 give slotCount
                            // 3, so slots 0, 1 and 2 are checked; for the last group, slotsSize
                            // bounds the count.
                            for (int slot = 0; slot < slotCount; slot++) {
                                Object value = reader.slotAt(group, slot);
                                if (value == target
                                        || (value instanceof WrappedValue ? ((WrappedValue) value).target : null) == target) {
                                    found = new SlotPosition(group, slot);
                                    break search;
                                }
                            }
                        }
                    } finally {
                        // The reader is closed even if a slot read throws, and before the second
                        // reader is opened.
                        reader.close();
                    }
                    List path;
                    if (found != null) {
                        int foundGroup = found.group;
                        Integer foundSlot = found.slot;
                        // A fresh reader builds the path down to the found group and slot, and the
                        // composer's parent path is appended after it.
                        SlotCursor pathReader = table.openReader();
                        ArrayList steps;
                        try {
                            steps = SlotPaths.pathTo(pathReader, foundGroup, foundSlot);
                        } finally {
                            pathReader.close();
                        }
                        path = ListUtils.concat(steps, composer.parentPath());
                    } else {
                        // With no match the path is empty, but the composer's context is still
                        // returned.
                        path = EmptyItems.INSTANCE;
                    }
                    return new SlotLookupResult(path, composer.context);
                }
                case 11: {
                    // Asks the mapper for the local position of the supplied layout position and
                    // rounds it into a packed integer offset.
                    long packed = MiscUtils.roundToPacked(((CoordinateMapper) this.first)
                            .localPositionOf((LayoutPosition) ((ActionSupplier) this.second).invoke()));
                    return new IntOffsetValue(packed);
                }
                case 12: {
                    StateDispatcher dispatcher = (StateDispatcher) this.first;
                    DispatchedState state = (DispatchedState) this.second;
                    dispatcher.handler.invoke(state);
                    return UnitValue.INSTANCE;
                }
                case 13:
                    ((ValueHolder) this.first).value = CommonUtils.withStrategy((FlowSpec) this.second,
                            DefaultStrategy.INSTANCE);
                    return UnitValue.INSTANCE;
                case 14: {
                    H2Connection connection = (H2Connection) this.first;
                    H2Stream stream = (H2Stream) this.second;
                    try {
                        // lets the IOException catch compile when the callee declares none
                        if (false) {
                            throw (IOException) null;
                        }
                        // An IOException from the listener is logged at level 4 and the stream is
                        // closed with PROTOCOL_ERROR. A failure while closing is dropped, so the
                        // task still returns normally.
                        connection.listener.onStream(stream);
                    } catch (IOException e) {
                        LogPlatform platform = LogPlatform.INSTANCE;
                        platform.log("Http2Connection.Listener failure for " + connection.connectionName, 4, e);
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            stream.close(H2ErrorCode.PROTOCOL_ERROR, e);
                        } catch (IOException ignored) {
                            // ignored
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 15: {
                    H2ReaderTask readerTask = (H2ReaderTask) this.first;
                    SettingsTable incoming = (SettingsTable) this.second;
                    ValueHolder merged = new ValueHolder();
                    H2Connection connection = (H2Connection) readerTask.connection;
                    H2Stream[] streamsToUpdate = null;
                    long delta;
                    // The writer monitor is taken outside the connection monitor and kept until
                    // the ack is sent. The swap of peer settings and the ack therefore happen
                    // within one hold of the writer.
                    synchronized (connection.writer) {
                        synchronized (connection) {
                            SettingsTable previous = connection.peerSettings;
                            SettingsTable combined = new SettingsTable();
                            // Ids 0 to 9 are copied first from the previous table, then from the
                            // incoming one. For example, if previous sets ids 4 and 7 and incoming
                            // sets only 4, id 4 takes the incoming value and id 7 keeps the old
                            // one.
                            for (int id = 0; id < 10; id++) {
                                if ((1 << id & previous.setMask) != 0) {
                                    combined.put(id, previous.values[id]);
                                }
                            }
                            for (int id = 0; id < 10; id++) {
                                if ((1 << id & incoming.setMask) != 0) {
                                    combined.put(id, incoming.values[id]);
                                }
                            }
                            merged.value = combined;
                            // The difference is taken in long, so a shrink stays negative without
                            // int overflow; a window going from 65535 to 1000 gives -64535.
                            delta = (long) combined.initialWindowSize() - previous.initialWindowSize();
                            if (delta != 0L && !connection.streams.isEmpty()) {
                                // Streams are copied into an array under the lock so that their
                                // windows can be adjusted after both monitors are released.
                                streamsToUpdate = (H2Stream[]) connection.streams.values().toArray(new H2Stream[0]);
                            }
                            SettingsTable applied = (SettingsTable) merged.value;
                            connection.peerSettings = applied;
                            // Reporting to the listener is queued as a kind 16 task that shares
                            // the merged holder, rather than called here.
                            TaskQueues.execute(connection.taskQueue, connection.connectionName + " onSettings",
                                    new DispatchTask2(16, connection, merged));
                        }
                        try {
                            connection.writer.ackSettings((SettingsTable) merged.value);
                        } catch (IOException e) {
                            H2ErrorCode code = H2ErrorCode.PROTOCOL_ERROR;
                            connection.close(code, code, e);
                        }
                    }
                    if (streamsToUpdate != null) {
                        for (H2Stream stream : streamsToUpdate) {
                            // Each stream's window changes under that stream's own monitor; only a
                            // positive delta calls notifyAll, which wakes threads waiting on that
                            // monitor.
                            synchronized (stream) {
                                stream.sendWindow += delta;
                                if (delta > 0L) {
                                    stream.notifyAll();
                                }
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 16: {
                    H2Connection connection = (H2Connection) this.first;
                    ValueHolder merged = (ValueHolder) this.second;
                    // Reads the merged settings from the holder that kind 15 filled before queuing
                    // this task.
                    connection.listener.onSettings(connection, (SettingsTable) merged.value);
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    EntrySource source = (EntrySource) this.first;
                    EntryConfig config = (EntryConfig) this.second;
                    // Builds a bundle from the source and the config with an empty entry list.
                    return new EntryBundle(source, EmptyEntries.INSTANCE, config);
                }
                case 18: {
                    ((TwoArgFunction) this.first).invoke("mihomo", ((MihomoState) this.second).value);
                    return UnitValue.INSTANCE;
                }
                case 19: {
                    BottomSheetState sheet = (BottomSheetState) this.first;
                    TaskScope scope = (TaskScope) this.second;
                    // The job is launched only if the sheet's confirmChange accepts
                    // PartiallyExpanded; Boolean.TRUE is returned either way.
                    if ((Boolean) sheet.draggable.confirmChange.invoke(SheetPosition.PartiallyExpanded)) {
                        MiscUtils.launch(scope, null, new SheetJob(sheet, null, 7), 3);
                    }
                    return Boolean.TRUE;
                }
                case 20: {
                    ((TwoArgFunction) this.first).invoke("myvpn", ((MyVpnState) this.second).value);
                    return UnitValue.INSTANCE;
                }
                case 21: {
                    CountedGate gate = (CountedGate) this.first;
                    PendingAction action = (PendingAction) this.second;
                    // The pending action runs only when the gate's counter reads zero at this
                    // moment; a non-zero count skips it, and this branch does not retry.
                    if (((AtomicCounter) gate.counter).get() == 0) {
                        action.run();
                    }
                    return UnitValue.INSTANCE;
                }
                case 22: {
                    ((TwoArgFunction) this.first).invoke("openvpn", ((OpenVpnState) this.second).value);
                    return UnitValue.INSTANCE;
                }
                // Passes every occupied element of the hash set to the tracker by scanning its
                // metadata words, each holding eight one-byte slot markers.
                case 23: {
                    HashedSet set = (HashedSet) this.first;
                    ChangeTracker tracker = (ChangeTracker) this.second;
                    Object[] elements = set.elements;
                    long[] metadata = set.metadata;
                    // When the metadata array has fewer than two words, lastIndex is negative and
                    // nothing is scanned.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // skip metadata groups without any occupied slot
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Groups before lastIndex give 8 slots. At group == lastIndex, ~0
                                // >>> 31 is 1, so the last group gives 7 and the loop ends after
                                // it. With lastIndex 2, groups 0 and 1 scan 8 slots and group 2
                                // scans 7.
                                int slotCount = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A marker byte below 128 marks an occupied slot. Shifting the
                                    // word right by 8 brings the next slot's byte to the low
                                    // position.
                                    if ((0xffL & word) < 128L) {
                                        // The element index is group * 8 + slot; group 2, slot 5
                                        // reads elements[21].
                                        tracker.track(elements[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 24: {
                    ValueHolder holder = (ValueHolder) this.first;
                    CharSequence input = (CharSequence) this.second;
                    // The pattern is read from the holder on every call, and the search starts at
                    // index 0 of the input.
                    Matcher matcher = ((Pattern) holder.value).matcher(input);
                    return MatchHelpers.findFrom(matcher, 0, input);
                }
                case 25: {
                    ((OneArgFunction) this.first).invoke(((ItemValue) this.second).value);
                    return UnitValue.INSTANCE;
                }
                case 26: {
                    ScopeKey key = (ScopeKey) this.first;
                    ScopeEntry entry = (ScopeEntry) this.second;
                    // When the key differs from the entry's key, children matching the key are
                    // removed, and the entry's handle, if any, is released from its tracker. An
                    // equal key changes nothing.
                    if (!Utils.areEqual(key, entry.key)) {
                        ListUtils.removeMatching(entry.children, new FilterLambda(6, key));
                        ScopeHandle handle = entry.handle;
                        if (handle != null) {
                            ChangeTracker tracker = handle.tracker;
                            if (tracker != null) {
                                tracker.release(handle, null);
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 27: {
                    Context context = (Context) this.first;
                    TextClassification classification = (TextClassification) this.second;
                    // The request code is the text's hashCode, or 0 for null text, so
                    // classifications with the same text reuse one request code.
                    String text = classification.getText();
                    // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                    PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                            classification.getIntent(), 201326592);
                    // From API 34 the send carries options that allow a background activity start,
                    // and a CanceledException is only logged. Below 34 the plain send is
                    // unguarded, so the exception reaches the outer catch and is rethrown.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            activity.send(OptionsHelper.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                        }
                    } else {
                        activity.send();
                    }
                    return UnitValue.INSTANCE;
                }
                case 28: {
                    TaskScope scope = (TaskScope) this.first;
                    OneArgFunction callback = (OneArgFunction) this.second;
                    // Launches a CallbackJob for the callback on the scope and returns without
                    // waiting.
                    MiscUtils.launch(scope, null, new CallbackJob(callback, null, 10), 1);
                    return UnitValue.INSTANCE;
                }
                // Computes a point on the line of the dragged selection handle: x is the drag
                // position clamped to the line's horizontal extent, and y is the line's vertical
                // center. The result stays as two NaN floats when there is no drag, no text, no
                // handle or no layout, or when the drag is too far off the line.
                default: {
                    SelectionManager manager = (SelectionManager) this.first;
                    long containerSize = ((SizeValue) ((MutableValue) this.second).getValue()).packed;
                    OffsetValue dragPosition = manager.currentDragPosition();
                    // two packed NaN floats: no position
                    long result = 9205357640488583168L;
                    if (dragPosition != null) {
                        long position = dragPosition.packed;
                        StyledText shownText = manager.transformedText();
                        if (shownText != null && shownText.text.length() != 0) {
                            HandleKind handle = (HandleKind) manager.draggingHandle.getValue();
                            int branch;
                            // A null handle maps to -1 and leaves the result as NaN. Mapped values
                            // 1 and 2 use the upper offset of the selection and 3 the lower one;
                            // any other value ends in noBranchMatched, which returns null.
                            if (handle == null) {
                                branch = -1;
                            } else {
                                branch = HandleKindMappings.$SwitchMap$unnamed$HandleKind[handle.ordinal()];
                            }
                            if (branch != -1) {
                                long offset;
                                if (branch != 1 && branch != 2) {
                                    if (branch != 3) {
                                        Failures.noBranchMatched();
                                        return null;
                                    }
                                    long selection = manager.value().selection;
                                    int marker = PackedRange.INIT_MARKER;
                                    offset = selection & 0xffffffffL;
                                } else {
                                    long selection = manager.value().selection;
                                    int marker = PackedRange.INIT_MARKER;
                                    // The selection packs one offset in each 32-bit half: (5 <<
                                    // 32) | 9 gives 5 for branches 1 and 2 and 9 for branch 3.
                                    offset = selection >> 32;
                                }
                                int rawOffset = (int) offset;
                                LayoutStateHolder layoutState = manager.layoutState;
                                if (layoutState != null) {
                                    LaidOutText layout = layoutState.layoutResult();
                                    if (layout != null) {
                                        LayoutStateHolder currentLayoutState = manager.layoutState;
                                        if (currentLayoutState != null) {
                                            StyledText laidText = currentLayoutState.delegate.text;
                                            if (laidText != null) {
                                                // The raw offset is mapped through offsetMapping and
                                                // clamped to the laid-out text, so an offset of 12
                                                // in a 10-character text becomes 10.
                                                int textOffset = Clamp.clampInt(
                                                        manager.offsetMapping.toTransformed(rawOffset), 0,
                                                        laidText.text.length());
                                                // Only x is taken from the drag position: the upper
                                                // half of the inner position, read as float bits.
                                                float x = Float.intBitsToFloat((int) (layout.toInnerPosition(position) >> 32));
                                                ParagraphLayout paragraphs = layout.paragraphs;
                                                LineMetrics lines = paragraphs.lines;
                                                int line = lines.lineForOffset(textOffset);
                                                float lineLeft = paragraphs.lineLeft(line);
                                                float lineRight = paragraphs.lineRight(line);
                                                // Taking min and max keeps the clamp valid when a
                                                // line's left edge lies to the right of its right
                                                // edge.
                                                float clampedX = Clamp.clampFloat(x, Math.min(lineLeft, lineRight),
                                                        Math.max(lineLeft, lineRight));
                                                // A zero container size skips the distance check.
                                                // Otherwise the point is dropped when x is farther
                                                // from the line than half of the size's upper packed
                                                // int, rounded down. With an upper value of 200, x
                                                // at 350 and a line from 0 to 240, clamped x is 240
                                                // and the gap of 110 exceeds 100, so there is no
                                                // position.
                                                if (SizeValue.isEqual(containerSize, 0L)
                                                        || !(Math.abs(x - clampedX) > (int) (containerSize >> 32) / 2)) {
                                                    float top = lines.lineTop(line);
                                                    float centerY = (lines.lineBottom(line) - top) / 2.0F + top;
                                                    // Packs the raw bits of clampedX high and centerY
                                                    // low; a line from top 40 to bottom 60 gives centerY
                                                    // 50.
                                                    result = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return new OffsetValue(result);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Because T is erased, the cast is never checked, so any Throwable escapes without a throws
     * clause. Returning RuntimeException lets callers write throw sneakyThrow(...) to end a
     * branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
