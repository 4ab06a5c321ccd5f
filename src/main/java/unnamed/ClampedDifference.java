/*
 * Combines two SizeMeasurer instances so that every min/max width and height query returns the
 * first measurer's answer minus the second's, floored at zero. Each of the four measure methods
 * asks both operands the same question with the same arguments and subtracts. equals and hashCode
 * depend only on the two operands, so two differences built from equal operands in the same order
 * compare equal. toString renders the pair as "(first - second)".
 */
package unnamed;

/**
 * Holds no state beyond the two operands, so each result is recomputed from them on every call.
 */
public final class ClampedDifference implements SizeMeasurer {
   public final SizeMeasurer first;
   public final SizeMeasurer second;

   public ClampedDifference(SizeMeasurer first, SizeMeasurer second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final int measureMinWidth(Density density) {
      // The second operand is subtracted from the first, so order matters: 100 minus 30 gives 70,
      // while 30 minus 100 gives 0 after the clamp below.
      int difference = this.first.measureMinWidth(density) - this.second.measureMinWidth(density);
      // Negative results are raised to 0 because a measured size is never reported below zero; for
      // example 20 - 50 = -30 becomes 0.
      if (difference < 0) {
         difference = 0;
      }

      return difference;
   }

   @Override
   public final int measureMaxWidth(Density density) {
      int difference = this.first.measureMaxWidth(density) - this.second.measureMaxWidth(density);
      if (difference < 0) {
         difference = 0;
      }

      return difference;
   }

   @Override
   public final int measureMinHeight(Density density, LayoutDirection layoutDirection) {
      // Height queries pass the layout direction through unchanged to both operands before
      // subtracting.
      int difference = this.first.measureMinHeight(density, layoutDirection) - this.second.measureMinHeight(density, layoutDirection);
      int clamped = difference;
      if (difference < 0) {
         clamped = 0;
      }

      return clamped;
   }

   @Override
   public final int measureMaxHeight(Density density, LayoutDirection layoutDirection) {
      int difference = this.first.measureMaxHeight(density, layoutDirection) - this.second.measureMaxHeight(density, layoutDirection);
      int clamped = difference;
      if (difference < 0) {
         clamped = 0;
      }

      return clamped;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClampedDifference)) {
         return false;
      } else {
         ClampedDifference that = (ClampedDifference) other;
         return Intrinsics.areEqual(that.first, this.first) && Intrinsics.areEqual(that.second, this.second);
      }
   }

   @Override
   public final int hashCode() {
      // Combines the operand hashes as first * 31 + second, so swapping the operands normally
      // changes the hash, matching the order-sensitive equals.
      return this.first.hashCode() * 31 + this.second.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("(");
      builder.append(this.first);
      builder.append(" - ");
      builder.append(this.second);
      builder.append(')');
      return builder.toString();
   }
}
