package unnamed

/** What the last install staged: a first install, an update, a reinstall, or nothing recorded. */
enum class InstallType { INSTALL, UPDATE, REINSTALL, NONE }
