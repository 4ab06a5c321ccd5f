package unnamed

/** The root manager of the device, found from its folder under /data/adb. */
enum class RootType { MAGISK, KSU, APATCH, UNKNOWN }
