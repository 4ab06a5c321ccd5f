/*
 * Runs one view-model operation selected by variant: update checks, component and module installs,
 * log reading and refreshes. Variant 5 instead waits, then replaces the daemon config in the state
 * flow and clears statusPending.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ServiceRunner(
    private val variant: Int,
    private val service: AppSettingsViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> service.checkMieruUpdate()
            1 -> service.checkMihomoUpdate()
            2 -> service.checkOperaProxyUpdate()
            3 -> service.checkZapret2Update()
            4 -> service.checkZapretUpdate()
            5 -> {
                // Waits the final phase's length before hiding the startup progress.
                delay(service.finalPhaseMillis)
                // Retry until the state flow accepts the updated copy.
                while (true) {
                    val previous = service.stateFlow.value
                    val next = previous.copy(
                        daemon = PlaybackConfig(false, UiStatus.IDLE, "", false, true, 2200, 2200, 900),
                        statusPending = false,
                    )
                    // compareAndSet fails if another writer changed the value after it was read;
                    // the loop then rebuilds the copy from that newer value, so the other write is
                    // not lost.
                    if (service.stateFlow.compareAndSet(previous, next)) {
                        break
                    }
                }
            }
            6 -> service.installComponent("mieru")
            7 -> service.installComponent("mihomo")
            8 -> service.installComponent("operaproxy")
            9 -> service.installComponent("zapret2")
            10 -> service.installComponent("zapret")
            11 -> service.readDaemonLog()
            12 -> service.refreshSettingsState("profiles")
            13 -> service.refreshPrograms()
            14 -> {
                val refresh = runCatching {
                    service.refreshDeviceStatus(true)
                }
                if (refresh.isFailure) {
                    // After isFailure, exceptionOrNull is non-null, so the elvis return only
                    // satisfies the non-null parameter type.
                    service.handleFailure("status refresh", refresh.exceptionOrNull() ?: return)
                }
            }
            15 -> service.installApatchModule()
            16 -> service.installKernelSuModule()
            17 -> service.installZapret()
            18 -> service.installRootModule()
            else -> service.installComponent("zapret2")
        }
    }

}
