package unnamed

import kotlinx.coroutines.flow.update

/**
 * Creates or deletes the `remove` marker in a module directory, then reloads the module list.
 */
class ModuleCleanupJob(
    private val repo: AppSettingsViewModel,
    private val path: String,
    private val removeFlag: Boolean,
) {
    suspend operator fun invoke() {
        // `: >` creates the marker empty or truncates an existing one, and a failing mkdir does
        // not stop the write.
        val cmd = if (removeFlag) {
            "mkdir -p ${RootShell.shellQuote(path)} 2>/dev/null || true; : > ${RootShell.shellQuote("$path/remove")}"
        } else {
            "rm -f ${RootShell.shellQuote("$path/remove")} 2>/dev/null || true"
        }
        // Shell failures are ignored; the list is reloaded regardless, so the UI shows what is on
        // disk.
        runCatching {
            RootShell.exec(cmd)
        }

        val modules = repo.loadModules()
        repo.appStateFlow.update { it.copy(modules = modules) }
    }
}
