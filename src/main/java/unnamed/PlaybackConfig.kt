package unnamed

/**
 * One paced startup progress: shown or not, its stage, the failure message (with what the module
 * check found) and the lengths of its steps in milliseconds.
 */
data class PlaybackConfig(
    val visible: Boolean = false,
    val stage: UiStatus = UiStatus.IDLE,
    val message: String = "",
    val moduleFound: Boolean = false,
    val moduleIntact: Boolean = true,
    val firstStepDuration: Int = 0,
    val secondStepDuration: Int = 0,
    val finalStepDuration: Int = 0,
)
