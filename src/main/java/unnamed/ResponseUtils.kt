package unnamed

/** Readers of the daemon's status report. */
object ResponseUtils {
    /** The "running" flag when the report has one, else whether its state reads "running". */
    @JvmStatic
    fun isRunning(status: StatusReport): Boolean = status.uiRunning ?: (status.uiState == "running")
}
