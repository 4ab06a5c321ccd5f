package unnamed

/** The startup probe's stages. */
enum class UiStatus { IDLE, CONNECTING_DAEMON, LOADING_STATUS }
