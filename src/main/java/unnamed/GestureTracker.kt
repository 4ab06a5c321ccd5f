/*
 * Turns pointer events into gesture samples and velocities: hasMoved queues the first event's
 * historical points and its current position into an unbounded channel when their projected axis
 * value is nonzero. Later, trackSample feeds one sample plus any waiting ones into the x and y
 * trackers, runs the sample's delegate inside process, and then hands the resulting velocity to
 * the handler.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class GestureTracker(id: PointerScope, handler: suspend (PackedVelocity) -> Unit, listener: Density) : ChannelProcessor(id, handler, listener) {
    val samples = Channel<GestureSample>(Channel.UNLIMITED)
    var lastSample: TaskHandle? = null

    fun hasMoved(pointerEvent: PointerEventData): Boolean {
        val creator = pointerEvent.events.firstOrNull()
        // trySend is evaluated before || sent, so every send is still attempted after one has
        // succeeded.
        var sent = false
        if (creator != null) {
            // Vorzeichenbits beider gepackter Koordinaten werden umgedreht
            for (point in creator.points ?: emptyList()) {
                val position = point.position xor -0x7FFFFFFF80000000L
                if (id.axisValue(id.project(position)) != 0f) {
                    sent = samples.trySend(GestureSample(position, point.timestamp, false)).isSuccess || sent
                }
            }
            val position = creator.position xor -0x7FFFFFFF80000000L
            // A release is queued even when its axis value is zero, and it carries isRelease true.
            val isRelease = pointerEvent.action == 12
            if (id.axisValue(id.project(position)) != 0f || isRelease) {
                sent = samples.trySend(GestureSample(position, creator.timestamp, isRelease)).isSuccess || sent
            }
        }
        // Also returns true while process is running, even if nothing was queued.
        return sent || processing
    }

    companion object {

        @JvmStatic
        suspend fun trackSample(tracker: GestureTracker, id: PointerScope, sample: GestureSample) {
            var sample = sample
            tracker.buffer.x.addMovement(Float.fromBits((sample.position shr 32).toInt()), sample.timestamp)
            tracker.buffer.y.addMovement(Float.fromBits((sample.position and 0xFFFFFFFFL).toInt()), sample.timestamp)
            // Waiting samples are folded into one, and only that merged position is added to the
            // trackers, not each waiting sample.
            val anotherSample = mergePending(tracker.samples)
            anotherSample?.let {
                tracker.buffer.x.addMovement(Float.fromBits((it.position shr 32).toInt()), it.timestamp)
                tracker.buffer.y.addMovement(Float.fromBits((it.position and 0xFFFFFFFFL).toInt()), it.timestamp)
                sample = sample.merge(it)
            }
            tracker.process {
                sample.delegate(id)
            }
            tracker.handler(
                packVelocity(
                    tracker.buffer.x.calculateVelocity(Float.MAX_VALUE),
                    tracker.buffer.y.calculateVelocity(Float.MAX_VALUE)
                )
            )
        }

        // Fasst alle bereits wartenden Samples des Kanals zu einem zusammen
        @JvmStatic
        fun mergePending(channel: Channel<GestureSample>): GestureSample? {
            val receiveNext = { channel.tryReceive().getOrNull() }
            var merged: GestureSample? = null
            // tryReceive never suspends, and null on an empty channel ends the iterator. Samples
            // fold in order, e.g. a, b, c give a.merge(b).merge(c), and an empty channel returns
            // null.
            val pending = iterator {
                while (true) {
                    yield(receiveNext() ?: break)
                }
            }
            while (pending.hasNext()) {
                var next = pending.next()
                if (merged != null) {
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }
}
