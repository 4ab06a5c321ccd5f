/*
 * Reports a width and height to the surface, packed into one Long.
 */
package unnamed

class DispatchSizeJob(
    private val owner: LayoutOwner,
    private val width: Float,
    private val height: Float,
    ) {
    suspend fun run() {
                    // Masking keeps a negative height's sign-extended bits out of the upper half.
                    owner.surface.reportSize(
                        width.toRawBits().toLong() shl 32 or
                                (height.toRawBits().toLong() and 0xFFFFFFFFL)
                    )
                }
}
