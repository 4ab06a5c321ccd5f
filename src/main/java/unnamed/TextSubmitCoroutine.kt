package unnamed

suspend fun TextSubmitCoroutine(
    repository: SingleFlightGate,
    query: String
) {
    // Passes the query straight through; this wrapper adds no checks.
    repository.showMessage(query)
}
