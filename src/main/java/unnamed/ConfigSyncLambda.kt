@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import com.android.zdtd.service.R
import org.json.JSONObject
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * One suspend lambda with seven bodies chosen by caseId (0 to 6). Fields are reused with different
 * types in each case. The casts in create and invokeSuspend must match the constructor that set
 * the case.
 */
class ConfigSyncLambda : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {

    val caseId: Int

    var owner: Any? = null
    val contextArg: Any?
    val extraArg: Any?

    var label: Int = 0

    var nameArg: Any? = null
    var loadingState: Any? = null
    var resultState: Any? = null
    val callbackArg: Any?

    constructor(
        lines: List<*>,
        loaded: MutableState<Boolean>,
        entries: MutableState<List<*>>,
        seed: AttributeMap,
        target: AttributeMap,
        nextId: AttributeMap,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.caseId = 0
        this.nameArg = lines
        this.loadingState = loaded
        this.resultState = entries
        this.contextArg = seed
        this.callbackArg = target
        this.extraArg = nextId
    }

    constructor(
        priority: MutationPriority,
        lock: Any?,
        transform: SuspendBlock,
        completion: Continuation<Any?>?,
        caseId: Int
    ) : super(2, completion) {
        // This constructor serves cases 1 and 2. create casts lock to PriorityMutex for 1 and to
        // MutationMutex for 2.
        this.caseId = caseId
        this.contextArg = priority
        this.callbackArg = lock
        this.extraArg = transform
    }

    constructor(
        onDone: ActionSupplier?,
        sheetState: ModalSheetState,
        listener: ActionListener,
        field: FieldSource,
        first: MutableState<Boolean>,
        second: MutableState<Boolean>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.caseId = 6
        this.nameArg = onDone
        this.contextArg = sheetState
        this.callbackArg = listener
        this.extraArg = field
        this.loadingState = first
        this.resultState = second
    }

    constructor(
        listener: ActionListener,
        name: String,
        entryLoaded: MutableState<*>,
        entryLoading: MutableState<*>,
        holder: StateHolder,
        countState: MutableState<*>,
        listState: MutableState<*>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.caseId = 4
        this.owner = listener
        this.nameArg = name
        this.loadingState = entryLoaded
        this.resultState = entryLoading
        this.contextArg = holder
        this.callbackArg = countState
        this.extraArg = listState
    }

    constructor(
        listener: ActionListener,
        path: String,
        ctx: Context,
        target: MutableState<Any?>,
        scope: CoroutineScope,
        host: MessageHost,
        loading: MutableState<Boolean>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.caseId = 3
        this.owner = listener
        this.nameArg = path
        this.contextArg = ctx
        this.loadingState = target
        this.callbackArg = scope
        this.extraArg = host
        this.resultState = loading
    }

    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserverHolder,
        target: ObserverTarget,
        ctx: Context,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.caseId = 5
        this.loadingState = resolver
        this.resultState = uri
        this.contextArg = observer
        this.callbackArg = target
        this.extraArg = ctx
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as ConfigSyncLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Builds a fresh copy with label 0. The receiver is kept only for cases 1 and 2 (in
     * resultState, read as CoroutineScope), case 5 (in nameArg, read as ValueEmitter) and case 6
     * (in owner). Cases 0, 3 and 4 drop it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = completion as Continuation<Any?>
        return when (caseId) {
            0 -> ConfigSyncLambda(
                nameArg as List<*>,
                loadingState as MutableState<Boolean>,
                resultState as MutableState<List<*>>,
                contextArg as AttributeMap,
                callbackArg as AttributeMap,
                extraArg as AttributeMap,
                cont
            )

            1 -> {
                val next = ConfigSyncLambda(
                    contextArg as MutationPriority,
                    callbackArg as PriorityMutex,
                    extraArg as SuspendBlock,
                    cont,
                    1
                )
                next.resultState = value
                next
            }

            2 -> {
                val next = ConfigSyncLambda(
                    contextArg as MutationPriority,
                    callbackArg as MutationMutex,
                    extraArg as SuspendBlock,
                    cont,
                    2
                )
                next.resultState = value
                next
            }

            3 -> ConfigSyncLambda(
                owner as ActionListener,
                nameArg as String,
                contextArg as Context,
                loadingState as MutableState<Any?>,
                callbackArg as CoroutineScope,
                extraArg as MessageHost,
                resultState as MutableState<Boolean>,
                cont
            )

            4 -> ConfigSyncLambda(
                owner as ActionListener,
                nameArg as String,
                loadingState as MutableState<*>,
                resultState as MutableState<*>,
                contextArg as StateHolder,
                callbackArg as MutableState<*>,
                extraArg as MutableState<*>,
                cont
            )

            5 -> {
                val next = ConfigSyncLambda(
                    loadingState as ContentResolver,
                    resultState as Uri,
                    contextArg as ContentObserverHolder,
                    callbackArg as ObserverTarget,
                    extraArg as Context,
                    cont
                )
                next.nameArg = value
                next
            }

            else -> {
                val next = ConfigSyncLambda(
                    nameArg as ActionSupplier?,
                    contextArg as ModalSheetState,
                    callbackArg as ActionListener,
                    extraArg as FieldSource,
                    loadingState as MutableState<Boolean>,
                    resultState as MutableState<Boolean>,
                    cont
                )
                next.owner = value
                next
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED

        when (caseId) {
            0 -> {
                val seed = contextArg as AttributeMap
                val loaded = loadingState as MutableState<Boolean>
                val nextId = extraArg as AttributeMap
                val lines = nameArg as List<*>
                val entries = resultState as MutableState<List<*>>
                val iterator: Iterator<*>

                if (label == 0) {
                    result.getOrThrow()
                    // First run: build the whole list and mark it loaded. target gets seed's
                    // value, or 1 when seed is zero or negative: seed 0 gives 1, seed 7 gives 7.
                    if (!loaded.value) {
                        entries.value = EntryLists.buildList(nextId, lines)
                        loaded.value = true
                        (callbackArg as AttributeMap).setLongValue(
                            if (seed.getLongValue() > 0L) seed.getLongValue() else 1L
                        )
                        return Unit
                    }

                    // Nothing changes when every line is already shown in the same order
                    val current = entries.value
                    if (lines.size == current.size) {
                        var i = 0
                        while (i < lines.size &&
                            (lines[i] as ListItem).value == (current[i] as IndexedItem).item.value
                        ) {
                            i++
                        }
                        if (i >= lines.size) return Unit
                    }

                    // Lines that only extend the shown list are appended one by one
                    var appended: List<*>? = null
                    val shown = entries.value
                    // When the shown values are a prefix of lines, only the extra lines are
                    // appended, one at a time. An empty shown list is a prefix too, so every line
                    // is then added with the pause below.
                    if (lines.size >= shown.size) {
                        var i = 0
                        while (i < shown.size &&
                            (lines[i] as ListItem).value == (shown[i] as IndexedItem).item.value
                        ) {
                            i++
                        }
                        if (i >= shown.size) {
                            val rest = ListOps.drop(lines, entries.value.size)
                            if (rest.isEmpty()) {
                                val previous = entries.value
                                entries.value = ListOps.takeLast(lines.size, previous)
                                return Unit
                            }
                            appended = rest
                        }
                    }

                    // Look for the longest tail of the shown list that equals the head of lines.
                    // With shown [a,b,c] and lines [b,c,d], length 3 fails and length 2 matches. b
                    // and c keep their ids and d gets a new one. With no overlap, list stays null
                    // and the whole list is rebuilt.
                    if (appended == null) {
                        // Keep the ids of shown entries whose tail overlaps the head of the new lines
                        val previous = entries.value
                        var min = Math.min(lines.size, previous.size)
                        var list: List<*>? = null
                        overlap@ while (min > 0) {
                            val offset = previous.size - min
                            for (i1 in 0 until min) {
                                if ((previous[offset + i1] as IndexedItem).item.value != (lines[i1] as ListItem).value) {
                                    min--
                                    continue@overlap
                                }
                            }
                            val kept = ListOps.takeLast(min, previous)
                            val added = ListOps.drop(lines, min)
                            val created = ArrayList<Any?>(IterableOps.collectionSizeOrDefault(added))
                            for (line in added) {
                                // Each new entry takes the current nextId and advances it by one,
                                // so ids stay distinct within this run.
                                val id = nextId.getLongValue()
                                nextId.setLongValue(id + 1L)
                                created.add(IndexedItem(id, line as ListItem))
                            }
                            // Capped at the last 100 entries, so the oldest are dropped first.
                            list = ListOps.takeLast(100, ListOps.plus(kept, created))
                            break
                        }
                        entries.value = list ?: EntryLists.buildList(nextId, lines)
                        return Unit
                    }
                    iterator = appended.iterator()
                } else if (label == 1) {
                    // On resume, the saved iterator continues with the next line that was not yet
                    // appended.
                    iterator = owner as Iterator<*>
                    result.getOrThrow()
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }

                while (iterator.hasNext()) {
                    val line = iterator.next() as ListItem
                    val previous = entries.value
                    val id = nextId.getLongValue()
                    nextId.setLongValue(id + 1L)
                    entries.value = ListOps.takeLast(100, ListOps.plusElement(previous, IndexedItem(id, line)))
                    // Iterator and label are stored before the delay so that a resume continues
                    // this loop.
                    owner = iterator
                    label = 1
                    // A 32 ms pause between lines, so each appended entry is visible before the
                    // next one arrives.
                    if (CoroutineUtils.delay(32L, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // A new mutation replaces the current one unless the current one has higher priority.
            // The displaced job is cancelled, then block runs while holding mutex.
            1 -> {
                var priorityMutex = callbackArg as PriorityMutex
                val lock: SuspendLock
                val mutation: Mutation
                var block: SuspendBlock? = null

                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = resultState as CoroutineScope
                        val priority = contextArg as MutationPriority
                        val job = scope.coroutineContext[ContextKeys.JOB] as JobHandle
                        mutation = Mutation(priority, job)
                        val current = priorityMutex.current
                        while (true) {
                            // A lower priority than the running mutation throws
                            // CancellationException and leaves current untouched. Equal priority
                            // replaces it.
                            val previous = current.get() as Mutation?
                            if (previous != null && mutation.priority.compareTo(previous.priority) < 0) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                            // Retry when another mutation was installed between get and
                            // compareAndSet.
                            if (current.compareAndSet(previous, mutation)) {
                                if (previous != null) {
                                    // Cancellation of the displaced job is requested before this
                                    // one waits for the lock.
                                    previous.job.cancel(null)
                                }
                                break
                            }
                        }
                        // Locals are copied into fields before suspending, so the label 1 branch
                        // can restore them.
                        lock = priorityMutex.mutex
                        block = extraArg as SuspendBlock
                        resultState = mutation
                        owner = lock
                        nameArg = block
                        loadingState = priorityMutex
                        label = 1
                        if (lock.lock(this) == suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        priorityMutex = loadingState as PriorityMutex
                        block = nameArg as SuspendBlock
                        lock = owner as SuspendLock
                        mutation = resultState as Mutation
                        result.getOrThrow()
                    }

                    // Resumed after block suspended. block stays null, so the value comes from
                    // result below.
                    2 -> {
                        priorityMutex = nameArg as PriorityMutex
                        lock = owner as SuspendLock
                        mutation = resultState as Mutation
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }

                val value: Any? = try {
                    if (block != null) {
                        resultState = mutation
                        owner = lock
                        nameArg = priorityMutex
                        loadingState = null
                        label = 2
                        val invoked = block.invoke(this)
                        if (invoked == suspended) {
                            return suspended
                        }
                        invoked
                    } else {
                        // resumed with the block's result
                        result.getOrThrow()
                    }
                } catch (e: Throwable) {
                    // The lock is released whether or not clearing succeeds. The block's exception
                    // is then rethrown.
                    try {
                        val current = priorityMutex.current
                        // Clear current only while it still holds this mutation. A newer mutation
                        // that displaced it is left in place. The loop ends once the swap succeeds
                        // or current holds something else.
                        while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                        }
                        throw e
                    } catch (e2: Throwable) {
                        lock.unlock(null)
                        throw e2
                    }
                }

                try {
                    val current = priorityMutex.current
                    while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                    }
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                // Success path: clear current, release the lock, and return the block's value.
                lock.unlock(null)
                return value
            }

            // Same flow as case 1, but installing the entry and any conflict check are left to
            // MutationMutex.acquire. Release mirrors case 1: clear current only if it is still
            // this entry, then unlock.
            2 -> {
                var mutationMutex = callbackArg as MutationMutex
                val lock: SuspendLock
                val entry: MutationEntry
                var block: SuspendBlock? = null

                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = resultState as CoroutineScope
                        val priority = contextArg as MutationPriority
                        val job = scope.coroutineContext[ContextKeys.JOB] as JobHandle
                        entry = MutationEntry(priority, job)
                        MutationMutex.acquire(mutationMutex, entry)
                        lock = mutationMutex.mutex
                        block = extraArg as SuspendBlock
                        resultState = entry
                        owner = lock
                        nameArg = block
                        loadingState = mutationMutex
                        label = 1
                        if (lock.lock(this) == suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        mutationMutex = loadingState as MutationMutex
                        block = nameArg as SuspendBlock
                        lock = owner as SuspendLock
                        entry = resultState as MutationEntry
                        result.getOrThrow()
                    }

                    2 -> {
                        mutationMutex = nameArg as MutationMutex
                        lock = owner as SuspendLock
                        entry = resultState as MutationEntry
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }

                val value: Any? = try {
                    if (block != null) {
                        resultState = entry
                        owner = lock
                        nameArg = mutationMutex
                        loadingState = null
                        label = 2
                        val invoked = block.invoke(this)
                        if (invoked == suspended) {
                            return suspended
                        }
                        invoked
                    } else {
                        // resumed with the block's result
                        result.getOrThrow()
                    }
                } catch (e: Throwable) {
                    try {
                        val current = mutationMutex.current
                        while (!current.compareAndSet(entry, null) && current.get() === entry) {
                        }
                        throw e
                    } catch (e2: Throwable) {
                        lock.unlock(null)
                        throw e2
                    }
                }

                try {
                    val current = mutationMutex.current
                    while (!current.compareAndSet(entry, null) && current.get() === entry) {
                    }
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                return value
            }

            3 -> {
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val listener = owner as ActionListener
                        // The fetched path is nameArg with "/bin" appended.
                        val s = Labels.concat(nameArg as String, "/bin")
                        label = 1
                        response = ServiceBridge.fetchJson(listener, s, this)
                        if (response == suspended) {
                            return suspended
                        }
                    }

                    1 -> response = result.getOrThrow()

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }

                // A null response shows the load_failed message; otherwise the parsed item is
                // stored in target.
                applyResult(response as JSONObject?)

                // The loading flag is cleared after both the found and the missing outcome.
                val loading = resultState as MutableState<Boolean>
                loading.value = false
                return Unit
            }

            4 -> {
                val listener = owner as ActionListener
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // A 250 ms pause comes before both refreshes. The entry is refreshed
                        // first, then the list.
                        if (CoroutineUtils.delay(250L, this) == suspended) {
                            return suspended
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }

                DnsLinker.refreshEntry(
                    listener,
                    nameArg as String,
                    loadingState as MutableState<*>,
                    resultState as MutableState<*>
                )

                DnsLinker.refreshList(
                    contextArg as StateHolder,
                    callbackArg as MutableState<*>,
                    extraArg as MutableState<*>,
                    listener
                )

                return Unit
            }

            // Emits the current animator duration scale once for each change signal. The observer
            // is unregistered on normal end and on any exception, including one thrown while
            // creating the iterator.
            5 -> {
                val observer = contextArg as ContentObserverHolder
                val resolver = loadingState as ContentResolver
                val emitter: ValueEmitter
                val signals: SignalIterator
                var hasNext: Any? = null
                var awaitNext = true

                when (label) {
                    0 -> {
                        result.getOrThrow()
                        emitter = nameArg as ValueEmitter
                        // With notifyForDescendants set to false, only changes to this exact Uri
                        // are reported.
                        resolver.registerContentObserver(resultState as Uri, false, observer)
                        signals = try {
                            val target = callbackArg as ObserverTarget
                            SignalIterator(target)
                        } catch (e: Throwable) {
                            resolver.unregisterContentObserver(observer)
                            throw e
                        }
                    }

                    1 -> {
                        signals = owner as SignalIterator
                        emitter = nameArg as ValueEmitter
                        hasNext = try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            resolver.unregisterContentObserver(observer)
                            throw e
                        }
                        // The hasNext answer arrived through resume, so the loop below uses it
                        // instead of asking again.
                        awaitNext = false
                    }

                    // Resumed after emit: awaitNext stays true, so hasNext is asked for the next
                    // signal.
                    2 -> {
                        signals = owner as SignalIterator
                        emitter = nameArg as ValueEmitter
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            resolver.unregisterContentObserver(observer)
                            throw e
                        }
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }

                // Every change signal emits the current animator duration scale
                try {
                    if (awaitNext) {
                        nameArg = emitter
                        owner = signals
                        label = 1
                        hasNext = signals.hasNext(this)
                        if (hasNext == suspended) {
                            return suspended
                        }
                    }
                    while (hasNext as Boolean) {
                        signals.next()
                        val context = extraArg as Context
                        DurationScaleHolder.value
                        // The default of 1f is returned when the setting is absent.
                        val scale = Settings.Global.getFloat(
                            context.contentResolver,
                            "animator_duration_scale",
                            1f
                        )
                        nameArg = emitter
                        owner = signals
                        label = 2
                        if (emitter.emit(scale, this) == suspended) {
                            return suspended
                        }
                        nameArg = emitter
                        owner = signals
                        label = 1
                        hasNext = signals.hasNext(this)
                        if (hasNext == suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    resolver.unregisterContentObserver(observer)
                    throw e
                }

                resolver.unregisterContentObserver(observer)
                return Unit
            }

            else -> {
                // case 6: a failed hide still runs the cleanup below
                when (label) {
                    // Exceptions from hide are swallowed both here and on resume, so the action,
                    // the flag reset and onDone always run once hide ends.
                    0 -> {
                        result.getOrThrow()
                        val sheetState = contextArg as ModalSheetState
                        try {
                            // This case does not use the receiver, so it is dropped before hiding.
                            owner = null
                            label = 1
                            if (sheetState.hide(this) == suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                        }
                    }

                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }

                val listener = callbackArg as ActionListener
                val field = extraArg as FieldSource
                val first = loadingState as MutableState<Boolean>
                val second = resultState as MutableState<Boolean>
                val onDone = nameArg as ActionSupplier?

                ActionRunner.run(listener, field)

                // Both flags are cleared only after ActionRunner.run returns. A null onDone is
                // skipped.
                first.value = false
                second.value = false
                onDone?.invoke()

                return Unit
            }
        }
    }

    /**
     * Non-null JSON is parsed into loadingState. Null shows the localized load_failed text through
     * host in the stored scope.
     */
    private fun applyResult(obj: JSONObject?) {
        if (obj != null) {
            val target = loadingState as MutableState<Any?>
            target.value = ServiceBridge.parseItem(obj)
        } else {
            val scope = callbackArg as CoroutineScope
            val host = extraArg as MessageHost
            val context = contextArg as Context

            val message = context.getString(R.string.load_failed)
            ServiceBridge.showMessage(
                scope,
                host,
                message
            )
        }
    }
}
