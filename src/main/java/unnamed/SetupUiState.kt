package unnamed

/** The setup wizard's state: the step it shows. */
data class SetupUiState(val setupStep: SetupStep = SetupStep.WELCOME)
