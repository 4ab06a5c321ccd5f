/*
 * Places up to three items inside a width by height area when invoked with a Placer, then returns
 * p03.a.
 */
package unnamed;

public final class PlacementBlock implements co0 {
   public final PlacementParams first;
   public final PlacementParams second;
   public final int firstX;
   public final int firstY;
   public final PlacementParams third;
   public final int thirdX;
   public final int thirdY;
   public final int width;
   public final int height;

   public PlacementBlock(PlacementParams first, PlacementParams second, int firstX, int firstY, PlacementParams third, int thirdX, int thirdY, int width, int height) {
      this.first = first;
      this.second = second;
      this.firstX = firstX;
      this.firstY = firstY;
      this.third = third;
      this.thirdX = thirdX;
      this.thirdY = thirdY;
      this.width = width;
      this.height = height;
   }

   @Override
   public final Object i(Object scope) {
      Placer placer = (Placer)scope;
      PlacementParams centered = this.first;
      // The optional first item is centered in the available area.
      if (centered != null) {
         Placer.place(placer, centered, (this.width - centered.width) / 2, (this.height - centered.height) / 2);
      }

      // second is placed at firstX and firstY, and third at thirdX and thirdY, with no null check
      // on either.
      Placer.place(placer, this.second, this.firstX, this.firstY);
      Placer.place(placer, this.third, this.thirdX, this.thirdY);
      return p03.a;
   }
}
