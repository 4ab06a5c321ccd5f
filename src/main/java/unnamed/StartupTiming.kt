package unnamed

/** The planned startup: its whole length, the connect phase's and the final phase's, in milliseconds. */
data class StartupTiming(val totalMillis: Long, val timeoutMillis: Long, val finalPhaseMillis: Long)
