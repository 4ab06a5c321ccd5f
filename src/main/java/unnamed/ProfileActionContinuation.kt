/*
 * Runs one of several suspend blocks chosen by caseId. Each block reads the untyped fields that a
 * constructor filled: text-input sessions, bringing a cursor into view, profile and server
 * requests through the model's API client, a composition scheduler runner, lifecycle-bound work,
 * snapshot-backed flows and drag scrolling. Callers build an instance with one of the public
 * constructors, where the argument order decides which field holds which object. They then call
 * invoke with the receiver the chosen block expects, such as a CoroutineScope, FlowCollector or
 * ScrollScope. The request blocks call the client, write a log entry on the model, then switch to
 * Dispatchers.Main.immediate to pass the result to payload through a small task object.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URLEncoder

/**
 * Suspend blocks of several screens and components; [caseId] selects the block that [invoke] runs.
 */
class ProfileActionContinuation private constructor(
    private val caseId: Int,
    private val leading: Any?,
    private val controller: Any?,
    private val value: Any?,
    private val group: Any?,
    private val payload: Any?
) {

    /**
     * Builds case 8, a PUT of body to path. The onSaved callback is stored in value and gets the
     * outcome on the main thread.
     */
    constructor(model: AppSettingsViewModel, path: String, body: JSONObject, onSaved: (Boolean) -> Unit) :
        this(8, null, model, onSaved, path, body)

    /**
     * Builds case 11. The block goes into payload and is re-read each time a change notification
     * arrives.
     */
    constructor(block: () -> Any?) : this(11, null, null, null, null, block)

    /**
     * Argument order maps to value, group and payload. Leading and controller stay null, so this
     * form only fits cases that never read them.
     */
    constructor(value: Any?, group: Any?, payload: Any?, caseId: Int) :
        this(caseId, null, null, value, group, payload)

    constructor(controller: Any?, value: Any?, group: Any?, payload: Any?, caseId: Int) :
        this(caseId, null, controller, value, group, payload)

    constructor(leading: Any?, controller: Any?, value: Any?, group: Any?, payload: Any?, caseId: Int) :
        this(caseId, leading, controller, value, group, payload)

    /**
     * Each block casts fields to the types it needs, so a caseId that does not match how the
     * instance was built fails with ClassCastException at the first such cast. Most blocks return
     * Unit.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(receiver: Any?): Any? {
        return when (caseId) {
            0 -> {
                // The task launched below is a child of this receiver scope.
                val scope = receiver as CoroutineScope
                val holder = group as InputSessionHolder
                val host = controller as TextInputHost
                val inputMethodManager = ViewHolder2(host.view)
                val snapshot = ViewState(
                    host.view,
                    ViewStateInstance(payload as InputRequest),
                    inputMethodManager
                )
                // The extra task starts only when the feature flag is set, and it shares the same
                // manager wrapper as the session.
                if (InputFeatures.isEnabled) {
                    scope.launch { ScopedTask(holder, inputMethodManager, 2).invoke(this) }
                }
                (value as ((ViewState) -> Unit)?)?.invoke(snapshot)
                // The snapshot is published before startInputSession suspends, so holder exposes
                // the live session for as long as the session runs.
                holder.currentSession = snapshot
                try {
                    host.startInputSession(snapshot)
                } finally {
                    // The session never ends normally, so this only runs when it fails or is cancelled
                    holder.currentSession = null
                }
            }
            1 -> {
                val state = leading as TextFieldState
                try {
                    // Snapshot-observed values are collected into the field-state collector.
                    // TextFieldSessions.stop(state) runs however the collection ends.
                    SnapshotFlows.observe(SnapshotReader(controller, 8))
                        .collect(FieldStateCollector(state, value, group, payload, 1))
                } finally {
                    TextFieldSessions.stop(state)
                }
                Unit
            }
            2 -> {
                val requester = leading as ViewportRequester
                val editorValue = controller as EditorValue
                val delegate = (value as TextFieldState).delegate
                val layoutResult = (group as LayoutResultHolder).result
                val offsetMapper = payload as OffsetMapper
                // The selection end is mapped from original to transformed offsets, because the
                // layout result measures the transformed text.
                val offset = offsetMapper.originalToTransformed(TextRanges.end(editorValue.selection))
                // Offsets inside the text use their own cursor rect, and offsets at or past the
                // end use the one before. For example, length 5 and offset 5 give cursorRect(4).
                // Only offset 0 on empty text reaches the minimum-size box.
                val bounds = if (offset < layoutResult.layoutInput.annotatedText.text.length) {
                    layoutResult.cursorRect(offset)
                } else if (offset != 0) {
                    layoutResult.cursorRect(offset - 1)
                } else {
                    // minSize is packed, and masking with 0xffffffff keeps the low 32 bits, which
                    // become the box height.
                    val minSize = TextSizing.computeMinSize(
                        delegate.style,
                        delegate.density,
                        delegate.fontFamilyResolver
                    )
                    // Empty text: a one pixel wide box as tall as a single line
                    Bounds(0.0f, 0.0f, 1.0f, (minSize and 0xffffffffL).toInt().toFloat())
                }
                requester.bringIntoView(bounds)
                Unit
            }
            3 -> {
                val name = (controller as String).trim()
                val desired = (value as String).trim()
                val model = group as AppSettingsViewModel
                // Server names are read before and after the create call, so a server named by the
                // backend can be found by set difference.
                val before = fetchServerNames(model, name)
                // An exception from createProfile counts the same as a false result.
                val created = runCatching {
                    model.apiClient.createProfile(name, if (desired.isBlank()) null else desired)
                }.getOrDefault(false)
                if (!created) {
                    model.addLogEntry(
                        "ERR",
                        "wireproxy/$name/${if (desired.isBlank()) "(new)" else desired} create failed"
                    )
                    // The failure path hands only payload to the main-thread task, so no name is
                    // passed on.
                    withContext(Dispatchers.Main.immediate) { MainThreadTask(payload, 1).invoke(this) }
                } else {
                    val after = fetchServerNames(model, name)
                    // Prefer the requested name, else the server that appeared with this request
                    val resolved = if (desired.isBlank() || !after.contains(desired)) {
                        (after - before).firstOrNull() ?: if (desired.isBlank()) null else desired
                    } else {
                        desired
                    }
                    // Example: before {a} and after {a, b} with a blank desired name give b. A
                    // desired name c that is missing from after, with nothing new, still gives c.
                    // A blank name with nothing new gives null, which writes no OK entry but still
                    // sends null to payload.
                    if (resolved != null) {
                        model.addLogEntry("OK", "wireproxy/$name/$resolved created")
                    }
                    withContext(Dispatchers.Main.immediate) {
                        MainThreadValueTask(payload, resolved, 6).invoke(this)
                    }
                }
                Unit
            }
            4 -> {
                val model = group as AppSettingsViewModel
                val profile = controller as String
                val binary = value as String
                // The profile goes through the client's encoder and the binary through URLEncoder
                // with UTF-8. Both are trimmed so each fills one path segment, while the log line
                // shows the values as passed in.
                val encodedName = ZdtdApiClient.urlEncode(profile.trim())
                val encodedBinary = URLEncoder.encode(binary.trim(), "UTF-8")
                val result = runCatching {
                    model.apiClient.requestOk("DELETE", "/api/programs/myprogram/profiles/$encodedName/bin/$encodedBinary", null)
                }.getOrDefault(false)
                model.addLogEntry(
                    if (result) "OK" else "ERR",
                    "myprogram/$profile/bin/$binary${if (result) " deleted" else " delete failed"}"
                )
                // The main-thread task receives the Boolean whether the request failed or
                // succeeded.
                withContext(Dispatchers.Main.immediate) { MainThreadResultTask(payload, result, 3).invoke(this) }
                Unit
            }
            5 -> {
                val model = group as AppSettingsViewModel
                val name = (controller as String).trim()
                val binary = (value as String).trim()
                // Exceptions become false, so the log entry and the callback always see a plain
                // Boolean.
                val result = runCatching {
                    model.apiClient.setProfileEnabled(name, binary)
                }.getOrDefault(false)
                if (result) {
                    model.addLogEntry("OK", "sing-box/$name/$binary deleted")
                } else {
                    model.addLogEntry("ERR", "sing-box/$name/$binary delete failed")
                }
                // The result reaches payload on the main thread after the log entry is written.
                withContext(Dispatchers.Main.immediate) { MainThreadResultTask(payload, result, 4).invoke(this) }
                Unit
            }
            6 -> {
                val model = group as AppSettingsViewModel
                val name = (controller as String).trim()
                val server = (value as String).trim()
                // Both names are trimmed before the call, so the log shows exactly the values
                // sent.
                val result = runCatching {
                    model.apiClient.deleteWireproxyServer(name, server)
                }.getOrDefault(false)
                if (result) {
                    model.addLogEntry("OK", "wireproxy/$name/$server deleted")
                } else {
                    model.addLogEntry("ERR", "wireproxy/$name/$server delete failed")
                }
                withContext(Dispatchers.Main.immediate) { MainThreadResultTask(payload, result, 5).invoke(this) }
                Unit
            }
            7 -> {
                val encodedName = ZdtdApiClient.urlEncode(controller as String)
                val model = value as AppSettingsViewModel
                val section = group as String
                // A failed request leaves existing null. With a null fallback, a missing content
                // key also gives null, so payload gets either the text or null.
                val existing = runCatching {
                    model.apiClient.requestJson("/api/strategic/$section/$encodedName")
                }.getOrNull() as JSONObject?
                val content = existing?.optString("content", null)
                withContext(Dispatchers.Main.immediate) { MainThreadValueTask(payload, content, 11).invoke(this) }
                Unit
            }
            8 -> {
                val model = controller as AppSettingsViewModel
                val path = group as String
                val body = payload as JSONObject
                // path is sent as given and reused in the log line. Any exception is logged as a
                // save failure.
                val success = runCatching {
                    model.apiClient.requestOk("PUT", path, body)
                }.getOrDefault(false)
                if (success) {
                    model.addLogEntry("OK", "$path: saved (apply after stop/start)")
                } else {
                    model.addLogEntry("ERR", "$path: save failed")
                }
                // The onSaved callback, held in value, is passed to SaveResultTask with the
                // outcome on the main thread.
                withContext(Dispatchers.Main.immediate) { SaveResultTask(value, success, 3).invoke(this) }
                Unit
            }
            9 -> {
                val scope = receiver as CoroutineScope
                // The caller's job becomes runnerJob, which is how a second concurrent runner is
                // refused by the checks below.
                val job = scope.coroutineContext.job
                val scheduler = value as CompositionScheduler
                synchronized(scheduler.stateLock) {
                    // A recorded close cause is rethrown as is, before the state check is made.
                    val cause = scheduler.closeCause
                    if (cause != null) {
                        throw cause
                    }
                    // States are ordered, so any value at or below ShuttingDown refuses to start.
                    if ((scheduler.currentState.value as SchedulerState) <= SchedulerState.ShuttingDown) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (scheduler.runnerJob != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    scheduler.runnerJob = job
                    // pendingWork must be null here, otherwise runtimeError is called while still
                    // holding the lock.
                    if (scheduler.pendingWork() != null) {
                        ComposeErrors.runtimeError("called outside of runRecomposeAndApplyChanges")
                    }
                }
                // The idle action runs first. The observer list is then replaced with a new list
                // under GlobalSnapshots.lock rather than changed in place.
                val observer = ApplyObserver(14, scheduler)
                GlobalSnapshots.runGlobally(GlobalSnapshots.idleAction)
                synchronized(GlobalSnapshots.lock) {
                    GlobalSnapshots.applyObservers = GlobalSnapshots.applyObservers + observer
                }
                // The handle is disposed in the finally block, which takes this observer back out.
                val observerHandle = ObserverHandle(observer)
                val runnerInfo = scheduler.runnerInfo
                // Appends the runner to the shared ordered set, retrying until the swap succeeds
                var current: LinkedPersistentSet
                var updated: LinkedPersistentSet
                do {
                    current = CompositionScheduler.running.value as LinkedPersistentSet
                    val end = Markers.END_OF_CHAIN
                    val links = current.links
                    // A runner already in the set keeps current as is. The loop then stops without
                    // compareAndSet, because current and updated are the same object.
                    updated = if (links.containsKey(runnerInfo)) {
                        current
                    } else if (current.isEmpty()) {
                        // A lone element is both head and tail, with both of its links set to the
                        // end marker.
                        LinkedPersistentSet(runnerInfo, runnerInfo, links.put(runnerInfo, Links(end, end)))
                    } else {
                        // Otherwise the old tail's next link points to the runner, and the runner
                        // links back to the old tail. Example: [a] becomes [a, r] with a:
                        // (previous, r) and r: (a, end).
                        val last = current.lastElement
                        val lastLinks = links.get(last)!! as Links
                        LinkedPersistentSet(
                            current.firstElement,
                            runnerInfo,
                            links.put(last, Links(lastLinks.previous, runnerInfo)).put(runnerInfo, Links(last, end))
                        )
                    }
                } while (current !== updated && !CompositionScheduler.running.compareAndSet(current, updated))
                try {
                    // The compositions are copied under stateLock and walked outside it. Each
                    // remembered holder that has an owner is released with a null argument.
                    val compositions = synchronized(scheduler.stateLock) {
                        scheduler.knownCompositions()
                    }
                    for (i in 0 until compositions.size) {
                        for (slot in (compositions[i] as CompositionEntry).slotTable.slots) {
                            val holder = slot as? RememberedHolder
                            if (holder != null) {
                                holder.owner?.release(holder, null)
                            }
                        }
                    }
                    // coroutineScope returns only after every child started by RunnerTask has
                    // finished, so cleanup waits for all of that work.
                    coroutineScope { RunnerTask(group, payload, 22).invoke(this) }
                } finally {
                    // The observer is removed first. runnerJob is cleared only if it still equals
                    // this job, so another job stored meanwhile stays. Last, the runner info is
                    // unregistered.
                    observerHandle.dispose()
                    synchronized(scheduler.stateLock) {
                        if (scheduler.runnerJob === job) {
                            scheduler.runnerJob = null
                        }
                        if (scheduler.pendingWork() != null) {
                            ComposeErrors.runtimeError("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    RunnerInfo.unregister(scheduler.runnerInfo)
                }
                Unit
            }
            10 -> {
                val lifecycle = value as LifecycleHost
                // A destroyed lifecycle returns at once and never registers an observer.
                if (lifecycle.currentState == LifecycleState.DESTROYED) {
                    return Unit
                }
                // These refs let the finally block reach the job and observer created inside the
                // suspend lambda.
                val launchedJob = ValueRef()
                val observerRef = ValueRef()
                try {
                    // The coroutine suspends until the observer resumes the continuation or this
                    // coroutine is cancelled. The observer gets both events, the job ref, the
                    // group scope, the continuation, a fresh LaunchMutex and the payload block.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val observer = RepeatingObserver(
                            LifecycleEvent.ON_START,
                            launchedJob,
                            group as CoroutineScope,
                            LifecycleEvent.ON_STOP,
                            continuation,
                            LaunchMutex(),
                            payload as suspend CoroutineScope.() -> Unit
                        )
                        observerRef.element = observer
                        lifecycle.addObserver(observer)
                    }
                } finally {
                    (launchedJob.element as Job?)?.cancel(null)
                    // However the wait ends, a stored job is cancelled and the observer removed.
                    // observerRef is null only if the lambda never reached the assignment.
                    val observer = observerRef.element as StateObserver?
                    if (observer != null) {
                        lifecycle.removeObserver(observer)
                    }
                }
                Unit
            }
            11 -> {
                val collector = receiver as FlowCollector<Any?>
                val block = payload as () -> Any?
                val observation = ReadObservation(13, false)
                // Each collection gets a fresh manager. The finally block detaches the channel,
                // disposes the manager and clears it, and a manager that is already cleared is
                // reported as an illegal state.
                observation.manager = SnapshotObserverManager()
                // readTracked receives this channel with each read of block, and the loop below
                // waits on it between reads.
                val appliedChanges = Channel<Any>(1)
                try {
                    var last = observation.readTracked(appliedChanges, block)
                    collector.emit(last)
                    while (true) {
                        appliedChanges.receive()
                        val next = observation.readTracked(appliedChanges, block)
                        // Equal results are skipped. Example: reads of 1, 1, 2 emit 1, then 2.
                        if (next != last) {
                            collector.emit(next)
                            last = next
                        }
                    }
                } finally {
                    // Collection never completes normally; this runs when it fails or is cancelled
                    (observation.manager as ObserverManager?)?.detach(appliedChanges)
                    val manager = observation.manager as ObserverManager?
                    if (manager == null) {
                        StateErrors.illegalState("Called dispose on a manager that has been disposed of")
                    }
                    manager!!.dispose()
                    observation.manager = null
                }
            }
            12 -> {
                val scope = receiver as CoroutineScope
                // Each event gets a new EventHandlerTask built from the receiver scope and the
                // value, group and payload fields.
                forEachEvent(controller as EventSource) { event ->
                    EventHandlerTask(scope, value, group, payload).invoke(event)
                }
                Unit
            }
            else -> {
                // This branch handles any other caseId. It scrolls by the delta already in latest,
                // then keeps reading deltas until one is final.
                val converter = group as AxisConverter
                val latest = payload as ValueRef
                val session = value as DragSession
                val scrollScope = receiver as ScrollScope
                // The packed offset is turned into a float along the converter's axis and
                // reversed. The scroll uses the matching offset, and the amount consumed is
                // recorded on the session axis.
                var position = converter.reverseDelta(converter.toFloat((latest.element as DragDelta).offset))
                var axis = session.axis
                axis.recordConsumed(axis.toFloat(scrollScope.scrollBy(axis.reverseOffset(axis.toOffset(position)), 1)))
                // A first delta that is already final ends the drag after a single scroll.
                if ((latest.element as DragDelta).isFinal) {
                    return Unit
                }
                while (true) {
                    // The next delta is awaited inside a child scope and stored in latest.
                    latest.element = coroutineScope { ScopedTask(session.events, 19).invoke(this) }
                    val delta = latest.element as DragDelta
                    // Each delta feeds both velocity trackers with its time. The high 32 bits of
                    // offset are read as x float bits and the low 32 bits as y.
                    val velocity = session.velocity
                    (velocity.xTracker as AxisTracker).addPosition(Float.fromBits((delta.offset shr 32).toInt()), delta.time)
                    (velocity.yTracker as AxisTracker).addPosition(Float.fromBits((delta.offset and 0xffffffffL).toInt()), delta.time)
                    // A delta that is already queued is tracked too and merged into latest, so one
                    // scroll covers both.
                    val pending = DragSession.pollPending(session.events)
                    if (pending != null) {
                        val pendingVelocity = session.velocity
                        (pendingVelocity.xTracker as AxisTracker).addPosition(
                            Float.fromBits((pending.offset shr 32).toInt()),
                            pending.time
                        )
                        (pendingVelocity.yTracker as AxisTracker).addPosition(
                            Float.fromBits((pending.offset and 0xffffffffL).toInt()),
                            pending.time
                        )
                        latest.element = (latest.element as DragDelta).merge(pending)
                    }
                    // This repeats the scroll step from before the loop, now using the merged
                    // delta.
                    position = converter.reverseDelta(converter.toFloat((latest.element as DragDelta).offset))
                    axis = session.axis
                    axis.recordConsumed(axis.toFloat(scrollScope.scrollBy(axis.reverseOffset(axis.toOffset(position)), 1)))
                    if ((latest.element as DragDelta).isFinal) {
                        return Unit
                    }
                }
            }
        }
    }

    /**
     * Returns the server names of a wireproxy profile in response order, trimmed with blanks
     * dropped and duplicates merged by the set. A failed request or a missing servers array
     * returns an empty set.
     */
    private fun fetchServerNames(model: AppSettingsViewModel, profileName: String): Set<String> {
        val names = LinkedHashSet<String>()
        val response = runCatching {
            model.apiClient.requestJson(
                "/api/programs/wireproxy/profiles/" + ZdtdApiClient.urlEncode(profileName) + "/servers"
            )
        }.getOrNull() as JSONObject?
        val array = response?.optJSONArray("servers")
        if (array != null) {
            for (i in 0 until array.length()) {
                // Entries that are not objects are skipped.
                val item = array.optJSONObject(i) ?: continue
                val name = item.optString("name", "").trim()
                if (name.isNotEmpty()) {
                    names.add(name)
                }
            }
        }
        return names
    }
}
