/*
 * A flow collector whose four untyped fields take their meaning from kind. Kind 0 runs each value
 * in a newly launched block after cancelling the previous one. Kind 1 handles or releases a
 * dispatcher on a Boolean. Kind 2 counts add and remove events in three counters and copies
 * whether each is positive into a State. Other kinds update two StateValues and a counter from an
 * export result. The casts in each branch fix the type each field must have for its kind, and a
 * mismatch throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateCollector(
    val source: Any?,
    val context: Any?,
    val target: Any?,
    val payload: Any?,
    val kind: Int,
) : ValueCollector {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Cancels and awaits the previous child before launching the next one
                val child = (source as Holder).value as CancellableJob?
                if (child != null) {
                    child.cancel(FlowCancellation("Child of the scoped flow was cancelled", 0))
                    // join waits until the cancelled child has finished, so the old child is done
                    // before the new one is launched and stored in the holder.
                    child.join()
                }
                (source as Holder).value = Launcher.launch(
                    context as CoroutineScope,
                    null,
                    ScopedFlowBlock(target as ViewAction, payload as ValueCollector, value, null),
                    1
                )
            }

            1 -> {
                val booleanValue = value as Boolean
                val state = target as ItemState
                val requestParams = source as ActionDispatcher
                // Handling needs both a true value and an active dispatcher. Any other case,
                // including a false value, releases the dispatcher.
                if (booleanValue && requestParams.isActive()) {
                    HandleUtils.handle(context as HandleTarget, requestParams, state.position(), payload as RouteCodec, state.offset)
                } else {
                    HandleUtils.release(requestParams)
                }
            }

            2 -> {
                val event = value as Event
                val eventClosedCounter = target as CounterRef
                val eventAliveCounter = context as CounterRef
                val eventState = source as CounterRef
                // RemoveFirst and RemoveSecond both lower the counter that AddFirst raises. Any
                // other event type changes no counter, but the checks below still run.
                when (event) {
                    is AddFirst -> eventState.count++
                    is RemoveFirst -> eventState.count--
                    is RemoveSecond -> eventState.count--
                    is AddSecond -> eventAliveCounter.count++
                    is RemoveThird -> eventAliveCounter.count--
                    is AddThird -> eventClosedCounter.count++
                    is RemoveFourth -> eventClosedCounter.count--
                }

                // Each flag is true while its counter is above zero. For example, AddFirst twice
                // and then RemoveFirst leaves a count of 1, so firstActive stays true.
                val z = eventState.count > 0
                val z1 = eventAliveCounter.count > 0

                val z2 = eventClosedCounter.count > 0
                val u = payload as State
                var changed = false
                if (u.firstActive != z) {
                    u.firstActive = z
                    changed = true
                }
                if (u.secondActive != z1) {
                    u.secondActive = z1
                    changed = true
                }
                if (u.thirdActive != z2) {
                    u.thirdActive = z2
                    changed = true
                }
                // notify runs at most once per event, and only when at least one flag actually
                // changed.
                if (changed) {
                    NodeUpdates.notify(u)
                }
            }

            else -> {
                val dz = value as ExportResult
                val qv = payload as Flag
                val ll = context as StateValue
                val ll2 = target as StateValue
                val booleanValue = dz.value as Boolean
                // The compact-layout check wins over the export result: it sets ll's flag and
                // clears ll2 whatever the Boolean is.
                if (LayoutHelpers.isCompactLayout(source as ListHolder)) {
                    LayoutHelpers.setFlag(ll, true)
                    ll2.value = false
                } else if (booleanValue) {
                    LayoutHelpers.setFlag(ll, false)
                    ll2.value = true
                } else if (ll2.value as Boolean) {
                    ll2.value = false
                    qv.set(qv.get() + 1L)
                }
            }

        }
    }
}
