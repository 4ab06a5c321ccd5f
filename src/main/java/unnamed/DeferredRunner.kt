/*
 * Forwards a single call to c on the given target.
 */
package unnamed

internal suspend fun runDeferred(target: j02) {
    target.c()
}
