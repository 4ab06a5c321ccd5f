package unnamed

/** A program release: its tag (name), the address of its file (value) and its date (description). */
data class NamedEntry(val name: String, val value: String, val description: String = "")

/** One program's row of the program-updates sheet. */
data class ProgramDetails(
    val program: String,
    val installedVersion: String = "",
    val releases: List<NamedEntry> = emptyList(),
    val selected: NamedEntry? = null,
    val loading: Boolean = false,
    val installing: Boolean = false,
    val statusText: String = "",
)

/** The program-updates sheet: a row per program; inProgress while "stop service and check" runs. */
data class ProgramState(
    val zapret: ProgramDetails = ProgramDetails("zapret"),
    val zapret2: ProgramDetails = ProgramDetails("zapret2"),
    val mihomo: ProgramDetails = ProgramDetails("mihomo"),
    val operaProxy: ProgramDetails = ProgramDetails("operaproxy"),
    val mieru: ProgramDetails = ProgramDetails("mieru"),
    val updating: Boolean = false,
    val inProgress: Boolean = false,
)
