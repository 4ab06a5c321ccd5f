/*
 * Read-only holder for one finished flag, reached as progress.finished.
 */
package unnamed

/** The screen state that ItemSelectionCoroutine kind 1 reads: whether its progress has finished. */
class ScreenState(@JvmField val progress: Progress) {
    class Progress(@JvmField val finished: Boolean)
}
