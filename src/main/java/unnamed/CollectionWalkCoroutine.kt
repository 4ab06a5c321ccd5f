package unnamed

// mode: 0 = map entries, 1 = map keys, 2 = set elements, else = map values
suspend fun SequenceScope<Any?>.CollectionWalkCoroutine(mode: Int, source: Any?) {
    when (mode) {
        0 -> {
            val wrapper = source as lh0
            forEachFullSlot(wrapper.g.a) { index ->
                val map = wrapper.g
                yield(ec1(1, map.b[index], map.c[index]))
            }
        }
        1 -> {
            val map = (source as lh0).g
            val keys = map.b
            forEachFullSlot(map.a) { index -> yield(keys[index]) }
        }
        2 -> {
            val set = (source as xb2).f
            val elements = set.b
            forEachFullSlot(set.a) { index -> yield(elements[index]) }
        }
        else -> {
            val map = (source as wo2).g as fl1<*, *>
            val values = map.c
            forEachFullSlot(map.a) { index -> yield(values[index]) }
        }
    }
}

// Walks the metadata in groups of 8 slots and calls action with the index of every full slot.
private inline fun forEachFullSlot(metadata: LongArray, action: (Int) -> Unit) {
    // The final metadata word is never scanned. An array shorter than 2 words yields nothing.
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) return
    var i = 0
    while (true) {
        var slot = metadata[i]
        // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080: the group is skipped when every slot is empty or deleted.
        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // Gives 8 while i < lastIndex and 7 when i == lastIndex, so the last group checks only
            // 7 slots.
            val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until bitCount) {
                // A byte with its high bit clear marks a full slot.
                if ((slot and 0xFFL) < 128L) {
                    // Slot index is group*8 + byte position, for example i=2, j=3 gives 19.
                    action((i shl 3) + j)
                }
                slot = slot shr 8
            }
            // Only the last group has 7 slots, so the walk ends after it.
            if (bitCount != 8) return
        }
        if (i == lastIndex) return
        i++
    }
}
