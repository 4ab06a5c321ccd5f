package unnamed

/** The daemon API's credentials as the setup check read them. */
data class ApiState(val token: String = "")
