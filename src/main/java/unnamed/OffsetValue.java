/*
 * Helpers that unpack two floats from a long, do arithmetic on them, and repack the result.
 * OffsetValue boxes one such long and defines equals, hashCode and toString over it.
 */
package unnamed;

/** Two floats packed into one long: x in the high 32 bits, y in the low 32 bits. */
public final class OffsetValue {
   public final long packedValue;

   public OffsetValue(long packedValue) {
      this.packedValue = packedValue;
   }

   /**
    * Bit 1 of mask keeps the old x; without it x becomes 0, not a passed value. Bit 2 keeps the
    * old y; without it the y argument is used. For example, (3, 4) with y 9 and mask 1 gives (3,
    * 9).
    */
   public static long copy(long packed, float y, int mask) {
      float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int)(packed >> 32)) : 0.0F;
      float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int)(packed & 4294967295L)) : y;
      // The y bits are masked to 32 so that sign extension of a negative y does not overwrite x.
      return (long)Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 4294967295L;
   }

   /**
    * Compares raw bits, so 0.0 and -0.0 differ, while NaNs with identical bits are equal.
    */
   public static final boolean isEqual(long first, long second) {
      return first == second;
   }

   public static final float getDistance(long packed) {
      float x = Float.intBitsToFloat((int)(packed >> 32));
      float y = Float.intBitsToFloat((int)(packed & 4294967295L));
      // For example, (3, 4) gives 5.
      return (float)Math.sqrt(y * y + x * x);
   }

   public static final long minus(long first, long second) {
      float x = Float.intBitsToFloat((int)(first >> 32)) - Float.intBitsToFloat((int)(second >> 32));
      float y = Float.intBitsToFloat((int)(first & 4294967295L)) - Float.intBitsToFloat((int)(second & 4294967295L));
      return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
   }

   public static final long plus(long first, long second) {
      float firstX = Float.intBitsToFloat((int)(first >> 32));
      float x = Float.intBitsToFloat((int)(second >> 32)) + firstX;
      float firstY = Float.intBitsToFloat((int)(first & 4294967295L));
      float y = Float.intBitsToFloat((int)(second & 4294967295L)) + firstY;
      long xBits = Float.floatToRawIntBits(x);
      return Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
   }

   public static final long times(float factor, long packed) {
      float x = Float.intBitsToFloat((int)(packed >> 32)) * factor;
      float y = Float.intBitsToFloat((int)(packed & 4294967295L)) * factor;
      long xBits = Float.floatToRawIntBits(x);
      return Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
   }

   public static String format(long packed) {
      // A value that matches the fixed bit pattern under the mask prints as Offset.Unspecified;
      // any other value prints both coordinates through wp.j0.
      if ((9223372034707292159L & packed) != 9205357640488583168L) {
         return "Offset(" + wp.j0(Float.intBitsToFloat((int)(packed >> 32))) + ", "
               + wp.j0(Float.intBitsToFloat((int)(packed & 4294967295L))) + ")";
      }
      return "Offset.Unspecified";
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof OffsetValue) {
         long otherValue = ((OffsetValue)other).packedValue;
         // Like isEqual, this compares raw bits, which keeps it consistent with hashCode over the
         // same long.
         if (this.packedValue == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return format(this.packedValue);
   }
}
