/*
 * Runs one of ah2's calls according to state 0 to 6; any other state runs e().
 */
package unnamed

private suspend fun ah2.stepInvoke(state: Int) {
    when (state) {
        0 -> e()
        1 -> c()
        2 -> f()
        3 -> c()
        4 -> b()
        5 -> f()
        6 -> b()
        else -> e()
    }
}
