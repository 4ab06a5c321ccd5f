/*
 * Memoizes one float under an integer key: getLineOffset builds a key from an offset and its
 * flags, returns cachedHeight on a match, and otherwise asks layout.h or layout.i. getLineOffset
 * casts owner to nu2 and addScrollDelta casts it to FloatProvider, so the constructor used decides
 * which method can run.
 */
package unnamed

class LineHeightCache {
    val owner: Any
    var cachedHeight: Float = 0f
    var cachedKey: Int = -1

    constructor(owner: nu2) {
        this.owner = owner
    }

    constructor(cachedKey: Int, owner: FloatProvider) {
        this.cachedKey = cachedKey
        this.owner = owner
    }

    fun getLineOffset(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val layout = owner as nu2
        var atLineEdge: Int
        if (upstream) {
            val lineIndex = ContextProvider.lineIndexOf(layout.f, offset, upstream)
            val lineStart = layout.f.getLineStart(lineIndex)
            val lineEnd = layout.f(lineIndex)
            atLineEdge = if (offset == lineStart || offset == lineEnd) 1 else 0
        } else {
            atLineEdge = 0
        }
        // Each offset has four cache slots, one per kind of lookup.
        val base = offset * 4
        val kind = if (primary) {
            if (atLineEdge != 0) 0 else 1
        } else {
            if (atLineEdge != 0) 2 else 3
        }
        val key = base + kind
        if (cachedKey == key) {
            return cachedHeight
        }
        val value = if (primary) layout.h(offset, upstream) else layout.i(offset, upstream)
        // When cache is false, the value is returned without replacing the stored entry.
        if (cache) {
            cachedKey = key
            cachedHeight = value
        }
        return value
    }

    suspend fun addScrollDelta(delta: Float) {
        val result = (owner as FloatProvider).compute(delta)
        cachedHeight += (result as Number).toFloat()
    }
}
