/*
 * Implements a one-argument function whose behavior is fixed by an integer kind chosen at
 * construction, so many small callbacks share one class. invoke switches on that kind and casts
 * both the stored target and the argument to the types that branch expects; a mismatched pair
 * fails with ClassCastException. The branches cover self-safe toString helpers, Compose effect and
 * callback glue, building app entries from PackageManager, border drawing setup, text edit command
 * descriptions, drag scrolling of a laid-out line, and string lookups. Each call keeps no state of
 * its own; any state lives in the target, such as the border drawer's DrawCache, which is reused
 * across calls.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.topjohnwu.superuser.Shell;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Callers pick the branch by kind and must pass a target of the type that branch casts to; neither
 * is checked until invoke runs.
 */
public final class DispatchFunction implements UnaryFunction {
   /**
    * Selects the switch branch in invoke; values 0 to 28 have their own branches and any other
    * value reaches the default branch.
    */
   public final int kind;
   /**
    * The object each branch casts and works on, such as a map, a PackageManager, a border drawer
    * or a scroll holder.
    */
   public final Object target;

   public DispatchFunction(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Stores the same two fields as the two-argument constructor and keeps nothing from its third
    * argument.
    */
   public DispatchFunction(int kind, Object target, Object unused) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object argument) {
      // Each call reads kind again, so one instance always runs the same branch.
      switch (this.kind) {
         case 0:
            // Prints the collection itself as a placeholder instead of calling its toString, which
            // would recurse back into this function without end.
            return argument == (AbstractCollectionView) this.target ? "(this Collection)" : String.valueOf(argument);
         case 1: {
            AbstractMapView map = (AbstractMapView) this.target;
            Map.Entry entry = (Map.Entry) argument;
            StringBuilder builder = new StringBuilder();
            Object key = entry.getKey();
            String keyText;
            // A key or value that is the map itself becomes "(this Map)". For example, an entry
            // with key "a" and the map as its value yields "a=(this Map)".
            if (key == map) {
               keyText = "(this Map)";
            } else {
               keyText = String.valueOf(key);
            }

            builder = builder.append(keyText).append('=');
            Object value = entry.getValue();
            String valueText;
            if (value != map) {
               valueText = String.valueOf(value);
            } else {
               valueText = "(this Map)";
            }

            return builder.append(valueText).toString();
         }
         case 2: {
            ComposeOwner owner = (ComposeOwner) this.target;
            Notice notice = (Notice) argument;
            // Posts the notice to the owner's channel along with the current value of a
            // composition local read through that owner.
            owner.channel.post(notice, ShapeOutline.currentValueOf(owner, AndroidCompositionLocals_androidKt.b));
            return UnitValue.INSTANCE;
         }
         case 3: {
            PointerCursor cursor = (PointerCursor) this.target;
            ((PointerSink) argument).emit(
               HandleInfoKeys.INFO, new HandleInfo(HandleKind.Cursor, cursor.current(), HandleAnchor.Middle, true)
            );
            return UnitValue.INSTANCE;
         }
         case 4: {
            PackageManager packageManager = (PackageManager) this.target;
            ApplicationInfo info = (ApplicationInfo) argument;

            Object label;
            try {
               // getApplicationLabel can throw for some entries, so any Throwable is kept as a
               // Failure instead of stopping the whole list.
               label = packageManager.getApplicationLabel(info).toString();
            } catch (Throwable error) {
               label = new Failure(error);
            }

            String packageName = info.packageName;
            // Fall back to the package name when the label can't be loaded
            String name = (String) (label instanceof Failure ? packageName : label);
            // Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM, so this marks apps installed as part
            // of the system image.
            boolean system = (info.flags & 1) != 0;
            return new AppEntry(
               Objects.requireNonNull(packageName),
               Objects.requireNonNull(name),
               system
            );
         }
         case 5: {
            ValueProvider provider = (ValueProvider) this.target;
            EffectScope scope = (EffectScope) argument;
            // Returns a new callback of kind 4 that wraps the provider; the scope argument is not
            // read.
            return new TargetedFunction(4, provider);
         }
         case 6: {
            Notifier notifier = (Notifier) this.target;
            EffectScope scope = (EffectScope) argument;
            return new TargetedFunction(5, notifier);
         }
         case 7: {
            BorderDrawer drawer = (BorderDrawer) this.target;
            CacheScope scope = (CacheScope) argument;
            float strokeWidth = drawer.strokeWidth;
            DrawNode result;
            // Builds a border only when the scaled stroke is not negative and both sides of the
            // size are positive; otherwise it records an empty DrawLambda.
            if (scope.getDensity() * strokeWidth >= 0.0F && SizeMath.minDimension(scope.cacheParams.getSize()) > 0.0F) {
               float strokePx;
               // A stroke width of zero becomes a one-pixel hairline. Otherwise the width in
               // pixels is rounded up, so width 1 at density 2.625 gives ceil(2.625) = 3.
               if (DpMath.same(drawer.strokeWidth, 0.0F)) {
                  strokePx = 1.0F;
               } else {
                  float width = drawer.strokeWidth;
                  strokePx = (float) Math.ceil(scope.getDensity() * width);
               }

               // Caps the stroke at half the shorter side, rounded up. For a 5 by 10 size the cap
               // is ceil(2.5) = 3, so a stroke of 3 pixels stays 3.
               float stroke = Math.min(strokePx, (float) Math.ceil(SizeMath.minDimension(scope.cacheParams.getSize()) / 2.0F));
               float halfStroke = stroke / 2.0F;
               // Packs two floats into one long, with the x bits in the high 32 bits and the y
               // bits in the low 32. Here both halves hold halfStroke, so the stroke line sits
               // half its width inside the edge.
               long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
               // Unpacks width from the high half and height from the low half of the packed size,
               // then subtracts one full stroke so the centered stroke stays within the bounds.
               float insetWidth = Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32)) - stroke;
               float insetHeight = Float.intBitsToFloat((int) (scope.cacheParams.getSize() & 0xffffffffL)) - stroke;
               long borderSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
               float doubleStroke = stroke * 2.0F;
               // The stroke covers the whole shape, so it is drawn as a fill
               boolean fillArea;
               // With the 5 by 10 example, doubleStroke is 6, which exceeds 5, so the whole shape
               // is filled. With a stroke of 2 it would be 4, which does not exceed 5, so it is
               // drawn as a stroke.
               if (doubleStroke > SizeMath.minDimension(scope.cacheParams.getSize())) {
                  fillArea = true;
               } else {
                  fillArea = false;
               }

               ShapeOutline outline = drawer.shape.createOutline(
                  scope.cacheParams.getSize(), scope.cacheParams.getLayoutDirection(), scope
               );
               // Three outline kinds are handled: a general path goes through an offscreen image,
               // a rounded rectangle uses a transform or a path difference, and a plain rectangle
               // uses a direct stroke or fill.
               if (outline instanceof PathOutline) {
                  ColorBrush brush = drawer.brush;
                  PathOutline pathOutline = (PathOutline) outline;
                  PlatformPath outlinePath = pathOutline.path;
                  if (fillArea) {
                     result = scope.record(new DrawAction(6, pathOutline, brush));
                  } else {
                     int imageConfig;
                     TintFilter tint;
                     // A brush gives a tint filter built from its color with alpha forced to 1,
                     // and selects image config 1. Without a brush, config 0 is used and there is
                     // no tint.
                     if (brush != null) {
                        long color = ColorMath.withAlpha(1.0F, brush.value);
                        tint = new TintFilter(color, 5);
                        imageConfig = 1;
                     } else {
                        imageConfig = 0;
                        tint = null;
                     }

                     FloatRect bounds = outlinePath.getBounds();
                     float originTop = bounds.top;
                     float originLeft = bounds.left;
                     // The cache and its path are created lazily and then kept on the drawer, so
                     // later calls reuse the same objects.
                     if (drawer.cache == null) {
                        drawer.cache = new DrawCache();
                     }

                     DrawCache cache = drawer.cache;
                     PlatformPath maskPath = cache.path;
                     if (maskPath == null) {
                        maskPath = PathFactory.create();
                        cache.path = maskPath;
                     }

                     // Resets the reused path first so that no shapes from an earlier call stay in
                     // the mask.
                     maskPath.reset();
                     float rectLeft = bounds.left;
                     float rectBottom = bounds.bottom;
                     float rectRight = bounds.right;
                     float rectTop = bounds.top;
                     // A NaN coordinate only logs a warning; the rectangle is still set and added.
                     if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                        PathFactory.warn("Invalid rectangle, make sure no value is NaN");
                     }

                     if (maskPath.rectF == null) {
                        maskPath.rectF = new RectF();
                     }

                     RectF rect = maskPath.rectF;
                     rect.set(rectLeft, rectTop, rectRight, rectBottom);
                     Path androidPath = maskPath.path;
                     RectF maskRect = maskPath.rectF;
                     androidPath.addRect(maskRect, Path.Direction.CCW);
                     // Combines the bounds rectangle with the outline path using operation code 0
                     // and stores the result in maskPath.
                     maskPath.op(maskPath, outlinePath, 0);
                     TextPattern imageRef = new TextPattern();
                     // Packs the bounds' width and height, each rounded up to a whole pixel, as
                     // two ints. Bounds from 0.5 to 10.2 give width ceil(9.7) = 10.
                     long imageSize = (long) (int) (float) Math.ceil(bounds.right - originLeft) << 32
                        | (int) (float) Math.ceil(bounds.bottom - originTop) & 0xffffffffL;
                     DrawCache imageCache = drawer.cache;
                     BitmapImage image = imageCache.image;
                     BitmapCanvas canvas = imageCache.canvas;
                     ImageConfig currentConfig;
                     if (image != null) {
                        currentConfig = new ImageConfig(image.configCode());
                     } else {
                        currentConfig = null;
                     }

                     boolean configMatches;
                     // With no cached image, existingConfig is null and configMatches is false. A
                     // cached image whose config value is 0 matches any request. Any other image
                     // must equal the requested config exactly.
                     if (currentConfig == null || currentConfig.value != 0) {
                        ImageConfig existingConfig;
                        if (image != null) {
                           existingConfig = new ImageConfig(image.configCode());
                        } else {
                           existingConfig = null;
                        }

                        configMatches = existingConfig != null && imageConfig == existingConfig.value;
                     } else {
                        configMatches = true;
                     }

                     // Reuse the cached image when it is large enough and of a compatible config
                     reuse: {
                        if (image != null && canvas != null) {
                           float width = Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32));
                           Bitmap bitmap = image.bitmap;
                           // Keeps the cached image only if the full cache size fits inside the
                           // existing bitmap and the config matches. Otherwise a new image and
                           // canvas sized to imageSize replace both cache fields.
                           if (!(width > bitmap.getWidth())
                              && (!(Float.intBitsToFloat((int) (scope.cacheParams.getSize() & 0xffffffffL)) > bitmap.getHeight())
                              && configMatches)) {
                              break reuse;
                           }
                        }

                        image = ImageFactory.create((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), imageConfig);
                        imageCache.image = image;
                        canvas = CanvasFactory.forImage(image);
                        imageCache.canvas = canvas;
                     }

                     CanvasScope drawScope = imageCache.drawScope;
                     if (drawScope == null) {
                        drawScope = new CanvasScope();
                        imageCache.drawScope = drawScope;
                     }

                     ScopeContext context = drawScope.drawContext;
                     DrawParams params = drawScope.params;
                     long targetSize = RectFormat.toSize(imageSize);
                     LayoutDirectionValue direction = scope.cacheParams.getLayoutDirection();
                     // Saves the draw scope's density, direction, canvas and size before pointing
                     // them at the offscreen canvas. They are restored afterward because the same
                     // CanvasScope stays in the cache for later calls.
                     DensityScope previousDensity = params.density;
                     DrawingScope drawing = drawScope;
                     LayoutDirectionValue previousDirection = params.layoutDirection;
                     DrawCanvas previousCanvas = params.canvas;
                     long previousSize = params.size;
                     params.density = scope;
                     params.layoutDirection = direction;
                     params.canvas = canvas;
                     params.size = targetSize;
                     canvas.save();
                     // Fills the whole target area with ColorMath.DEFAULT_COLOR before the border
                     // is drawn onto the image.
                     DrawingScope.drawRect(drawing, ColorMath.DEFAULT_COLOR, 0L, targetSize, 0.0F, 58);
                     // Shifts drawing by minus the bounds origin so the path's top-left corner
                     // lands at the image origin. The finally block undoes this shift even if
                     // drawing throws.
                     float dx = -originLeft;
                     float dy = -originTop;
                     ((DrawNode) context.transform).translate(dx, dy);

                     try {
                        // Draws the outline path with a stroke of twice the border width, because
                        // a stroke is centered on the path and only one side of it should remain.
                        DrawingScope.drawPath(drawing, pathOutline.path, brush, 0.0F, new StrokeStyle(doubleStroke, 0.0F, 0, 0, 30), 52);
                        // The scale grows the drawing by one pixel on each axis. A width of 100
                        // gives 101 / 100 = 1.01, applied around the center.
                        float scaleX = (Float.intBitsToFloat((int) (drawing.getSize() >> 32)) + 1.0F)
                           / Float.intBitsToFloat((int) (drawing.getSize() >> 32));
                        float scaleY = (Float.intBitsToFloat((int) (drawing.getSize() & 0xffffffffL)) + 1.0F)
                           / Float.intBitsToFloat((int) (drawing.getSize() & 0xffffffffL));
                        long center = drawing.getCenter();
                        long savedSize = context.size();
                        // Saves the canvas and size before scaling. The finally block restores
                        // both so that the scale does not leak into the outer translate or
                        // restore.
                        context.canvas().save();

                        try {
                           ((DrawNode) context.transform).scale(scaleX, scaleY, center);
                           DrawingScope.drawPath(drawing, maskPath, brush, 0.0F, null, 28);
                        } finally {
                           context.canvas().restore();
                           context.setSize(savedSize);
                        }
                     } finally {
                        ((DrawNode) context.transform).translate(-dx, -dy);
                     }

                     // Restores in the reverse order of setup: first the canvas save from above,
                     // then the four saved params.
                     canvas.restore();
                     params.density = previousDensity;
                     params.layoutDirection = previousDirection;
                     params.canvas = previousCanvas;
                     params.size = previousSize;
                     // Asks Android to build the bitmap's drawing caches before the image is
                     // handed to the recorded action.
                     image.bitmap.prepareToDraw();
                     imageRef.value = image;
                     result = scope.record(new DrawCachedAction(bounds, imageRef, imageSize, tint));
                  }
               } else if (outline instanceof RoundRectOutline) {
                  ColorBrush brush = drawer.brush;
                  CornerRect roundRect = ((RoundRectOutline) outline).roundRect;
                  // For a simple rounded rectangle, a single top-left radius describes every
                  // corner, so the border is drawn as a stroked rounded rectangle inset by
                  // halfStroke.
                  if (RoundRectChecks.isSimple(roundRect)) {
                     long radius = roundRect.topLeftRadius;
                     StrokeStyle style = new StrokeStyle(stroke, 0.0F, 0, 0, 30);
                     result = scope.record(
                        new DrawTransformAction(fillArea, brush, radius, halfStroke, stroke, topLeft, borderSize, style)
                     );
                  } else {
                     if (drawer.cache == null) {
                        drawer.cache = new DrawCache();
                     }

                     DrawCache cache = drawer.cache;
                     PlatformPath borderPath = cache.path;
                     if (borderPath == null) {
                        borderPath = PathFactory.create();
                        cache.path = borderPath;
                     }

                     borderPath.reset();
                     PlatformPath.addRoundRect(borderPath, roundRect);
                     if (!fillArea) {
                        // Cut the inner rounded rectangle out of the outer one
                        PlatformPath innerPath = PathFactory.create();
                        // The inner rectangle runs from stroke to width minus stroke. A rectangle
                        // from 0 to 100 with a stroke of 4 gives an inner edge from 4 to 96, and
                        // each corner radius is reduced by the stroke through CornerMath.shrink.
                        float innerRight = roundRect.right - roundRect.left - stroke;
                        float innerBottom = roundRect.bottom - roundRect.top - stroke;
                        long topLeftRadius = CornerMath.shrink(stroke, roundRect.topLeftRadius);
                        long topRightRadius = CornerMath.shrink(stroke, roundRect.topRightRadius);
                        long bottomLeftRadius = CornerMath.shrink(stroke, roundRect.bottomLeftRadius);
                        long bottomRightRadius = CornerMath.shrink(stroke, roundRect.bottomRightRadius);
                        PlatformPath.addRoundRect(
                           innerPath,
                           new CornerRect(stroke, stroke, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
                        );
                        // Combines the outer path with the inner path using operation 0, and the
                        // result is recorded as the border path.
                        borderPath.op(borderPath, innerPath, 0);
                     }

                     result = scope.record(new DrawAction(5, borderPath, brush));
                  }
               } else if (outline instanceof RectOutline) {
                  ColorBrush brush = drawer.brush;
                  // When filling, the rectangle covers the full size from the origin. Otherwise a
                  // 100 by 40 size with a stroke of 4 is stroked at offset (2, 2) with size (96,
                  // 36), so the stroke's outer edge meets the bounds.
                  long offset = fillArea ? 0L : topLeft;
                  long drawSize = fillArea ? scope.cacheParams.getSize() : borderSize;
                  PaintStyle style = fillArea ? FillStyle.INSTANCE : new StrokeStyle(stroke, 0.0F, 0, 0, 30);
                  result = scope.record(new DrawColorAction(brush, offset, drawSize, style));
               } else {
                  // Any other outline type fails the assertion.
                  Assertions.fail();
                  result = null;
               }
            } else {
               result = scope.record(new DrawLambda(8));
            }

            return result;
         }
         case 8: {
            Invalidator invalidator = (Invalidator) this.target;
            Signal signal = (Signal) argument;
            // Every signal triggers invalidate; the signal's contents are not read.
            invalidator.invalidate();
            return UnitValue.INSTANCE;
         }
         case 9: {
            TextEditCommand current = (TextEditCommand) this.target;
            TextEditCommand command = (TextEditCommand) argument;
            // Marks the target command with " > " and all others with three spaces, so a listed
            // history shows which entry is current.
            String prefix = current == command ? " > " : "   ";
            String description;
            StringBuilder builder;
            if (command instanceof CommitTextEdit) {
               builder = new StringBuilder("CommitTextCommand(text.length=");
               CommitTextEdit commit = (CommitTextEdit) command;
               // Commit and set-composing commands print only the text length and cursor position,
               // not the text, as in "CommitTextCommand(text.length=5, newCursorPosition=1)".
               builder.append(commit.annotatedText.text.length());
               builder.append(", newCursorPosition=");
               description = TextAndHashUtils.appendIntChar(builder, commit.newCursorPosition, ')');
            } else if (command instanceof SetComposingTextEdit) {
               builder = new StringBuilder("SetComposingTextCommand(text.length=");
               SetComposingTextEdit composing = (SetComposingTextEdit) command;
               builder.append(composing.annotatedText.text.length());
               builder.append(", newCursorPosition=");
               description = TextAndHashUtils.appendIntChar(builder, composing.newCursorPosition, ')');
            } else if (command instanceof SetComposingRegionEdit) {
               description = ((SetComposingRegionEdit) command).toString();
            } else if (command instanceof DeleteSurroundingEdit) {
               description = ((DeleteSurroundingEdit) command).toString();
            } else if (command instanceof DeleteSurroundingCodePointsEdit) {
               description = ((DeleteSurroundingCodePointsEdit) command).toString();
            } else if (command instanceof SetSelectionEdit) {
               description = ((SetSelectionEdit) command).toString();
            } else if (command instanceof FinishComposingEdit) {
               description = "FinishComposingTextCommand()";
            } else if (command instanceof DeleteAllEdit) {
               description = "DeleteAllCommand()";
            } else {
               // Commands of other types print their simple class name, or a placeholder when that
               // name is null.
               String simpleName = ClassRefs.of(command.getClass()).simpleName();
               description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
            }

            return prefix.concat(description);
         }
         case 10: {
            Interceptor interceptor = (Interceptor) this.target;
            TypefaceQuery query = (TypefaceQuery) argument;
            FontWeightValue weight = query.weight;
            int style = query.style;
            int synthesis = query.synthesis;
            Object cacheKey = query.cacheKey;
            // Rebuilds the query with its first field set to null and all other fields unchanged,
            // then returns only the result from the interceptor's reply.
            return interceptor.intercept(new TypefaceQuery(null, weight, style, synthesis, cacheKey)).result;
         }
         case 11:
            // The argument is an index into the list source, and the call returns the value of the
            // entry at that index.
            return ((ValueEntry) ((ListSource) this.target).get((Integer) argument)).value;
         case 12: {
            KeyedSlot slot = (KeyedSlot) this.target;
            EffectScope scope = (EffectScope) argument;
            return new TargetedFunction(9, slot);
         }
         case 13: {
            ItemProvider provider = (ItemProvider) this.target;
            EffectScope scope = (EffectScope) argument;
            return new TargetedFunction(11, provider);
         }
         case 14: {
            Object value = this.target;
            ((Integer) argument).intValue();
            return value;
         }
         case 15: {
            ListHolder holder = (ListHolder) this.target;
            // The incoming delta is negated here and the result is negated again on return, so the
            // caller keeps its own sign convention.
            float delta = -(Float) argument;
            float consumed = 0.0F;
            // Scrolling backward needs canScrollBackward and scrolling forward needs
            // canScrollForward. A zero delta passes both checks, while a blocked direction
            // consumes nothing and returns zero.
            if ((!(delta < 0.0F) || holder.canScrollBackward()) && (!(delta > 0.0F) || holder.canScrollForward())) {
               if (!(Math.abs(holder.pendingScroll) <= 0.5F)) {
                  ScrollLog.warn("entered drag with non-zero pending scroll");
               }

               holder.dragging = true;
               // Small deltas add up in pendingScroll until they pass half a pixel. For example,
               // 0.3 then 0.4 makes 0.7, which rounds to an offset of 1.
               if (Math.abs(holder.pendingScroll += delta) > 0.5F) {
                  float pending = holder.pendingScroll;
                  int offset = Math.round(pending);
                  // Tries to shift the current layout by the whole-pixel offset without a new
                  // layout pass. If there is a previous line, the shift is applied only when that
                  // line can be shifted too.
                  TextLayoutLine shifted = ((TextLayoutLine) holder.currentLine.getValue()).copyWithOffset(offset, !holder.reverseLayout);
                  TextLayoutLine applied = null;
                  if (shifted != null) {
                     TextLayoutLine previous = holder.previousLine;
                     if (previous != null) {
                        TextLayoutLine shiftedPrevious = previous.copyWithOffset(offset, true);
                        if (shiftedPrevious != null) {
                           holder.previousLine = shiftedPrevious;
                           applied = shifted;
                        }
                     } else {
                        applied = shifted;
                     }
                  }

                  if (applied != null) {
                     // When the shift works, the shifted line is attached, a redraw is signaled,
                     // and the change in pending scroll is applied.
                     holder.attach(applied, holder.reverseLayout, true);
                     holder.redraw.setValue(UnitValue.INSTANCE);
                     holder.applyScroll(pending - holder.pendingScroll, applied);
                  } else {
                     // When the shift fails, the pending layout node is released and the scroll is
                     // applied against the line found by findLine.
                     PendingLayout node = holder.node;
                     if (node != null) {
                        node.release();
                     }

                     holder.applyScroll(pending - holder.pendingScroll, holder.findLine());
                  }
               }

               // Only the part of the scroll that was applied counts as consumed
               if (!(Math.abs(holder.pendingScroll) <= 0.5F)) {
                  // A leftover above half a pixel is taken out of the consumed amount and cleared,
                  // so the caller sees only what moved.
                  delta -= holder.pendingScroll;
                  holder.pendingScroll = 0.0F;
               }

               consumed = delta;
            }

            return -consumed;
         }
         case 16: {
            ItemFilter filter = (ItemFilter) this.target;
            // A null filter accepts every item.
            return filter != null ? filter.accepts(argument) : true;
         }
         case 17:
            return ((IndexLookup) this.target).lookup((Integer) argument);
         case 18: {
            Set prefixes = (Set) this.target;
            String name = (String) argument;
            Iterable iterable = prefixes;
            // An empty set matches nothing. Otherwise a name matches when it begins with a prefix
            // followed by a colon; with "android" in the set, "android:id" matches.
            if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
               return false;
            }

            for (Object prefix : iterable) {
               if (StringSearch.startsWith(name, (String) prefix + ":", false)) {
                  return true;
               }
            }

            return false;
         }
         case 19: {
            Map names = (Map) this.target;
            String key = (String) argument;
            String value = (String) names.get(key);
            // Names missing from the map, or mapped to null, are returned unchanged.
            return value != null ? value : key;
         }
         case 20: {
            Animations animations = (Animations) this.target;
            TweenTarget tween = (TweenTarget) argument;
            float progress = ((Number) animations.progress()).floatValue();
            float start = TweenMath.start(tween, progress);
            float end = TweenMath.end(tween, progress);
            float fraction;
            // The end value is checked for zero before dividing; when it is zero the fraction is
            // set to 1.
            if (end != 0.0F) {
               fraction = start / end;
            } else {
               fraction = 1.0F;
            }

            tween.setFraction(fraction);
            tween.setInterpolator(TweenMath.DEFAULT);
            return UnitValue.INSTANCE;
         }
         case 21: {
            Dialog dialog = (DialogWrapper) this.target;
            EffectScope scope = (EffectScope) argument;
            // Shows the dialog when the effect starts and returns a kind 12 callback that holds
            // the same dialog.
            dialog.show();
            return new TargetedFunction(12, dialog);
         }
         case 22: {
            SessionHolder session = (SessionHolder) this.target;
            Throwable error = (Throwable) argument;
            // Any error clears the session; the throwable itself is not read.
            session.clear(null);
            return UnitValue.INSTANCE;
         }
         case 23: {
            ListContent content = (ListContent) this.target;
            ItemListBuilder builder = (ItemListBuilder) argument;
            List items = content.items;
            SwitchFunction keyFunction = new SwitchFunction(7);
            SwitchFunction typeFunction = new SwitchFunction(8);
            int size = items.size();
            // Gives the builder the item count plus key, type and content factories over the same
            // items list, so all three read the same indices.
            ItemFactory keys = new ItemFactory(1, keyFunction, items);
            ItemFactory types = new ItemFactory(2, typeFunction, items);
            ContentFactory itemContent = new ContentFactory(2, items);
            builder.items(size, keys, types, new ComposableBlock(802480018, itemContent, true));
            return UnitValue.INSTANCE;
         }
         case 24:
            ((LongSink) this.target).accept((Long) argument);
            return UnitValue.INSTANCE;
         case 25: {
            Context context = (Context) this.target;
            String name = (String) argument;
            String label = LabelLookup.labelFor(context, name);
            // Appends the name in parentheses only when the label differs from it; a label "Clock"
            // for "clock.app" gives "Clock (clock.app)".
            return !label.equals(name) ? label + " (" + name + ")" : name;
         }
         case 26:
            ((Receiver) this.target).dispatch(argument);
            return UnitValue.INSTANCE;
         case 27: {
            EffectRecomposer recomposer = (EffectRecomposer) this.target;
            Throwable cause = (Throwable) argument;
            // Wraps the job's cause in a CancellationException so that code waiting on the
            // recomposer sees why it stopped.
            CancellationException cancellation = new CancellationException("Recomposer effect job completed");
            cancellation.initCause(cause);
            // The state change and the runner handling happen together under the recomposer's
            // lock, so other threads never see the state changed while the runner is not yet
            // handled.
            synchronized (recomposer.lock) {
               RecomposeRunner runner = recomposer.runner;
               if (runner != null) {
                  // With a running runner, the state moves to ShuttingDown, the runner is
                  // cancelled, the job is cleared and a follow-up action is posted. With no
                  // runner, the state goes straight to ShutDown and the cancellation is stored.
                  recomposer.state.update(null, ExecutorState.ShuttingDown);
                  runner.cancel(cancellation);
                  recomposer.job = null;
                  runner.post(new ActionHandler(2, recomposer, cause));
               } else {
                  recomposer.cancellation = cancellation;
                  recomposer.state.update(null, ExecutorState.ShutDown);
               }
            }

            return UnitValue.INSTANCE;
         }
         case 28:
            ((EditCommandSink) this.target).process((TextEditCommand) argument);
            return UnitValue.INSTANCE;
         // Every kind not listed above lands here, so a target that is not a NetworkStatsReader
         // fails with ClassCastException.
         default: {
            // The shell-command reading is NetworkStatsReader's own (its read, where the body stands).
            return ((NetworkStatsReader) this.target).read((String) argument);
         }
      }
   }
}
