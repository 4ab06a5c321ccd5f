/*
 * Positions content at the anchor's top-left corner, shifted by the clock's offset through
 * CoordinatorUtils.S and by the alignment offset for the content size.
 */
package unnamed;

public final class TransformOffsetCalculator implements sz1 {
   public final r4 alignment;
   public final xq1 clock;
   public long lastOffset = 0L;

   public TransformOffsetCalculator(r4 alignment, xq1 clock) {
      this.alignment = alignment;
      this.clock = clock;
   }

   @Override
   public final long a(RectInt anchorBounds, long windowSize, r01 direction, long contentSize) {
      long offset = this.clock.a();
      // An unspecified offset falls back to the last known one.
      if ((9223372034707292159L & offset) == 9205357640488583168L) {
         offset = this.lastOffset;
      }

      // Starts at 0L, which is used if the first reading is unspecified.
      this.lastOffset = offset;
      long aligned = this.alignment.a(contentSize, 0L, direction);
      // a fills the high 32 bits and b the low 32 bits.
      long topLeft = (long)anchorBounds.b & 4294967295L | (long)anchorBounds.a << 32;
      topLeft = nx0.c(topLeft, CoordinatorUtils.S(offset));
      return nx0.c(topLeft, aligned);
   }
}
