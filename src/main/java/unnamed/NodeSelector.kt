/*
 * Runs a pointer-event loop that keeps the current and fallback holders pointing at snapshot
 * items, and sets the owner flag when a Main snapshot reports stage 2. Each pass reads a Main
 * snapshot and then a Final snapshot.
 */
package unnamed

class NodeSelector(
    val owner: BooleanHolder,
    val current: Holder,
    val fallback: Holder,
) : ContinuationBase() {

    override suspend fun invoke(scope: PointerScope): Unit {
        // Setting i to 1 does not leave the pass at once. The Final read and the holder updates
        // below still run before the while test ends the loop.
        var i = 0
        val current = this.current
        val fallback = this.fallback

        // Reads Main/Final event pairs until one of the checks below ends the loop
        while (i == 0) {
            val first = scope.readSnapshot(ItemKind.Main)
            val items = first.items
            var index = 0
            while (index < items.size) {
                if (!UiHelpers.isCompactLayout(items[index])) {
                    break
                }

                index = index + 1
            }

            // index reaches items.size only when every item passes isCompactLayout, and an empty
            // list counts as that case, so the loop ends.
            if (index >= items.size) {
                i = 1
            }

            val second = items

            for (j in second.indices) {
                val item = second[j]
                if (item.isActive() || UiHelpers.matches(item, scope.node.size, scope.padding())) {
                    i = 1
                    break
                }
            }

            if (first.stage == 2) {
                owner.value = true
                i = 1
            }

            val attempt = scope.readSnapshot(ItemKind.Final)

            val finalItems = attempt.items

            for (k in finalItems.indices) {
                if (finalItems[k].isActive()) {
                    i = 1
                    break
                }
            }

            // If the Main snapshot counts as released for the current item's source, the first
            // default item becomes both current and fallback. With no default item, the loop ends.
            val matched = PointerUtils.isReleased(first, (current.value as SnapshotItem).source)
            if (matched) {
                val candidate = items.firstOrNull { it.isDefault }
                if (candidate == null) {
                    i = 1
                } else {
                    current.value = candidate
                    fallback.value = candidate
                }
            } else {
                // fallback gets the item with the current item's id, or null when none matches.
                val selected = items.firstOrNull {
                    ComposeUtils.sameId(it.source, (current.value as SnapshotItem).source)
                }
                fallback.value = selected
            }
        }
    }
}
