package unnamed

suspend fun SendStringCoroutine(
    notifier: SingleFlightGate,
    useFirst: Boolean,
    firstValue: String,
    secondValue: String
) {
    // useFirst picks which of the two strings is shown.
    val value = if (useFirst) firstValue else secondValue
    notifier.showMessage(value)
}
