package unnamed

/** A request to the activity to open a web page (the app's releases page). */
data class OpenUrlEvent(val url: String)
