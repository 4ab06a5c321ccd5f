/*
 * Runs seven unrelated coroutine bodies from one suspend lambda class, picked by caseId: syncing a
 * capped, id-keyed list of log lines (0), running a block under a MutatorMutex (1, 2), loading a
 * bin list as JSON (3), refreshing two lists after a pause (4), emitting the animator duration
 * scale on each settings change (5), and hiding a sheet before running an action (6). Each
 * constructor packs its arguments into shared untyped slots, with its own layout for each case.
 * invoke has create copy those slots into a fresh instance, along with the receiver for some
 * cases, and then starts invokeSuspend. invokeSuspend is a label-driven state machine that resumes
 * where it suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.android.zdtd.service.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** A line of a log as case 0 feeds it. */
class ListItem(@JvmField val value: String)

/** A shown line with its id (its row's key). */
class IndexedItem(@JvmField val id: Long, @JvmField val item: ListItem)

/** Case 0's first list: every line (the last 100) with a new id from nextId. */
private object EntryLists {
    /**
     * Takes the last 100 lines before numbering, so ids are drawn only for lines that stay. Each
     * id is read from nextId, which then advances by one. Example: nextId 5 and three lines give
     * ids 5, 6 and 7 and leave nextId at 8. Any element that is not a ListItem throws
     * ClassCastException at the cast.
     */
    fun buildList(nextId: MutableLongState, lines: List<*>): List<IndexedItem> = lines.takeLast(100).map { line ->
        val id = nextId.getLongValue()
        nextId.setLongValue(id + 1L)
        IndexedItem(id, line as ListItem)
    }
}

private fun MutableLongState.getLongValue(): Long = longValue

private fun MutableLongState.setLongValue(value: Long) {
    longValue = value
}

// The library's suspend steps, run from the hand-written state machine below (COROUTINE_SUSPENDED or the value).
private val mutateStep: suspend (MutatorMutex, MutatePriority, suspend () -> Any?) -> Any? = { mutex, priority, block -> mutex.mutate(priority, block) }
private val getJsonStep: suspend (AppSettingsViewModel, String) -> JSONObject? = { vm, path -> ProfileRequests.getJson(vm, path) }
private val hasNextStep: suspend (ChannelIterator<*>) -> Boolean = { it.hasNext() }
private val emitStep: suspend (FlowCollector<Float>, Float) -> Unit = { collector, value -> collector.emit(value) }
private val hideStep: suspend (SheetState) -> Unit = { it.hide() }

/**
 * On the JVM a suspend function value with n parameters is also a Function of n+1 arguments whose
 * last one is the continuation. Called that way, it returns COROUTINE_SUSPENDED when it suspends
 * and its result otherwise, and the state machine checks for exactly that after each step.
 */
@Suppress("UNCHECKED_CAST")
private fun <A, B, C> step(block: Any, a: A, b: B, c: C, continuation: Continuation<*>): Any? =
    (block as Function4<A, B, C, Continuation<*>, Any?>).invoke(a, b, c, continuation)

/**
 * Same direct call for the two-parameter steps, getJsonStep and emitStep.
 */
@Suppress("UNCHECKED_CAST")
private fun <A, B> step(block: Any, a: A, b: B, continuation: Continuation<*>): Any? =
    (block as Function3<A, B, Continuation<*>, Any?>).invoke(a, b, continuation)

/**
 * Same direct call for the one-parameter steps, hasNextStep and hideStep.
 */
@Suppress("UNCHECKED_CAST")
private fun <A> step(block: Any, a: A, continuation: Continuation<*>): Any? =
    (block as Function2<A, Continuation<*>, Any?>).invoke(a, continuation)

/**
 * Extends SuspendLambda with arity 2 so coroutine builders can call create and invokeSuspend. The
 * slots below hold different types per case, so every read casts a slot back to the type that
 * case's constructor stored there, and a mismatch throws ClassCastException.
 */
class ConfigSyncLambda : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {

    // Fixed per instance and carried into each copy by create. The values 0 to 5 pick their own
    // branch, and any other value runs the sheet-hiding branch.
    val caseId: Int

    // Cases 3 and 4 keep the view model here, cases 0 and 5 park their iterator here across a
    // suspension, and case 6 gets the receiver here from create.
    var owner: Any? = null
    val contextArg: Any?
    val extraArg: Any?

    var label: Int = 0

    // Holds, per case: 0 the snapshot of lines, 3 the path, 4 the name, 5 the FlowCollector
    // receiver from create, and 6 the optional onDone.
    var nameArg: Any? = null
    // Holds, per case: 0 the loaded flag, 3 the state that receives the parsed list, 4 a state for
    // refreshList, 5 the ContentResolver, and 6 the first flag.
    var loadingState: Any? = null
    // Holds, per case: 0 the entries list, 1 and 2 the receiver from create, 3 the loading flag, 4
    // a second state for refreshList, 5 the Uri to observe, and 6 the second flag.
    var resultState: Any? = null
    // Holds, per case: 0 the state set to the starting id, 1 and 2 the MutatorMutex, 3 the scope
    // for the failure message, 4 a state for refreshPorts, 5 the signal channel, and 6 the view
    // model.
    val callbackArg: Any?

    constructor(
        lines: List<*>,
        loaded: MutableState<Boolean>,
        entries: MutableState<List<*>>,
        seed: MutableLongState,
        target: MutableLongState,
        nextId: MutableLongState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Case 0 layout: contextArg is the seed, callbackArg the state that gets the starting id,
        // and extraArg the id counter that every list build draws from.
        this.caseId = 0
        this.nameArg = lines
        this.loadingState = loaded
        this.resultState = entries
        this.contextArg = seed
        this.callbackArg = target
        this.extraArg = nextId
    }

    constructor(
        priority: MutatePriority,
        lock: Any?,
        transform: suspend () -> Any?,
        completion: Continuation<Any?>?,
        caseId: Int
    ) : super(2, completion) {
        // This constructor serves cases 1 and 2; lock is the MutatorMutex in both.
        this.caseId = caseId
        // The mutex arrives untyped as lock and is cast back to MutatorMutex in create and
        // invokeSuspend, so any other value fails there.
        this.contextArg = priority
        this.callbackArg = lock
        this.extraArg = transform
    }

    constructor(
        onDone: (() -> Any?)?,
        sheetState: SheetState,
        listener: AppSettingsViewModel,
        field: (AppSettingsViewModel) -> Unit,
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
        listener: AppSettingsViewModel,
        name: String,
        entryLoaded: MutableState<*>,
        entryLoading: MutableState<*>,
        holder: Program?,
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

    // Case 3 layout: loadingState gets the parsed list and resultState is the loading flag, while
    // ctx, scope and host serve only the failure message in applyResult.
    constructor(
        listener: AppSettingsViewModel,
        path: String,
        ctx: Context,
        target: MutableState<Any?>,
        scope: CoroutineScope,
        host: SnackbarHostState,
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

    // Case 5 layout. The FlowCollector receiver is not a parameter; create puts it in nameArg.
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserver,
        target: Channel<Unit>,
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

    // Each call gets its own instance through create, so one run's label and saved slots never
    // carry into another. The run starts with a successful Unit result, as a first resume would.
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as ConfigSyncLambda).invokeSuspend(Result.success(Unit))
    }

    // Only cases 1, 2, 5 and 6 keep value, the receiver, storing it in resultState, resultState,
    // nameArg and owner respectively. cont is the caller's continuation, which receives whatever
    // invokeSuspend finally returns.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = completion as Continuation<Any?>
        return when (caseId) {
            0 -> ConfigSyncLambda(
                nameArg as List<*>,
                loadingState as MutableState<Boolean>,
                resultState as MutableState<List<*>>,
                contextArg as MutableLongState,
                callbackArg as MutableLongState,
                extraArg as MutableLongState,
                cont
            )

            1 -> {
                val next = ConfigSyncLambda(
                    contextArg as MutatePriority,
                    callbackArg as MutatorMutex,
                    extraArg as suspend () -> Any?,
                    cont,
                    1
                )
                next.resultState = value
                next
            }

            2 -> {
                val next = ConfigSyncLambda(
                    contextArg as MutatePriority,
                    callbackArg as MutatorMutex,
                    extraArg as suspend () -> Any?,
                    cont,
                    2
                )
                next.resultState = value
                next
            }

            3 -> ConfigSyncLambda(
                owner as AppSettingsViewModel,
                nameArg as String,
                contextArg as Context,
                loadingState as MutableState<Any?>,
                callbackArg as CoroutineScope,
                extraArg as SnackbarHostState,
                resultState as MutableState<Boolean>,
                cont
            )

            4 -> ConfigSyncLambda(
                owner as AppSettingsViewModel,
                nameArg as String,
                loadingState as MutableState<*>,
                resultState as MutableState<*>,
                contextArg as Program?,
                callbackArg as MutableState<*>,
                extraArg as MutableState<*>,
                cont
            )

            5 -> {
                val next = ConfigSyncLambda(
                    loadingState as ContentResolver,
                    resultState as Uri,
                    contextArg as ContentObserver,
                    callbackArg as Channel<Unit>,
                    extraArg as Context,
                    cont
                )
                next.nameArg = value
                next
            }

            else -> {
                val next = ConfigSyncLambda(
                    nameArg as (() -> Any?)?,
                    contextArg as SheetState,
                    callbackArg as AppSettingsViewModel,
                    extraArg as (AppSettingsViewModel) -> Unit,
                    loadingState as MutableState<Boolean>,
                    resultState as MutableState<Boolean>,
                    cont
                )
                next.owner = value
                next
            }
        }
    }

    // Every case has the same shape. Label 0 checks result for a failure, then runs up to a
    // suspending call after storing the next label and any locals it will need. If the call
    // suspended, it returns COROUTINE_SUSPENDED; a later resume re-enters with that label and
    // takes the call's outcome, or its exception, from result. Any label a case never sets throws
    // IllegalStateException.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED

        when (caseId) {
            0 -> {
                val seed = contextArg as MutableLongState
                val loaded = loadingState as MutableState<Boolean>
                val nextId = extraArg as MutableLongState
                val lines = nameArg as List<*>
                val entries = resultState as MutableState<List<*>>
                val iterator: Iterator<*>

                // Only a first run gets here. A resume after the append pause arrives with label 1
                // and goes straight to the loop.
                if (label == 0) {
                    result.getOrThrow()
                    // First load: every line gets a fresh id, and callbackArg gets seed when seed
                    // is positive, else 1. Example: seed 0 gives 1, and seed 7 gives 7.
                    if (!loaded.value) {
                        entries.value = EntryLists.buildList(nextId, lines)
                        loaded.value = true
                        (callbackArg as MutableLongState).setLongValue(
                            if (seed.getLongValue() > 0L) seed.getLongValue() else 1L
                        )
                        return Unit
                    }

                    // Nothing changes when every line is already shown in the same order
                    val current = entries.value
                    if (lines.size == current.size) {
                        var i = 0
                        // Lines match by value only. The first mismatch stops the scan with i
                        // below lines.size, and the code falls through to the append and overlap
                        // checks.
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
                    // The append path needs the shown list to be a prefix of lines. Example: shown
                    // [a, b] and lines [a, b, c, d] scan i up to 2, so c and d go to the loop
                    // below, and a and b keep their ids.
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

                    if (appended == null) {
                        // Keep the ids of shown entries whose tail overlaps the head of the new lines
                        val previous = entries.value
                        // min is the overlap length being tried, starting from the largest
                        // possible; each mismatch lowers it by one and restarts the compare.
                        // Example: shown [a, b, c] and lines [b, c, d]. min 3 fails on a vs b,
                        // then min 2 matches b and c, so b and c keep their ids and only d takes a
                        // new one.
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
                            val created = ArrayList<Any?>(added.size)
                            for (line in added) {
                                val id = nextId.getLongValue()
                                nextId.setLongValue(id + 1L)
                                created.add(IndexedItem(id, line as ListItem))
                            }
                            // Kept plus created entries can exceed 100, so the merged list is
                            // capped again.
                            list = ListOps.takeLast(100, ListOps.plus(kept, created))
                            break
                        }
                        // With no overlap at all, min reaches 0 and list stays null, so every line
                        // gets a fresh id and no old id survives.
                        entries.value = list ?: EntryLists.buildList(nextId, lines)
                        return Unit
                    }
                    iterator = appended.iterator()
                } else if (label == 1) {
                    // On resume after the pause, the iterator saved in owner continues at the next
                    // line not yet appended.
                    iterator = owner as Iterator<*>
                    result.getOrThrow()
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }

                // Appends one line per pass. The line takes the next id, the list is re-capped at
                // 100, and entries.value changes once per line.
                while (iterator.hasNext()) {
                    val line = iterator.next() as ListItem
                    val previous = entries.value
                    val id = nextId.getLongValue()
                    nextId.setLongValue(id + 1L)
                    entries.value = ListOps.takeLast(100, ListOps.plusElement(previous, IndexedItem(id, line)))
                    // The iterator and label 1 are saved before the pause so that a suspension
                    // resumes inside this loop. An exception delivered on resume is thrown from
                    // getOrThrow in the label 1 branch.
                    owner = iterator
                    label = 1
                    if (CoroutineUtils.delay(32L, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // A new mutation replaces the current one unless the current one has higher priority.
            // The displaced job is cancelled, then block runs while holding mutex. The library's
            // MutatorMutex keeps the running mutation and its lock private: its public mutate does
            // this work.
            1 -> {
                val priorityMutex = callbackArg as MutatorMutex
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val priority = contextArg as MutatePriority
                        val block = extraArg as suspend () -> Any?
                        label = 1
                        // If mutate suspends, the coroutine later resumes with label 1, and the
                        // block's result becomes this lambda's result.
                        value = step(mutateStep, priorityMutex, priority, block, this)
                        if (value == suspended) {
                            return suspended
                        }
                    }

                    // A failure from block or from the mutex, including the cancellation of a
                    // displaced mutation, is thrown here by getOrThrow.
                    1 -> value = result.getOrThrow()

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }

            // Same flow as case 1 (the entry installed and any conflict checked by the mutex).
            2 -> {
                val mutationMutex = callbackArg as MutatorMutex
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val priority = contextArg as MutatePriority
                        val block = extraArg as suspend () -> Any?
                        label = 1
                        // The block's result, or its exception on resume, becomes this lambda's
                        // result unchanged.
                        value = step(mutateStep, mutationMutex, priority, block, this)
                        if (value == suspended) {
                            return suspended
                        }
                    }

                    1 -> value = result.getOrThrow()

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }

            3 -> {
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val listener = owner as AppSettingsViewModel
                        // The request path is the stored path joined with "/bin" by concatPair,
                        // and the request itself goes through the view model via getJsonStep.
                        val s = TextAndHashUtils.concatPair(nameArg as String, "/bin")
                        label = 1
                        response = step(getJsonStep, listener, s, this)
                        if (response == suspended) {
                            return suspended
                        }
                    }

                    // An exception from the request is thrown here, so neither applyResult nor the
                    // reset of the loading flag runs.
                    1 -> response = result.getOrThrow()

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }

                // A null response counts as a failure. In either outcome, the loading flag is
                // cleared right after.
                applyResult(response as JSONObject?)

                val loading = resultState as MutableState<Boolean>
                loading.value = false
                return Unit
            }

            4 -> {
                val listener = owner as AppSettingsViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Both refreshes wait for this pause. An exception delivered on resume is
                        // thrown at getOrThrow, and then neither refresh runs.
                        if (CoroutineUtils.delay(250L, this) == suspended) {
                            return suspended
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }

                // The sing-box profile's servers, then the port map of all its profiles.
                SingboxActions.refreshList(
                    listener,
                    nameArg as String,
                    loadingState as MutableState<Any?>,
                    resultState as MutableState<Any?>
                )

                // Runs only after refreshList has returned.
                SingboxActions.refreshPorts(
                    contextArg as Program?,
                    callbackArg as MutableState<Any?>,
                    extraArg as MutableState<Any?>,
                    listener
                )

                return Unit
            }

            5 -> {
                val observer = contextArg as ContentObserver
                val resolver = loadingState as ContentResolver
                val emitter: FlowCollector<Float>
                val signals: ChannelIterator<Unit>
                var hasNext: Any? = null
                // awaitNext is true on a first run and after resuming from an emit (label 2), so
                // the channel is asked for its next signal. After resuming from hasNext (label 1),
                // the answer is already in hasNext and the ask is skipped.
                var awaitNext = true

                when (label) {
                    0 -> {
                        result.getOrThrow()
                        emitter = nameArg as FlowCollector<Float>
                        // The observer is registered before the channel is read, so every failure
                        // path from here on unregisters it before rethrowing. The false argument
                        // limits notifications to this exact Uri.
                        resolver.registerContentObserver(resultState as Uri, false, observer)
                        signals = try {
                            val target = callbackArg as Channel<Unit>
                            target.iterator()
                        } catch (e: Throwable) {
                            resolver.unregisterContentObserver(observer)
                            throw e
                        }
                    }

                    1 -> {
                        signals = owner as ChannelIterator<Unit>
                        emitter = nameArg as FlowCollector<Float>
                        hasNext = try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            resolver.unregisterContentObserver(observer)
                            throw e
                        }
                        awaitNext = false
                    }

                    2 -> {
                        signals = owner as ChannelIterator<Unit>
                        emitter = nameArg as FlowCollector<Float>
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
                        hasNext = step(hasNextStep, signals, this)
                        if (hasNext == suspended) {
                            return suspended
                        }
                    }
                    // The loop ends once the channel reports no further element. The observer is
                    // then unregistered, and the flow completes normally.
                    while (hasNext as Boolean) {
                        // next only consumes the Unit signal. The emitted value is read fresh from
                        // Settings.Global each time, with 1f when the setting is missing.
                        signals.next()
                        val context = extraArg as Context
                        val scale = Settings.Global.getFloat(
                            context.contentResolver,
                            "animator_duration_scale",
                            1f
                        )
                        // emitter and signals are stored, together with the label of the pending
                        // step, before each suspending call so that the resume branches can
                        // restore them.
                        nameArg = emitter
                        owner = signals
                        label = 2
                        if (step(emitStep, emitter, scale, this) == suspended) {
                            return suspended
                        }
                        nameArg = emitter
                        owner = signals
                        label = 1
                        hasNext = step(hasNextStep, signals, this)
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
                    0 -> {
                        result.getOrThrow()
                        val sheetState = contextArg as SheetState
                        try {
                            owner = null
                            label = 1
                            // The hide is awaited before the action runs. Any Throwable,
                            // cancellation included, is swallowed, whether it is thrown at once or
                            // delivered on resume under label 1.
                            if (step(hideStep, sheetState, this) == suspended) {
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

                val listener = callbackArg as AppSettingsViewModel
                val field = extraArg as (AppSettingsViewModel) -> Unit
                val first = loadingState as MutableState<Boolean>
                val second = resultState as MutableState<Boolean>
                val onDone = nameArg as (() -> Any?)?

                // The action handed in runs on the view model once the sheet is down.
                field(listener)

                // Both flags are cleared only after the action returns. A null onDone is
                // skipped.
                first.value = false
                second.value = false
                onDone?.invoke()

                return Unit
            }
        }
    }

    // Serves only case 3. A non-null response is parsed by ProfileRequests.parseBinList into the
    // target state. A null response leaves the target unchanged and posts the load_failed string
    // through MessageHelper.showMessage, using the stored scope and snackbar host.
    private fun applyResult(obj: JSONObject?) {
        if (obj != null) {
            val target = loadingState as MutableState<Any?>
            target.value = ProfileRequests.parseBinList(obj)
        } else {
            val scope = callbackArg as CoroutineScope
            val host = extraArg as SnackbarHostState
            val context = contextArg as Context

            val message = context.getString(R.string.load_failed)
            MessageHelper.showMessage(
                scope,
                host,
                message
            )
        }
    }
}
