/*
 * Gives the start x offset for an entering tab as width / 8. For a width of 800, it returns 100
 * forward and -100 backward.
 */
package com.android.zdtd.service.ui

internal class TabEnterOffset(
    private val forward: Boolean,
) : (Int) -> Int {
    override fun invoke(it: Int): Int = if (forward) it / 8 else -it / 8
}
