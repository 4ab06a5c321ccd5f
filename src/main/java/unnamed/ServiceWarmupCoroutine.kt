/*
 * Reads the holder's registry and warms up its primary entry for variant 0, or preloads its
 * secondary entry for any other variant.
 */
package unnamed

internal class ServiceWarmupCoroutine(
    private val serviceHolder: ServiceHolder,
    private val variant: Int
) {
    suspend operator fun invoke() {
        val registry = serviceHolder.registry
        when (variant) {
            0 -> registry.primary.warmUp()
            else -> registry.secondary.preload()
        }
    }
}
