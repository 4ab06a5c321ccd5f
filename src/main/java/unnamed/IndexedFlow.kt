/*
 * Adapts a source to a Flow in one of two ways, chosen by an index. For indices 0 through 9 the
 * source must be a Flow, and its values are sent through a ContentLambda3 built from the
 * downstream collector and that index. For any other index the source must be a suspend block with
 * a FlowCollector receiver, which is run directly against a SafeCollector. A source of the wrong
 * type makes the unchecked cast fail when collection starts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class IndexedFlow(
    private val index: Int,
    private val source: Any?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (this.index) {
            0 -> (this.source as Flow<Any?>).collect(ContentLambda3(collector, 0))
            1 -> (this.source as Flow<Any?>).collect(ContentLambda3(collector, 1))
            2 -> (this.source as Flow<Any?>).collect(ContentLambda3(collector, 2))
            3 -> (this.source as Flow<Any?>).collect(ContentLambda3(collector, 3))
            4 -> (this.source as Flow<Any?>).collect(ContentLambda3(collector, 4))
            5 -> (this.source as Flow<Any?>).collect(ContentLambda3(collector, 5))
            6 -> (this.source as Flow<Any?>).collect(ContentLambda3(collector, 6))
            7 -> (this.source as Flow<Any?>).collect(ContentLambda3(collector, 7))
            8 -> (this.source as Flow<Any?>).collect(ContentLambda3(collector, 8))
            9 -> (this.source as Flow<Any?>).collect(ContentLambda3(collector, 9))
            else -> {
                // SafeCollector wraps the downstream collector together with the current coroutine
                // context so that emissions from the block are checked against that context.
                val wrapped = SafeCollector(collector, coroutineContext)
                try {
                    (this.source as suspend FlowCollector<Any?>.() -> Unit).invoke(wrapped)
                } finally {
                    // The interceptor is released in finally so it is freed even when the block
                    // throws or is cancelled.
                    wrapped.releaseIntercepted()
                }
            }
        }
    }
}
