/*
 * Paints the Stats world map into a DrawScope from values fixed at construction: the particles and
 * their tracks, a time value, the intensity, scale and glow factors, and the shared route cache.
 * Outline paths are built once per rounded map area and kept in the global PolygonCache. Each
 * particle's curved route is sampled once per RouteCacheKey into the LruSizeCache, which is
 * charged by size and trimmed. Every other shape, from grid and glow strokes to trails, moving
 * dots, bursts, sparks and rings, is recomputed from these inputs on each call.
 */
package unnamed;

import android.graphics.Path;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * Draws one frame: background, grid, cached polygon outlines, one route per particle with its
 * tracks and burst, then pulsing rings and centre dots. Later layers paint over earlier ones.
 */
public final class WorldMapFrame implements Function1 {
  /**
   * Grows the outline strokes, the burst and ring radii and the centre dots; for example, 1 adds 5
   * to the outer centre dot's 18.
   */
  public final float intensity;
  /**
   * Multiplies each trail's alpha before the alpha's 0.08..1 clamp.
   */
  public final float scale;
  /**
   * Drives the ring pulse through timeTicks % 2550.
   */
  public final long timeTicks;
  public final List particles;
  public final LruSizeCache pathCache;
  /**
   * Moving-dot specs keyed by particle id; a particle with no entry draws no dots.
   */
  public final Map tracksByKey;

  /**
   * Rings are drawn only above 0.01. The value also scales their alpha and, from 0.45 up, their
   * stroke.
   */
  public final float glow;

  public WorldMapFrame(float intensity, List particles, float glow, long timeTicks, LruSizeCache pathCache, float scale, Map tracksByKey) {
    this.intensity = intensity;
    this.particles = particles;
    this.glow = glow;
    this.timeTicks = timeTicks;
    this.pathCache = pathCache;
    this.scale = scale;
    this.tracksByKey = tracksByKey;
  }

  @Override
  public final Object invoke(Object p0) {
    DrawScope scope = (DrawScope) p0;
    // Sizes and offsets are packed with x in the high 32 bits and y in the low 32 bits
    float centerX = Float.intBitsToFloat((int) (MapDrawing.size(scope) >> 32)) * 0.5f;
    // On a 1000×800 canvas the centre is (500, 688), below the map area's bottom edge at 72 + 544
    // = 616, so routes rise from under the map.
    float centerY = Float.intBitsToFloat((int) (MapDrawing.size(scope) & 0xffffffffL)) * 0.86f;
    // Packs x into the high 32 bits and y into the low 32; the mask stops a negative y from
    // overwriting x.
    long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;

    long size = MapDrawing.size(scope);
    int widthBits = (int) (size >> 32);
    int heightBits = (int) (size & 0xffffffffL);

    // Map area inset. For a 1000×800 canvas: x offset 35, y offset 72, width 930, height 544.
    float offset = Float.intBitsToFloat(widthBits) * (0.035f);
    float offset2 = Float.intBitsToFloat(heightBits) * (0.09f);
    float scale = Float.intBitsToFloat(widthBits) * (0.93f);
    float scale2 = Float.intBitsToFloat(heightBits) * (0.68f);

    {
      Color[] backgroundColors = new Color[2];

      // As the first layer, a vertical gradient from this colour to transparent covers the whole
      // canvas.
      long grad1Color1 = ColorKt.Color(419384653);
      backgroundColors[0] = MapDrawing.color(grad1Color1);

      long grad1Color2 = MapDrawing.transparent;
      backgroundColors[1] = MapDrawing.color(grad1Color2);

      MapDrawing.rect(scope, MapDrawing.verticalGradient(CollectionsKt.listOf(backgroundColors)), 0L, MapDrawing.size(scope), 0.0f, null, 122);
    }

    {
      long gradientSize = MapDrawing.size(scope);

      long grad1Color1 = ColorKt.Color(416888374);
      List blackColors = CollectionsKt.listOf(new Color[]{MapDrawing.color(grad1Color1), MapDrawing.color(MapDrawing.transparent)});

      int gradientWidthBits = (int) (gradientSize >> 32);
      float gradientX = Float.intBitsToFloat(gradientWidthBits) * 0.5f;
      int gradientHeightBits = (int) (gradientSize & 0xffffffffL);
      // A radial fade centred at 50 % of the width and 46 % of the height, with a radius of 47 %
      // of the shorter side: (500, 368) and 376 on 1000×800. The circle has the gradient's radius,
      // so it ends where the gradient turns transparent.
      float gradientY = Float.intBitsToFloat(gradientHeightBits) * 0.46f;
      long gradientCenter =
          (long) Float.floatToRawIntBits(gradientX) << 32 | Float.floatToRawIntBits(gradientY) & 0xffffffffL;

      Brush grad = MapDrawing.radialGradient(
              blackColors,
              gradientCenter,
              MapDrawing.minDimension(gradientSize) * 0.47f);

      MapDrawing.circle(scope,
              grad,
              MapDrawing.minDimension(gradientSize) * 0.47f,
              gradientCenter,
              Fill.INSTANCE);
    }

    for (int i = 0; i < 4; i++) {
      // Four horizontal lines at 28%, 42%, 56% and 70% of the map height.
      float y = (offset2 + (0.14f + (i + 1) / 5f * 0.7f) * scale2);
      long c = ColorKt.Color(381175880);

      // The horizontal lines run from 3 % to 97 % of the map width, 62.9 to 937.1 on a 1000-wide
      // canvas; the first lies at 72 + 0.28 × 544 ≈ 224.
      long start = (long) Float.floatToRawIntBits(offset + (scale * (0.03f))) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
      long end = (long) Float.floatToRawIntBits(offset + (scale * (0.97f))) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
      MapDrawing.line(scope, c, start, end, 0.8f, 1, 480);
    }

    for (int j = 0; j < 6; j++) {
      // Six vertical lines at sevenths of the map width, spanning 10% to 86% of its height.
      float x = (offset + (j + 1) / 7f * scale);
      // On a 1000-wide canvas, j 0 puts the first line at 35 + 930 / 7 ≈ 167.9, and j 5 puts the
      // last at 35 + 6 × 930 / 7 ≈ 832.1.
      long c = ColorKt.Color(312752698);

      long start = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(offset2 + (scale2 * (0.1f))) & 0xffffffffL;
      long end = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(offset2 + (scale2 * (0.86f))) & 0xffffffffL;
      MapDrawing.line(scope, c, start, end, 0.7f, 1, 480);
    }

    // Because of the rounding, a sub-pixel change of the area, such as an offset moving from 35.2
    // to 35.4, reuses the cached paths.
    PolygonCacheKey desiredKey = new PolygonCacheKey(
                    MathKt.roundToInt(offset),
                    MathKt.roundToInt(offset2),
                    MathKt.roundToInt(scale),
                    MathKt.roundToInt(scale2));

    // Polygon outlines are stored in units of 1/10000 of the map area and rebuilt only when the area changes
    if (!Intrinsics.areEqual(PolygonCache.cacheKey, desiredKey)) {
      // The key is stored before building, and the path list is then replaced in one assignment.
      PolygonCache.cacheKey = desiredKey;
      Iterable polygonsPoints = PolygonTable.polygons;
      ArrayList androidPaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(polygonsPoints, 10));
      for (int[] points : (Iterable<int[]>) polygonsPoints) {
        AndroidPath polygonInfo = (AndroidPath) AndroidPath_androidKt.Path();
        Path path = polygonInfo.getInternalPath();
        // An empty outline still adds an empty path, so the cached list stays the same length as
        // PolygonTable. Points are x, y pairs.
        if (points.length != 0) {
          // On a 1000×800 canvas, the PolygonTable point (8167, 6222) lands at 0.8167 × 930 + 35 ≈
          // 794.5 and 0.6222 × 544 + 72 ≈ 410.5.
          path.moveTo(points[0] / 10000.0f * scale + offset, points[1] / 10000.0f * scale2 + offset2);
          for (int k = 2; k < points.length; k += 2) {
            polygonInfo.lineTo(points[k] / 10000.0f * scale + offset, points[k + 1] / 10000.0f * scale2 + offset2);
          }
          // close() joins the last point back to the first, so each outline is a closed shape for
          // the fill.
          path.close();
        }
        androidPaths.add(polygonInfo);
      }
      PolygonCache.cachedPaths = androidPaths;
    }

    for (Object cachedPath : PolygonCache.cachedPaths) {
      AndroidPath polygonInfo2 = (AndroidPath) cachedPath;
      long fillColorInt = ColorKt.Color(346370353);
      // The fill comes first, and both strokes then paint over the same outline.
      MapDrawing.path(scope, polygonInfo2, fillColorInt, null, 60);

      // Each outline is painted three times: a fill, an outer stroke (scale 1.05 to 1.09 as
      // intensity goes 0 to 1) and a brighter inner one.
      float outerScale = 1.05f + 0.04f * intensity;
      long outerColorLong = ColorKt.Color(4284224532L);
      // The outer stroke's alpha stays at 0.28 whatever the intensity.
      long outerColor = ColorMath.withAlpha(0.28f, outerColorLong);
      Stroke outerGlow =
          MapDrawing.stroke(outerScale, 0f, 1, 0, 26);
      MapDrawing.path(scope, polygonInfo2, outerColor, outerGlow, 52);

      // As intensity goes from 0 to 1, the inner stroke's value goes from 0.52 to 0.58 and its
      // alpha from 0.18 to 0.23.
      float midScale = 0.52f + 0.06f * intensity;
      float midAlpha = 0.18f + 0.05f * intensity;
      long midColorLong = ColorKt.Color(4294935676L);
      long midColor = ColorMath.withAlpha(midAlpha, midColorLong);
      Stroke midGlow = MapDrawing.stroke(midScale, 0f, 1, 0, 26);
      MapDrawing.path(scope, polygonInfo2, midColor, midGlow, 52);
    }

    for (Particle particle : (List<Particle>) particles) {
      float width = Float.intBitsToFloat((int) (MapDrawing.size(scope) >> 32));
      float xRatio = particle.xRatio;
      int hitCount = particle.hitCount;
      boolean active = particle.active;
      String particleId = particle.id;
      float strength = particle.strength;
      float progress = particle.progress;
      // The start uses the full canvas, not the inset map area.
      float y = Float.intBitsToFloat((int) (MapDrawing.size(scope) & 0xffffffffL)) * particle.yRatio;
      // MapItem ratios already include the 3.5 % and 9 % insets that refresh added, so multiplying
      // them by the full canvas puts the marker in the same area as the outlines. Ratios of 0.5
      // and 0.5 give (500, 400) on 1000×800.
      long start = (long) Float.floatToRawIntBits(width * xRatio) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;

      long canvasSize = MapDrawing.size(scope);
      int seed = particle.seed;
      int canvasWidthBits = (int) (canvasSize >> 32);
      int canvasHeightBits = (int) (canvasSize & 0xffffffffL);
      int startXBits = (int) (start >> 32);
      int startYBits = (int) (start & 0xffffffffL);

      // The route cache key covers id, canvas size, seed and start point. The centre comes only
      // from canvas size, so a change in any input gives a new entry.
      RouteCacheKey routeKey = new RouteCacheKey(
              particleId,
              MathKt.roundToInt(Float.intBitsToFloat(canvasWidthBits)),
              MathKt.roundToInt(Float.intBitsToFloat(canvasHeightBits)),
              seed,
              MathKt.roundToInt(Float.intBitsToFloat(startXBits)),
              MathKt.roundToInt(Float.intBitsToFloat(startYBits)));

      LruSizeCache cache = this.pathCache;
      LinkedHashMap entries = cache.entries;
      // A cache hit reuses the sampled points; only a miss builds the curve and charges the cache.
      RouteGeometry geometry = (RouteGeometry) entries.get(routeKey);
      if (geometry == null) {
        int centerXBits = (int) (center >> 32);
        int centerYBits = (int) (center & 0xffffffffL);
        float dx = Float.intBitsToFloat(startXBits) - Float.intBitsToFloat(centerXBits);
        // Take a start of (800, 400) and the centre (500, 688) on 1000×800: dx is 300 and the sign
        // is 1, so the bend leans right.
        float sign = Math.signum(dx);
        // When the start is straight above or below the centre, the sign is 0. In that case the
        // curve leans toward +x instead of staying straight.
        float direction = sign != 0.0f ? sign : 1.0f;

        // In that example, dx / width 0.3 gives bend 0.216, and a distance of about 415.9 over the
        // shorter side 800 gives reach 0.52.
        float bend = RenderUtils.smoothstep(RangesKt.coerceIn(Math.abs(dx) / Float.intBitsToFloat(canvasWidthBits), 0.0f, 1.0f));
        float reach = RangesKt.coerceIn(RenderUtils.distance(center, start) / MapDrawing.minDimension(canvasSize), 0.0f, 1.0f);

        float midX = (Float.intBitsToFloat(startXBits) + Float.intBitsToFloat(centerXBits)) * 0.5f;
        // The midpoint is pushed sideways toward the start's side by 1.5% of the width (bend 0) up
        // to 7% (bend 1).
        float bentX = (0.055f * bend + 0.015f) * (Float.intBitsToFloat(canvasWidthBits) * direction) + midX;
        // For non-negative seeds, seed % 9 - 4 runs from -4 to 4, giving at most ±0.48% of the
        // width. Negative seeds reach down to -12, which is -1.44%.
        float jitter = (seed % 9 - 4) * 0.0012f;
        // In the example, bentX is 650 + 26.9 = 676.9. Seed 13 gives 13 % 9 − 4 = 0, so controlX
        // stays at 676.9.
        float controlX = Float.intBitsToFloat(canvasWidthBits) * jitter + bentX;
        // The control point sits above the higher endpoint, since a smaller y is higher. The lift
        // is 4.5% of the height (bend 1, reach 0) up to 17% (bend 0, reach 1).
        float controlY = Math.min(Float.intBitsToFloat(centerYBits), Float.intBitsToFloat(startYBits))
            - ((1.0f - bend) * 0.015f + (0.11f * reach + 0.045f)) * Float.intBitsToFloat(canvasHeightBits);
        // In the example, controlY is 400 − (0.784 × 0.015 + 0.11 × 0.52 + 0.045) × 800 ≈ 308.8,
        // about 91 above the start.
        long control = (long) Float.floatToRawIntBits(controlX) << 32 | Float.floatToRawIntBits(controlY) & 0xffffffffL;
        // Both handles sit 58 % of the way from their endpoint to the one control point, so the
        // curve leaves the centre and meets the start along lines aimed at that point.
        long control1 = RenderUtils.lerp(center, control, 0.58f);
        long control2 = RenderUtils.lerp(start, control, 0.58f);

        // Cubic Bezier from the map center to the particle, sampled into points
        List points = CollectionsKt.createListBuilder();
        // reach * 28 + 48 is 48 at reach 0 and 76 at reach 1. The loop emits steps + 1 points and
        // stops at step == steps, so the last point lies exactly on start.
        int steps = RangesKt.coerceIn((int) (reach * 28.0f + 48.0f), 48, 76);
        if (steps >= 0) {
          int step = 0;
          while (true) {
            // In the example, reach 0.52 gives 62 steps, so along runs 0, 1/62, … 1 over 63
            // points.
            float along = (float) step / steps;
            float rest = 1.0f - along;
            float rest2 = rest * rest;
            float along2 = along * along;

            // Cubic Bezier with the centre at along 0 and the particle start at along 1. control1
            // and control2 are the inner points.
            float px = Float.intBitsToFloat(centerXBits) * rest2 * rest;
            px = Float.intBitsToFloat((int) (control1 >> 32)) * 3.0f * rest2 * along + px;
            px = Float.intBitsToFloat((int) (control2 >> 32)) * 3.0f * rest * along2 + px;
            px = Float.intBitsToFloat(startXBits) * along2 * along + px;

            float py = Float.intBitsToFloat(centerYBits) * rest2 * rest;
            py = Float.intBitsToFloat((int) (control1 & 0xffffffffL)) * 3.0f * rest2 * along + py;
            py = Float.intBitsToFloat((int) (control2 & 0xffffffffL)) * 3.0f * rest * along2 + py;
            py = Float.intBitsToFloat(startYBits) * along2 * along + py;

            long point = (long) Float.floatToRawIntBits(px) << 32 | Float.floatToRawIntBits(py) & 0xffffffffL;
            // Points are stored boxed as Offsets; drawTrail and the dot placement unpack them with
            // MapDrawing.packed.
            points.add(MapDrawing.offset(point));
            if (step == steps) {
              break;
            }
            step++;
          }
        }

        List builtPoints = CollectionsKt.build(points);
        geometry = new RouteGeometry(builtPoints);
        entries.put(routeKey, geometry);
        int usedSize = cache.usedSize;
        // Charges 24 per point plus 256 per entry before trimming. For example, 61 points add
        // 1720.
        cache.usedSize = builtPoints.size() * 24 + 256 + usedSize;
        cache.trim();
      }

      float particleProgress =
          RenderUtils.smoothstep(RangesKt.coerceIn(progress, 0f, 1f));
      FloatRange particleVisibility;

      if (active) {
        // For an active marker, smoothstep(progress) sets how much of the route shows from the
        // centre; progress 0.5 shows the half next to the centre.
        particleVisibility = new FloatRange(0f, particleProgress);
      } else {
        // Inactive particles reveal by mode ordinal. Ordinals 0, 2 and 3 grow from the centre end.
        // Ordinal 1 grows from the particle end back toward the centre.
        int behaviorIndex = particle.mode.ordinal();
        // Ordinal 1 is RECEIVED, so only a received-heavy host's route keeps its marker end, from
        // 1 − p to 1 (p 0.3 shows 0.7..1). SENT, BOTH and IDLE keep the centre end.
        switch (behaviorIndex) {
          case 0:
          case 3:
            {
              particleVisibility = new FloatRange(0f, RangesKt.coerceIn(particleProgress, 0f, 1f));
              break;
            }
          case 1:
            {
              float end = RangesKt.coerceIn(1f - particleProgress, 0f, 1f);
              particleVisibility = new FloatRange(end, 1f);
              break;
            }
          case 2:
            {
              particleVisibility = new FloatRange(0f, RangesKt.coerceIn(particleProgress, 0f, 1f));
              break;
            }
          default:
            throw new NoWhenBranchMatchedException();
        }
      }

      float eased = RenderUtils.ease(progress);
      // Strength 0 gives 0.7 and strength 1 gives 1.55, the two ends of the clamp.
      float strengthScale = RangesKt.coerceIn(0.85f * strength + 0.7f, 0.7f, 1.55f);
      double countLog = hitCount + 1.0f;
      // log(hitCount + 1) widens busy routes. For hitCount 0 this gives 1.0; for hitCount 9 it
      // gives about 1.23 and a core width of about 0.28.
      float trailWidthScale = RangesKt.coerceIn((float) Math.log(countLog) * 0.1f + 1.0f, 1.0f, 1.45f);
      // With progress 1, scale 1, strength 0.3 and hitCount 1, this is 1 × 0.955 × 1.069 ≈ 1.02,
      // clamped to 1. The floor keeps at least 0.08 even at progress 0.
      float trailAlpha = RangesKt.coerceIn((eased * 0.9f + 0.1f) * this.scale * strengthScale * trailWidthScale, 0.08f, 1.0f);
      float coreWidth = RangesKt.coerceIn((float) Math.log(countLog) * 0.025f + 0.22f, 0.22f, 0.42f);

      // A wide faint pass is drawn first, then a narrower, brighter core on top.
      RenderUtils.drawTrail(scope,
              geometry.points, particleVisibility, ColorMath.withAlpha(trailAlpha * 0.22f, ColorKt.Color(616906559)), trailWidthScale * 0.72f);
      // drawTrail multiplies widths by 3 and by the density. At density 2, the faint pass with
      // trailWidthScale 1 is 0.72 × 6 = 4.32 px, and a 0.22 core is 1.32 px.
      RenderUtils.drawTrail(scope,
              geometry.points, particleVisibility, ColorMath.withAlpha(0.62f * trailAlpha, ColorKt.Color(4294929251L)), coreWidth);

      {
        // Tracks are looked up by particle id, which GpState.publish sets to the host. A missing
        // entry becomes the empty list, and no dots are drawn.
        List tracks = (List) tracksByKey.get(particleId);
        if (tracks == null) {
          tracks = EmptyList.INSTANCE;
        }

        // Equals eased above; the tracks use it both as the 0.2 gate and as an alpha factor.
        float animProgress = RenderUtils.ease(progress);
        // A reversed range counts as nothing visible.
        float span = particleVisibility.end - particleVisibility.start;
        if (span < 0.0f) {
          span = 0.0f;
        }
        // Tracks appear only after the eased progress passes 0.2 and more than 1% of the route is
        // visible.
        if (animProgress > 0.2f && span > 0.01f && !tracks.isEmpty()) {

          // In a visible range of 0..0.8, position 0.3 maps to 0.24 when forward and to 0.56 when
          // not.
          for (SegmentSpec segment : (List<SegmentSpec>) tracks) {
            float localT = segment.position;

            float alongT;
            if (segment.forward) {
              // Backward segments mirror their position, so they travel in the opposite direction
              // along the route.
              alongT = RenderUtils.mapToRange(localT, particleVisibility);
            } else {
              alongT = RenderUtils.mapToRange(1f - localT, particleVisibility);
            }

            List routePoints = geometry.points;
            RoutePosition route;
            // With no usable direction, the tangent defaults to (0, -1), which points up on
            // screen. A position of 0L unpacks to (0, 0).
            if (routePoints.isEmpty()) {
              long up = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(-1.0f) & 0xffffffffL;
              route = new RoutePosition(0L, up);
            } else if (routePoints.size() == 1) {
              long only = MapDrawing.packed(CollectionsKt.first(routePoints));
              long up = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(-1.0f) & 0xffffffffL;
              route = new RoutePosition(only, up);
            } else {
              // For example, with 61 points and alongT 1, scaled is 60, index is 59 and fraction
              // is 1.0, which lands on the last point.
              float scaled = RangesKt.coerceIn(alongT, 0f, 1f) * (routePoints.size() - 1);
              // Capped at size − 2 so index + 1 stays valid. With 63 points and alongT 0.5, scaled
              // is 31, index is 31 and fraction is 0.
              int index = RangesKt.coerceIn((int) scaled, 0, routePoints.size() - 2);
              float fraction = scaled - index;
              long from = MapDrawing.packed(routePoints.get(index));
              long to = MapDrawing.packed(routePoints.get(index + 1));
              long delta = MapDrawing.minus(to, from);
              float deltaX = Float.intBitsToFloat((int) (delta >> 32));
              float deltaY = Float.intBitsToFloat((int) (delta & 0xffffffffL));
              float deltaLength = (float) Math.sqrt(deltaY * deltaY + deltaX * deltaX);
              long routeTangent;
              // A segment shorter than 0.0001 gives no direction, so a zero tangent marks it for
              // the upward default below.
              if (deltaLength <= 0.0001f) {
                routeTangent = 0L;
              } else {
                routeTangent = (long) Float.floatToRawIntBits(deltaX / deltaLength) << 32
                    | Float.floatToRawIntBits(deltaY / deltaLength) & 0xffffffffL;
              }
              long point = RenderUtils.lerp(from, to, fraction);
              // A segment shorter than 0.0001 leaves a zero tangent. It is replaced by the upward
              // default so the normal and tail are not zero.
              if (MapDrawing.equal(routeTangent, 0L)) {
                routeTangent = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(-1.0f) & 0xffffffffL;
              }
              route = new RoutePosition(point, routeTangent);
            }

            float weight = segment.weight;
            float clampedIntensity = RangesKt.coerceIn(localT, 0f, 1f);

            // Fades in over the first 16% of the segment position and out over the last 20%. The
            // two factors multiply.
            float leadInProgress = RenderUtils.smoothstep(RangesKt.coerceIn(clampedIntensity / 0.16f, 0f, 1f));
            float leadOutProgress = RangesKt.coerceIn(
                RenderUtils.smoothstep(RangesKt.coerceIn((1f - clampedIntensity) / 0.2f, 0f, 1f)) * leadInProgress,
                0f,
                1f);

            // GpState.publish sets weight to 1. So for position 0.08 (fade factor 0.5) and
            // animProgress 0.875, the alpha is about 0.44.
            float trackAlpha = leadOutProgress * weight * animProgress;
            int baseDirection = segment.seed;
            float radius = segment.scale;
            boolean segmentDirection = segment.forward;
            if (!(trackAlpha <= 0.01f)) {
              long tangent = route.tangent;
              if (!segmentDirection) {
                // Backward segments point their tail the other way.
                tangent = MapDrawing.times(-1f, tangent);
              }
              // The normal is the tangent turned 90 degrees: (-ty, tx).
              float normalX = -Float.intBitsToFloat((int) (tangent & 0xffffffffL));
              float normalY = Float.intBitsToFloat((int) (tangent >> 32));
              long normal = (long) Float.floatToRawIntBits(normalX) << 32 | Float.floatToRawIntBits(normalY) & 0xffffffffL;
              // Forward and backward dots use different colour pairs: a main colour for the streak
              // and halo, and a core colour for the bright line and dot.
              long mainColor = ColorKt.Color(segmentDirection ? 4294929761L : 4294951354L);
              long coreColor = ColorKt.Color(segmentDirection ? 4294964981L : 4294961123L);
              // Forward tails are 13.2 × radius. Backward tails are 9.8 to 12.5 × radius for
              // non-negative seeds.
              float tailLength = (segmentDirection ? 13.2f : baseDirection % 4 * 0.9f + 9.8f) * radius;
              long tail = MapDrawing.times(tailLength, tangent);
              long head = route.position;
              // end = head − tail puts the streak behind the head, opposite the direction of
              // travel; after the flip above, this also holds for backward dots.
              long end = MapDrawing.minus(head, tail);
              // A wide faint streak, 2.8 × radius wide at 26 % of the dot's alpha, spans the whole
              // tail.
              MapDrawing.line(scope,
                  ColorMath.withAlpha(trackAlpha * 0.26f, mainColor),
                  end,
                  head,
                  radius * 2.8f,
                  1,
                  480);
              // The core starts 40 % along the tail from its far end, so it covers the 60 %
              // nearest the head: 7.92 of a 13.2 tail.
              long innerStart =
                  MapDrawing.plus(end, MapDrawing.times(0.4f * tailLength, tangent));
              MapDrawing.line(scope,
                  ColorMath.withAlpha(trackAlpha, coreColor),
                  innerStart,
                  head,
                  radius * 0.88f,
                  1,
                  480);
              for (int it = 0; it < 2; it++) {
                float step = it;
                // Two orbit dots per segment. At step 0 they use alphas 0.28 and 1.0 and radii
                // 1.85 and 0.88. At step 1 these become 0.21, 0.82, 1.63 and 0.78, so the floors
                // are never reached.
                float steps = 2.7f * step * radius;
                // Step 0 sits on one side of the route and step 1 on the other: ±0.27 × radius for
                // forward dots and ±0.39 × radius for backward ones.
                float lateral = (step - 0.5f) * (segmentDirection ? 0.54f : 0.78f);
                // A seed-based sine in −1..1 adds up to ±0.12 × radius of sideways wobble.
                float wobble = (float) Math.sin(baseDirection * 0.27f + step);
                // Step 0 stays at the head; step 1 sits 2.7 × radius back along the tangent.
                long orbitOffset =
                    MapDrawing.plus(MapDrawing.minus(head, MapDrawing.times(steps, tangent)),
                        MapDrawing.times((wobble * 0.12f + lateral) * radius, normal));

                float orbitAlpha = 0.12f;
                float fadedAlpha = 0.28f - step * 0.07f;
                if (!(fadedAlpha < 0.12f)) {
                  orbitAlpha = fadedAlpha;
                }
                MapDrawing.circle(scope, ColorMath.withAlpha(trackAlpha * orbitAlpha, mainColor), (1.85f - step * 0.22f) * radius, orbitOffset, null, 120);

                float coreAlpha = 1.0f - step * 0.18f;
                if (coreAlpha < 0.52f) {
                  coreAlpha = 0.52f;
                }
                long orbitColor = ColorMath.withAlpha(trackAlpha * coreAlpha, coreColor);
                float coreRadius = 0.88f - step * 0.1f;
                if (coreRadius < 0.44f) {
                  coreRadius = 0.44f;
                }
                MapDrawing.circle(scope, orbitColor, coreRadius * radius, orbitOffset, null, 120);
              }
            }
          }
        }
      }

      // When active, strength 0.3 and progress 1 give (0.126 + 0.82) × 1 ≈ 0.95. When inactive,
      // the value is ease(progress) × 0.96 + 0.04, so a hidden marker at progress 0 keeps a 0.04
      // head.
      float headAlpha =
          active
              ? RangesKt.coerceIn(
            (strength * 0.42f + 0.82f)
                * (RenderUtils.smoothstep(RangesKt.coerceIn(progress, 0f, 1f)) * 0.95f + 0.05f),
            0f,
            1f)
              : RangesKt.coerceIn(RenderUtils.ease(progress) * 0.96f + 0.04f, 0f, 1f);

      float t = RangesKt.coerceIn(strength, 0f, 1f);
      // intensity2 ramps as strength goes from 0.18 to 0.56. saturation ramps from 0.58 to 1.0.
      float intensity2 = RenderUtils.smoothstep(RangesKt.coerceIn((t - 0.18f) / 0.38f, 0f, 1f));
      float saturation = RenderUtils.smoothstep(RangesKt.coerceIn((t - 0.58f) / 0.42f, 0f, 1f));

      // With headAlpha 1 and t 0.3, this is 0.024 + 0.2 = 0.224, below its 0.34 cap.
      float burstAlpha1 = RangesKt.coerceIn(headAlpha * 0.08f * t + headAlpha * 0.20f, 0f, 0.34f);
      float burstAlpha2 = RangesKt.coerceIn(headAlpha * 0.18f * intensity2, 0f, 0.24f);
      // At t 0.3, intensity2 is about 0.236 and burstAlpha2 about 0.042, so the second ring is
      // drawn. saturation is 0 below t 0.58, so the third ring is not.
      float burstAlpha3 = RangesKt.coerceIn(headAlpha * 0.16f * saturation, 0f, 0.22f);

      long burstColor = ColorKt.Color(587156034);
      // The first ring is always drawn. Its radius grows with the frame's intensity and the
      // particle's strength, reaching 4.17 when both are 1.
      MapDrawing.circle(scope,
          ColorMath.withAlpha(burstAlpha1, burstColor),
          2.8f + intensity * 0.42f + t * 0.95f,
          start,
          null,
          120);

      // Layers whose alpha is at most 0.01 are skipped.
      if (burstAlpha2 > 0.01f) {
        long r = ColorKt.Color(872372818);
        MapDrawing.circle(scope,
            ColorMath.withAlpha(burstAlpha2, r),
            4.2f + intensity * 0.55f + intensity2 * 1.7f,
            start,
            null,
            120);
      }

      if (burstAlpha3 > 0.01f) {
        long g = ColorKt.Color(956247341);
        MapDrawing.circle(scope,
            ColorMath.withAlpha(burstAlpha3, g),
            6.1f + intensity * 0.75f + saturation * 2.4f,
            start,
            null,
            120);
      }

      // Ranges from 0.92 at low strength to 0.92 + 0.34 + 0.48 = 1.74 at full strength.
      float sparkScale = RangesKt.coerceIn(0.92f + 0.34f * intensity2 + 0.48f * saturation, 0.92f, 1.74f);
      // For non-negative seeds: 4 to 6 sparks, spread 1.7 to 2.36.
      int count = 4 + seed % 3;
      float spread = 1.7f + (seed % 4) * 0.22f;

      List offsets = new ArrayList(count);
      for (int i2 = 0; i2 < count; i2++) {
        // Sparks are evenly spaced around the start, rotated by (seed % 360) × 0.07 radians.
        double angle = (i2 / (float) count) * 2.0 * Math.PI + (seed % 360) * 0.07f;
        // Sizes cycle through 0.52, 0.68 and 0.84 times spread; with spread 1.7 the sparks sit
        // 0.884, 1.156 and 1.428 from the start.
        float particleSize = (0.52f + (i2 % 3) * 0.16f) * spread;
        float dx = (float) (Math.cos(angle) * particleSize);
        float dy = (float) (Math.sin(angle) * particleSize);
        offsets.add(MapDrawing.offset((long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL));
      }

      for (int i2 = 0; i2 < offsets.size(); i2++) {
        long p = MapDrawing.plus(start, MapDrawing.packed(offsets.get(i2)));

        // sparkDistance serves as the spark's radius: 0.5, 0.6 or 0.7 by (i2 + seed) % 3 for
        // non-negative seeds, plus up to 0.14 with strength.
        float sparkDistance = 0.5f + ((i2 + seed) % 3) * 0.1f + t * 0.14f;

        float sparkAlpha = (headAlpha * 0.22f) * sparkScale;
        // Caps alpha at 1, since sparkScale can exceed 1.
        if (sparkAlpha > 1.0f) {
          sparkAlpha = 1.0f;
        }

        long sparkColor = ColorKt.Color(1157591142);

        // A coloured halo, 1.32 to 1.70 times the radius, is drawn first, and the white dot at the
        // radius itself goes on top.
        MapDrawing.circle(scope,
            ColorMath.withAlpha(sparkAlpha, sparkColor),
            sparkDistance * (1.32f + intensity2 * 0.16f + saturation * 0.22f),
            p,
            null,
            120);

        long whiteColor = ColorKt.Color(4294963438L);
        MapDrawing.circle(scope,
            ColorMath.withAlpha(headAlpha, whiteColor),
            sparkDistance,
            p,
            null,
            120);
      }
    }

    // Pulsing rings spreading out from the center
    if (glow > 0.01f) {
      for (int i3 = 0; i3 < 4; i3++) {
        // Period of 2550 ticks. The four rings are staggered by 0.19 of the period.
        float value = (float) (timeTicks % 2550L) / 2550f;
        // All four rings share one phase, and ring i adds 0.19 × i. At phase 0.9, ring 1 is at
        // 0.09 and has just restarted.
        float offsetProgress = RenderUtils.ease((value + i3 * 0.19f) % 1f);

        // Alpha falls from 0.24 × glow as a ring starts to 0 as it reaches full size.
        float alpha = (1f - offsetProgress) * 0.24f * glow;
        long glowColorLong = ColorKt.Color(4293212469L);
        long glowColor = ColorMath.withAlpha(RangesKt.coerceIn(alpha, 0f, 0.24f), glowColorLong);

        float dx = intensity * 2.5f;
        // At full progress, ring 3 reaches a radius of 132 + 2.5 × intensity.
        float dy = 12f + 78f * offsetProgress + i3 * 14f * offsetProgress;
        // Before the glow scale, the stroke thins from 2.15 to 1.2 as the ring grows.
        float mid = 1.2f + (1f - offsetProgress) * 0.95f;

        float strokeScale = 0.45f;
        // Stroke scale never drops below 0.45, even when the glow is faint.
        if (!(glow < 0.45f)) {
          strokeScale = glow;
        }
        Stroke effect =
            MapDrawing.stroke(mid * strokeScale, 0.0f, 0, 0, 30);
        // The radius is the intensity term plus the growth term; ring 0 at progress 0.5 is 12 + 39
        // = 51, plus 2.5 × intensity.
        float edge = dx + dy;
        MapDrawing.circle(scope, glowColor, edge, center, effect, 104);
      }
    }

    // The fixed centre dots are drawn last, so they sit above the rings and routes.
    long outerRingColor = ColorKt.Color(587156034);
    // Only the outer two dots grow with intensity, from 18 to 23 and from 8 to 10 as intensity
    // goes 0 to 1; the core keeps 4.3.
    float outerRadius = 18f + intensity * 5f;
    MapDrawing.circle(scope, outerRingColor, outerRadius, center, null, 120);

    long middleRingColor = ColorKt.Color(1728006722);
    float middleRadius = 8f + intensity * 2f;
    MapDrawing.circle(scope, middleRingColor, middleRadius, center, null, 120);

    long coreColorLong = ColorKt.Color(4293212469L);
    MapDrawing.circle(scope, coreColorLong, 4.3f, center, null, 120);

    return Unit.INSTANCE;
  }
}
