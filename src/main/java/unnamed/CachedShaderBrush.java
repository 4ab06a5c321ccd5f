/*
 * Paints with a shader that a subclass creates for a given size, rebuilding it only when the size
 * changes. The last shader and its size are cached across draw calls. Each draw also resets the
 * paint color to a default and touches shader and alpha only when they differ from what the paint
 * already holds.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class CachedShaderBrush extends BrushBase {
   public ShaderHolder cachedShader;
   // Packed NaN width and height, i.e. no size yet.
   public long cachedSize = 9205357640488583168L;

   /**
    * Called only for a specified size when nothing is cached or the size differs from the cached
    * one.
    */
   public abstract Shader createShader(long size);

   @Override
   public final void draw(float alpha, long size, PaintAdapter target) {
      Paint paint = target.paint;
      ShaderHolder previous = this.cachedShader;
      // Reuse needs both a cached holder and an equal size; an unspecified size clears the cache
      // and draws with no shader.
      boolean upToDate = previous != null && SizeUtils.sizeEquals(this.cachedSize, size);
      Object shader = null;
      ShaderHolder holder;
      if (!upToDate) {
         if (!SizeUtils.isSizeUnspecified(size)) {
            holder = this.cachedShader;
            if (holder == null) {
               holder = new ShaderHolder(20, false);
               this.cachedShader = holder;
            }

            holder.value = this.createShader(size);
            this.cachedShader = holder;
            this.cachedSize = size;
         } else {
            this.cachedShader = null;
            this.cachedSize = 9205357640488583168L;
            holder = null;
         }
      } else {
         holder = previous;
      }

      long defaultColor = ColorMath.defaultColor;
      if (!ColorMath.colorsEqual(ComposeWriter.argbToColor(paint.getColor()), defaultColor)) {
         target.setColor(defaultColor);
      }

      if (!StringUtils2.areEqual(target.shader, holder != null ? (Shader)holder.value : null)) {
         if (holder != null) {
            shader = (Shader)holder.value;
         }

         target.setShader((Shader)shader);
      }

      // Paint alpha is 0 to 255 scaled to 0 to 1; for example 255 gives 1.0, so alpha 1.0 sets
      // nothing.
      if (paint.getAlpha() / 255.0F != alpha) {
         target.setAlpha(alpha);
      }

   }
}
