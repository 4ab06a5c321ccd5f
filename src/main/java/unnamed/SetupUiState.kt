/*
 * Holds the setup wizard's whole state as one immutable value that callers replace with modified
 * copies. The companion copy gives Java callers a single entry point in which a bit mask marks the
 * fields to keep from the old value, so a caller's arguments take effect only for the cleared
 * bits. ModuleConflict describes one entry of the modules list.
 */
package unnamed

/**
 * The setup wizard's state. The fields stand in the order in which the Java callers pass them to
 * the static copy (the 16th, installMethod, is one that they never pass).
 */
data class SetupUiState(
    val setupStep: SetupStep = SetupStep.WELCOME,
    val busy: Boolean = false,
    /** The install log: the output of the last install or export. */
    val errorText: String = "",
    val progressPercent: Int = 0,
    val progressText: String = "",
    val rootName: String = "",
    val done: Boolean = false,
    /** The zip saved by "save zip" (shown while pathCopied). */
    val logPath: String = "",
    val pathCopied: Boolean = false,
    val hint: String? = null,
    val moduleUpdateAvailable: Boolean = false,
    val moduleUpdateTitle: String = "",
    val moduleUpdateText: String = "",
    val installNotice: String? = null,
    val rebootMessage: String = "",
    val installMethod: String = "",
    val hasZygisk: Boolean = false,
    val zygiskConfirmVisible: Boolean = false,
    val showZygiskWarning: Boolean = false,
    val promptVisible: Boolean = false,
    val setupError: String? = null,
    val failed: Boolean = false,
    val rebootForUpdate: Boolean = false,
    val reinstallRequired: Boolean = false,
    val tamperReinstallPending: Boolean = false,
    val reinstallScheduled: Boolean = false,
    val serviceEnabled: Boolean = false,
    /** Other root-manager modules that conflict with this one. */
    val modules: List<ModuleConflict> = emptyList(),
    /** The module is installed and waits for a reboot (the installed card's reboot button keys on it). */
    val moduleInstalled: Boolean = false,
) {
    /**
     * Kotlin's generated copy stays available to Kotlin callers; this static overload takes the
     * old value first and the mask last.
     */
    companion object {
        /**
         * copy as the Java callers make it: 27 values (all fields but installMethod) and a mask in
         * which bit i set keeps field i as it is.
         */
        @JvmStatic
        fun copy(
            s: SetupUiState, setupStep: SetupStep?, busy: Boolean, errorText: String?, progressPercent: Int,
            progressText: String?, rootName: String?, done: Boolean, logPath: String?, pathCopied: Boolean,
            hint: String?, moduleUpdateAvailable: Boolean, moduleUpdateTitle: String?, moduleUpdateText: String?,
            installNotice: String?, rebootMessage: String?, hasZygisk: Boolean, zygiskConfirmVisible: Boolean,
            showZygiskWarning: Boolean, promptVisible: Boolean, setupError: String?, failed: Boolean,
            rebootForUpdate: Boolean, reinstallRequired: Boolean, tamperReinstallPending: Boolean,
            reinstallScheduled: Boolean, serviceEnabled: Boolean, modules: List<ModuleConflict>?, mask: Int,
        ): SetupUiState {
            // Bit i of the mask stands for the i-th constructor field, counted from 0. For
            // example, mask 0b101 (5) keeps setupStep and errorText and takes every other field
            // from the arguments, while mask 0 uses every passed value.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // Bit 15 is never tested, so installMethod and moduleInstalled always come from s and
            // this copy cannot change them. Each non-null field whose bit is clear is unwrapped
            // with !!, so passing null for it, such as errorText with bit 2 clear, throws a
            // NullPointerException. Nullable fields such as hint, installNotice and setupError
            // accept null and become null.
            return SetupUiState(
                if (keep(0)) s.setupStep else setupStep!!, if (keep(1)) s.busy else busy,
                if (keep(2)) s.errorText else errorText!!, if (keep(3)) s.progressPercent else progressPercent,
                if (keep(4)) s.progressText else progressText!!, if (keep(5)) s.rootName else rootName!!,
                if (keep(6)) s.done else done, if (keep(7)) s.logPath else logPath!!,
                if (keep(8)) s.pathCopied else pathCopied, if (keep(9)) s.hint else hint,
                if (keep(10)) s.moduleUpdateAvailable else moduleUpdateAvailable,
                if (keep(11)) s.moduleUpdateTitle else moduleUpdateTitle!!,
                if (keep(12)) s.moduleUpdateText else moduleUpdateText!!,
                if (keep(13)) s.installNotice else installNotice, if (keep(14)) s.rebootMessage else rebootMessage!!,
                s.installMethod, if (keep(16)) s.hasZygisk else hasZygisk,
                if (keep(17)) s.zygiskConfirmVisible else zygiskConfirmVisible,
                if (keep(18)) s.showZygiskWarning else showZygiskWarning,
                if (keep(19)) s.promptVisible else promptVisible, if (keep(20)) s.setupError else setupError,
                if (keep(21)) s.failed else failed, if (keep(22)) s.rebootForUpdate else rebootForUpdate,
                if (keep(23)) s.reinstallRequired else reinstallRequired,
                if (keep(24)) s.tamperReinstallPending else tamperReinstallPending,
                if (keep(25)) s.reinstallScheduled else reinstallScheduled,
                if (keep(26)) s.serviceEnabled else serviceEnabled, if (keep(27)) s.modules else modules!!,
                s.moduleInstalled,
            )
        }
    }
}

/** Another installed module that conflicts with this one; [removeSelected]: its remove marker is set. */
data class ModuleConflict(val id: String, val moduleName: String, val path: String, val removeSelected: Boolean)
