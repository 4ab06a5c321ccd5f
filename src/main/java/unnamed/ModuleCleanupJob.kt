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
            "mkdir -p ${repo.shellQuote(path)} 2>/dev/null || true; : > ${repo.shellQuote("$path/remove")}"
        } else {
            "rm -f ${repo.shellQuote("$path/remove")} 2>/dev/null || true"
        }
        // Shell failures are ignored; the list is reloaded regardless, so the UI shows what is on
        // disk.
        runCatching {
            repo.shell.exec(cmd)
        }

        val modules = repo.loadModules()
        repo.uiState.update { it.copy(modules = modules) }
    }
}
