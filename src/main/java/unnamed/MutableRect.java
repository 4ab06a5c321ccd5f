/*
 * A float rectangle changed in place by clipping and shifting, with an emptiness test and a
 * readable string form.
 */
package unnamed;

public final class MutableRect {
   public float left = 0.0F;
   public float top = 0.0F;
   public float right = 0.0F;
   public float bottom = 0.0F;

   /**
    * Clips in place: (0, 0, 10, 10) intersected with (5, 5, 20, 20) becomes (5, 5, 10, 10), and
    * rectangles that do not overlap end with left past right or top past bottom.
    */
   public final void intersect(float left, float top, float right, float bottom) {
      this.left = Math.max(left, this.left);
      this.top = Math.max(top, this.top);
      this.right = Math.min(right, this.right);
      this.bottom = Math.min(bottom, this.bottom);
   }

   public final boolean isEmpty() {
      boolean empty;
      // Zero width or height counts as empty, as does an inverted rectangle.
      if (!(this.left >= this.right) && !(this.top >= this.bottom)) {
         empty = false;
      } else {
         empty = true;
      }

      return empty;
   }

   // The offset packs x as float bits in the high and y in the low 32 bits.
   public final void offset(long packedOffset) {
      // Both halves are raw float bits, so an offset of (1, 2) must be packed from
      // Float.floatToIntBits of 1f and 2f, not from the ints 1 and 2.
      float dx = Float.intBitsToFloat((int)(packedOffset >> 32));
      float dy = Float.intBitsToFloat((int)(packedOffset & 4294967295L));
      this.left += dx;
      this.top += dy;
      this.right += dx;
      this.bottom += dy;
   }

   @Override
   public final String toString() {
      return "MutableRect(" + RectFormat.formatFloat(this.left) + ", " + RectFormat.formatFloat(this.top) + ", " + RectFormat.formatFloat(this.right) + ", " + RectFormat.formatFloat(this.bottom) + ")";
   }
}
