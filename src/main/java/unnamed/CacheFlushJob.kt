/*
 * Runs an endless worker loop that waits for a StateHolder to report work, hands one frame to a
 * SingleFlightGate and then moves queued entries out of the holder under its lock. The scratch
 * lists and FlatSets are created once and passed into every FrameTask, so their contents carry
 * over between frames unless something clears them. clearAllSlots empties those same kinds of
 * collections: it detaches and releases, or completes, each source as it goes. drainPending
 * refills a run list from the holder's pending entries.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The loop never exits normally. It ends only through an exception, such as cancellation while it
 * is suspended waiting for work.
 */
suspend fun CacheFlushJob(
    scope: CoroutineScope,
    stateFlow: StateHolder,
    gate: SingleFlightGate
): Nothing {
    val toRun = ArrayList<PendingEntry>()
    val toRunNext = ArrayList<PendingEntry>()
    val toDispose = ArrayList<SetSource>()
    val disposeSet = FlatSet<SetSource>()
    val completeSet = FlatSet<SetSource>()
    val trackedSet = FlatSet<Any>()
    val trackedView = SetView(trackedSet)
    val lateDisposeSet = FlatSet<SetSource>()

    while (true) {
        synchronized(stateFlow.lock) {}

        // Suspend until the holder reports pending work
        if (!stateFlow.hasPendingWork()) {
            // The check is repeated under the lock. If work arrived after the first check, the
            // continuation is resumed at once. Otherwise it is stored in workContinuation for
            // whoever adds work later. The resume runs outside the lock.
            suspendCancellableCoroutine<Unit> { continuation ->
                val toResume = synchronized(stateFlow.lock) {
                    if (stateFlow.hasPendingWork()) {
                        continuation
                    } else {
                        stateFlow.workContinuation = continuation
                        null
                    }
                }
                toResume?.resume(Unit)
            }
        }

        // Pending work without frame work goes straight back to waiting.
        if (!stateFlow.hasFrameWork()) continue

        gate.runExclusive(
            FrameTask(
                stateFlow,
                trackedSet,
                lateDisposeSet,
                toRun,
                toRunNext,
                disposeSet,
                toDispose,
                completeSet,
                trackedView,
                2
            )
        )

        // The queue, references and resolved are wiped together. Each queued entry is paired with
        // its state before states is cleared, so the lookup must stay ahead of that clear. With
        // nothing queued, the shared EMPTY_ITEM_BUFFER is used.
        val moved = synchronized(stateFlow.lock) {
            if (stateFlow.queuedItems.isNotEmpty()) {
                val queued = toItemBuffer(stateFlow.queuedItems)
                stateFlow.queuedItems.clear()
                stateFlow.references.keys.clear()
                stateFlow.references.values.clear()
                stateFlow.resolved.clear()
                val result = ItemBuffer(queued.size)
                for (index in 0 until queued.size) {
                    val entry = queued.content[index] as PendingEntry
                    val state = stateFlow.states.lookup(entry)
                    result.add(Pair(entry, state))
                }
                stateFlow.states.clear()
                result
            } else {
                EMPTY_ITEM_BUFFER
            }
        }

        for (index in 0 until moved.size) {
            val pair = moved.content[index] as Pair<*, *>
            val entry = pair.first as PendingEntry
            val state = pair.second as PendingState
        }

        // The frame signal's counter is reset to zero after every pass, whether anything was
        // queued or not.
        val signal = stateFlow.frameSignal
        signal.pendingCount.set(0)
        signal.state.update(ResetAction(11))
    }
}

fun clearAllSlots(
    holder: StateHolder,
    toRun: MutableList<PendingEntry>,
    toRunNext: MutableList<PendingEntry>,
    toDispose: MutableList<SetSource>,
    disposeSet: FlatSet<SetSource>,
    completeSet: FlatSet<SetSource>,
    trackedSet: FlatSet<Any>,
    lateDisposeSet: FlatSet<SetSource>
) {
    // Everything runs under one hold of holder.lock. Sources in toDispose, disposeSet and
    // lateDisposeSet are detached and released, while those in completeSet are only completed.
    // Each collection is cleared after its walk.
    synchronized(holder.lock) {
        toRun.clear()
        toRunNext.clear()
        for (index in 0 until toDispose.size) {
            val source = toDispose[index]
            source.detach()
            holder.release(source)
        }
        toDispose.clear()

        // Each metadata word covers 8 slots; a slot byte below 0x80 marks an occupied slot
        val disposeElements = disposeSet.elements
        val disposeMetadata = disposeSet.metadata
        val disposeLastGroup = disposeMetadata.size - 2
        if (disposeLastGroup >= 0) {
            var group = 0
            while (true) {
                var word = disposeMetadata[group]
                if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                    // For a group below the last, group minus last is negative, its inv is
                    // non-negative and ushr 31 gives 0, so count is 8. For the last group, inv is
                    // -1 and ushr 31 gives 1, so count is 7.
                    val count = 8 - ((group - disposeLastGroup).inv() ushr 31)
                    for (slot in 0 until count) {
                        // The low byte of word describes the current slot, and the shift below
                        // brings the next slot's byte into place. The element index is group times
                        // 8 plus slot, so group 1, slot 2 reads element 10.
                        if ((word and 0xffL) < 128L) {
                            val source = disposeElements[(group shl 3) + slot] as SetSource
                            source.detach()
                            holder.release(source)
                        }
                        word = word shr 8
                    }
                    // A group walked with fewer than 8 slots is the last one, so the walk stops
                    // here.
                    if (count != 8) {
                        break
                    }
                }
                if (group == disposeLastGroup) {
                    break
                }
                group++
            }
        }
        disposeSet.clear()

        val completeElements = completeSet.elements
        val completeMetadata = completeSet.metadata
        val completeLastGroup = completeMetadata.size - 2
        if (completeLastGroup >= 0) {
            var group = 0
            while (true) {
                var word = completeMetadata[group]
                if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                    // This is the same walk as above, but completeSet entries are completed, not
                    // detached or released.
                    val count = 8 - ((group - completeLastGroup).inv() ushr 31)
                    for (slot in 0 until count) {
                        if ((word and 0xffL) < 128L) {
                            (completeElements[(group shl 3) + slot] as SetSource).complete()
                        }
                        word = word shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (group == completeLastGroup) {
                    break
                }
                group++
            }
        }
        completeSet.clear()
        // trackedSet holds no sources, so it is only emptied.
        trackedSet.clear()

        val lateElements = lateDisposeSet.elements
        val lateMetadata = lateDisposeSet.metadata
        val lateLastGroup = lateMetadata.size - 2
        if (lateLastGroup >= 0) {
            var group = 0
            while (true) {
                var word = lateMetadata[group]
                // Late-dispose sources are walked last, after the completions.
                if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                    val count = 8 - ((group - lateLastGroup).inv() ushr 31)
                    for (slot in 0 until count) {
                        if ((word and 0xffL) < 128L) {
                            val source = lateElements[(group shl 3) + slot] as SetSource
                            source.detach()
                            holder.release(source)
                        }
                        word = word shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (group == lateLastGroup) {
                    break
                }
                group++
            }
        }
        lateDisposeSet.clear()
    }
}

/**
 * Clears this list first, so earlier contents are dropped. Then, under the lock, it copies every
 * holder.pending entry and empties holder.pending, so a second drain finds none of them unless
 * they are added again.
 */
fun MutableList<PendingEntry>.drainPending(holder: StateHolder) {
    clear()
    synchronized(holder.lock) {
        val pending = holder.pending
        pending.forEach { entry -> add(entry) }
        holder.pending.clear()
    }
}
