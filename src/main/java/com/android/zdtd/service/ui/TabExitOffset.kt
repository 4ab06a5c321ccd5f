/*
 * Gives the end x offset for a leaving tab, mirroring the entering side. For a width of 800, it
 * returns -100 forward and 100 backward.
 */
package com.android.zdtd.service.ui

internal class TabExitOffset(
    private val forward: Boolean,
) : (Int) -> Int {
    override fun invoke(it: Int): Int = if (forward) -it / 8 else it / 8
}
