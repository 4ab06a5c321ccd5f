package unnamed

/** Whether the app holds root: not asked yet, granted or denied. */
enum class PermissionStatus { UNKNOWN, GRANTED, DENIED }
