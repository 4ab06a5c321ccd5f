package unnamed

import java.net.HttpURLConnection
import java.net.URL

/** The programs whose profiles serve a web panel (OpenWebPanelAction's panel index 0..4). */
enum class Service { MIHOMO, MYPROGRAM, MYPROXY, SINGBOX, WIREPROXY }

/**
 * Whether the service's web panel answers on its port on this device: any HTTP reply within
 * 1.5 s counts; a closed port or no reply does not.
 */
fun checkPanelRunning(port: Int, service: Service): Boolean = runCatching {
    val connection = URL("http://127.0.0.1:$port/").openConnection() as HttpURLConnection
    connection.connectTimeout = 1500
    connection.readTimeout = 1500
    try {
        // Any HTTP status, even 404 or 500, is positive and counts as up. A refused connection or
        // a timeout throws, and getOrDefault turns that into false.
        connection.responseCode > 0
    } finally {
        connection.disconnect()
    }
}.getOrDefault(false)
