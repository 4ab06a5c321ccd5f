package unnamed

/** A program release: its tag (name) and the address of its file (value). */
data class NamedEntry(val name: String, val value: String)

/** One program's row of the program-updates sheet. */
data class ProgramDetails(
    val installedVersion: String = "",
    val releases: List<NamedEntry> = emptyList(),
    val selected: NamedEntry? = null,
    val loading: Boolean = false,
    val installing: Boolean = false,
    val statusText: String = "",
)

/** The program-updates sheet: a row per program; inProgress while "stop service and check" runs. */
data class ProgramState(
    val zapret: ProgramDetails = ProgramDetails(),
    val zapret2: ProgramDetails = ProgramDetails(),
    val mihomo: ProgramDetails = ProgramDetails(),
    val operaProxy: ProgramDetails = ProgramDetails(),
    val mieru: ProgramDetails = ProgramDetails(),
    val updating: Boolean = false,
    val inProgress: Boolean = false,
)
