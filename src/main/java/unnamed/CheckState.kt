/*
 * Lists the three daemon states the panel tells apart; nothing here orders the transitions between
 * them.
 */
package unnamed

/** What the panel knows of the daemon: still checking, running or stopped. */
enum class CheckState {
    CHECKING,
    RUNNING,
    STOPPED,
}
