/*
 * Collects the provider's item flow through an EntryCollector that gets a new empty list and the
 * sink. The two branches differ only in the mode passed on: 0 for kind 0, and 1 for any other
 * kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ItemCollector(
    val provider: AppConflictRow,
    val sink: StateValue,
    val kind: Int,
) : SuspendLambda() {

    override suspend fun invoke(scope: CoroutineScope): Unit {
        when (kind) {
            0 -> {
                val list = ArrayList<Any>()
                val action = provider.items()
                action.collect(EntryCollector(list, sink, 0))
            }

            else -> {
                val list = ArrayList<Any>()
                val action = provider.items()
                action.collect(EntryCollector(list, sink, 1))
            }
        }
    }
}
