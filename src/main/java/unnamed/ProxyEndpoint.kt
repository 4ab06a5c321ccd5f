package unnamed

/** A daemon list setting as BackgroundTaskCoroutine cases 1 and 3 read it: on/off, its apps, whether it was read. */
data class ProxyEndpoint(val enabled: Boolean, val appsContent: String, val read: Boolean)
