/*
 * Draw action that draws the scope's content first and then draws the brush over it through ae0.H.
 * A filled action draws over the full offset size. Otherwise the width in the high 32 bits of
 * offset is compared with threshold. The result chooses either a draw clipped to a rectangle inset
 * on every side, or a draw with startSize, endSize, colorFilter and a size from ListFactory.o0.
 */
package unnamed;

public final class DrawTransformAction implements co0 {
   public final boolean isFilled;
   public final gt brush;
   public final long offset;
   public final float threshold;
   public final float inset;
   public final long startSize;
   public final long endSize;
   public final io2 colorFilter;

   public DrawTransformAction(boolean isFilled, dl2 brush, long offset, float threshold, float inset, long startSize, long endSize, io2 colorFilter) {
      this.isFilled = isFilled;
      this.brush = brush;
      this.offset = offset;
      this.threshold = threshold;
      this.inset = inset;
      this.startSize = startSize;
      this.endSize = endSize;
      this.colorFilter = colorFilter;
   }

   @Override
   public final Object i(Object arg) {
      DelegatingDrawScope scope = (DelegatingDrawScope)arg;
      scope.drawContent2();
      ev drawScope = scope.f;
      boolean filled = this.isFilled;
      gt currentBrush = this.brush;
      long size = this.offset;
      if (filled) {
         ae0.H(scope, currentBrush, 0L, 0L, size, (io2)null, 246);
      } else {
         float width = Float.intBitsToFloat((int)(size >> 32));
         float limit = this.threshold;
         // Narrower than the threshold: draw clipped to the inset bounds.
         if (width < limit) {
            float right = Float.intBitsToFloat((int)(drawScope.d() >> 32));
            float strokeInset = this.inset;
            float clipRight = right - strokeInset;
            // For example, a 100 by 50 drawing area with inset 2 clips to left 2, top 2, right 98
            // and bottom 48.
            float clipBottom = Float.intBitsToFloat((int)(drawScope.d() & 4294967295L)) - strokeInset;
            wi drawContext = drawScope.g;
            // The size read here is handed back through k0.t in finally, so it is restored even
            // when drawing throws.
            long previousSize = drawContext.r();
            drawContext.j().l();

            try {
               ((wi)((h33)drawContext.f).g).j().f(strokeInset, strokeInset, clipRight, clipBottom, 0);
               ae0.H(scope, currentBrush, 0L, 0L, size, (io2)null, 246);
            } finally {
               k0.t(drawContext, previousSize);
            }
         } else {
            long insetSize = ListFactory.o0(limit, size);
            ae0.H(scope, currentBrush, this.startSize, this.endSize, insetSize, this.colorFilter, 208);
         }
      }

      return p03.a;
   }
}
