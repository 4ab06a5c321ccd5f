package unnamed

/** One app list that the daemon keeps for a program (and profile): its slot, file and packages. */
class AppAssignment(
    @JvmField val programId: String,
    @JvmField val profile: String?,
    @JvmField val slot: String,
    @JvmField val path: String,
    @JvmField val packages: Set<String>,
)

/** GET /api/apps/assignments: every program's app lists, and the proxy-info packages. */
class AppAssignments(@JvmField val lists: List<AppAssignment> = emptyList(), @JvmField val proxyinfoPackages: Set<String> = emptySet())
