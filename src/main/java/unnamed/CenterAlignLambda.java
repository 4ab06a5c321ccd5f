/*
 * Places one measured child in a container, packing each size as width in the high 32 bits and
 * height in the low 32. A bias turns half the width gap into an x offset, packed the same way for
 * Placer.place. The child ends up on the top edge, at the start side for the layout direction.
 */
package unnamed;

public final class CenterAlignLambda extends LambdaBase implements UnaryFunction {
   public final long containerSize;
   public final int childWidth;
   public final int childHeight;
   public final ScrollableMapSource measureScope;
   public final PlacementParams placeable;

   public CenterAlignLambda(TaskRunner taskRunner, long containerSize, int childWidth, int childHeight, ScrollableMapSource measureScope, PlacementParams placeable) {
      super(1);
      this.containerSize = containerSize;
      this.childWidth = childWidth;
      this.childHeight = childHeight;
      this.measureScope = measureScope;
      this.placeable = placeable;
   }

   @Override
   public final Object invoke(Object value) {
      Placer placer = (Placer)value;
      // Masking the height with 0xffffffffL keeps its sign bits out of the high half, so the width
      // read back from the top 32 bits stays intact.
      long childSize = (long)this.childWidth << 32 | this.childHeight & 0xffffffffL;
      LayoutOrientation layoutDirection = this.measureScope.getLayoutDirection();
      long containerSize = this.containerSize;
      float halfWidthDiff = ((int)(containerSize >> 32) - (int)(childSize >> 32)) / 2.0F;
      float halfHeightDiff = ((int)(childSize & 0xffffffffL) - (int)(containerSize & 0xffffffffL)) / 2.0F;
      // Top-start bias, mirrored horizontally for right-to-left layouts
      float horizontalBias = layoutDirection == LayoutOrientation.Ltr ? -1.0F : -1.0F * -1.0F;
      // The factor (1 + -1) is zero, so y is always 0 whatever the height gap is.
      float offsetY = (1.0F + -1.0F) * halfHeightDiff;
      // With bias -1 (left-to-right), x is 0. Otherwise x is twice the half gap: container width
      // 100 and child width 60 give a half gap of 20 and x = 40, flush with the right edge.
      int offsetX = Math.round((horizontalBias + 1.0F) * halfWidthDiff);
      long offset = Math.round(offsetY) & 0xffffffffL | (long)offsetX << 32;
      Placer.place(placer, this.placeable, offset);
      return UnitResult.INSTANCE;
   }
}
