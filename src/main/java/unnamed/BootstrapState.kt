package unnamed

/** The startup probe's state: its phase or failure (daemon) and what the daemon last reported. */
data class BootstrapState(
    val daemon: PlaybackConfig = PlaybackConfig(),
    val daemonStatus: StatusReport? = null,
    val daemonOnline: Boolean = false,
    val statusPending: Boolean = true,
)
