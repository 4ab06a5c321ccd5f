package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Draws one frame: background, grid, cached polygon outlines, one route per particle with its
 * tracks and burst, then pulsing rings and centre dots. Later layers paint over earlier ones.
 */
public final class ro1 implements co0 {
  public final float intensity;
  public final float scale;
  public final long timeTicks;
  public final List particles;
  public final LruSizeCache pathCache;
  public final Map tracksByKey;

  public final float glow;

  public ro1(float intensity, List particles, float glow, long timeTicks, LruSizeCache pathCache, float scale, Map tracksByKey) {
    this.intensity = intensity;
    this.particles = particles;
    this.glow = glow;
    this.timeTicks = timeTicks;
    this.pathCache = pathCache;
    this.scale = scale;
    this.tracksByKey = tracksByKey;
  }

  @Override
  public final Object i(Object p0) {
    ae0 scope = (ae0) p0;
    // Sizes and offsets are packed with x in the high 32 bits and y in the low 32 bits
    float centerX = Float.intBitsToFloat((int) (scope.d() >> 32)) * 0.5f;
    float centerY = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * 0.86f;
    long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;

    long size = scope.d();
    int widthBits = (int) (size >> 32);
    int heightBits = (int) (size & 0xffffffffL);

    // Map area inset. For a 1000×800 canvas: x offset 35, y offset 72, width 930, height 544.
    float offset = Float.intBitsToFloat(widthBits) * (0.035f);
    float offset2 = Float.intBitsToFloat(heightBits) * (0.09f);
    float scale = Float.intBitsToFloat(widthBits) * (0.93f);
    float scale2 = Float.intBitsToFloat(heightBits) * (0.68f);

    {
      my[] backgroundColors = new my[2];

      long grad1Color1 = pv.e(419384653);
      backgroundColors[0] = new my(grad1Color1);

      long grad1Color2 = my.f;
      backgroundColors[1] = new my(grad1Color2);

      ae0.w0(scope, ft.j(xm.Z(backgroundColors)), 0L, scope.d(), 0.0f, null, 122);
    }

    {
      long gradientSize = scope.d();

      long grad1Color1 = pv.e(416888374);
      List blackColors = xm.Z(new my[]{new my(grad1Color1), new my(my.f)});

      int gradientWidthBits = (int) (gradientSize >> 32);
      float gradientX = Float.intBitsToFloat(gradientWidthBits) * 0.5f;
      int gradientHeightBits = (int) (gradientSize & 0xffffffffL);
      float gradientY = Float.intBitsToFloat(gradientHeightBits) * 0.46f;
      long gradientCenter =
          (long) Float.floatToRawIntBits(gradientX) << 32 | Float.floatToRawIntBits(gradientY) & 0xffffffffL;

      d52 grad = new d52(
              blackColors,
              gradientCenter,
              wi2.b(gradientSize) * 0.47f);

      scope.v(
              grad,
              wi2.b(gradientSize) * 0.47f,
              gradientCenter,
              lj0.a);
    }

    for (int i = 0; i < 4; i++) {
      // Four horizontal lines at 28%, 42%, 56% and 70% of the map height.
      float y = (offset2 + (0.14f + (i + 1) / 5f * 0.7f) * scale2);
      long c = pv.e(381175880);

      long start = (long) Float.floatToRawIntBits(offset + (scale * (0.03f))) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
      long end = (long) Float.floatToRawIntBits(offset + (scale * (0.97f))) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
      ae0.R(scope, c, start, end, 0.8f, 1, 480);
    }

    for (int j = 0; j < 6; j++) {
      // Six vertical lines at sevenths of the map width, spanning 10% to 86% of its height.
      float x = (offset + (j + 1) / 7f * scale);
      long c = pv.e(312752698);

      long start = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(offset2 + (scale2 * (0.1f))) & 0xffffffffL;
      long end = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(offset2 + (scale2 * (0.86f))) & 0xffffffffL;
      ae0.R(scope, c, start, end, 0.7f, 1, 480);
    }

    PolygonCacheKey desiredKey = new PolygonCacheKey(
                    qc1.k0(offset),
                    qc1.k0(offset2),
                    qc1.k0(scale),
                    qc1.k0(scale2));

    // Polygon outlines are stored in units of 1/10000 of the map area and rebuilt only when the area changes
    if (!ny0.x(PolygonCache.cacheKey, desiredKey)) {
      PolygonCache.cacheKey = desiredKey;
      Iterable polygonsPoints = PolygonTable.polygons;
      ArrayList androidPaths = new ArrayList<>(iy.u0(polygonsPoints));
      for (int[] points : (Iterable<int[]>) polygonsPoints) {
        ya polygonInfo = ab.a();
        Path path = polygonInfo.a;
        // An empty outline still adds an empty path, so the cached list stays the same length as
        // PolygonTable. Points are x, y pairs.
        if (points.length != 0) {
          path.moveTo(points[0] / 10000.0f * scale + offset, points[1] / 10000.0f * scale2 + offset2);
          for (int k = 2; k < points.length; k += 2) {
            polygonInfo.d(points[k] / 10000.0f * scale + offset, points[k + 1] / 10000.0f * scale2 + offset2);
          }
          path.close();
        }
        androidPaths.add(polygonInfo);
      }
      PolygonCache.cachedPaths = androidPaths;
    }

    for (Object cachedPath : PolygonCache.cachedPaths) {
      ya polygonInfo2 = (ya) cachedPath;
      long fillColorInt = pv.e(346370353);
      ae0.s0(scope, polygonInfo2, fillColorInt, null, 60);

      // Each outline is painted three times: a fill, an outer stroke (scale 1.05 to 1.09 as
      // intensity goes 0 to 1) and a brighter inner one.
      float outerScale = 1.05f + 0.04f * intensity;
      long outerColorLong = pv.f(4284224532L);
      long outerColor = my.b(0.28f, outerColorLong);
      io2 outerGlow =
          new io2(outerScale, 0f, 1, 0, 26);
      ae0.s0(scope, polygonInfo2, outerColor, outerGlow, 52);

      float midScale = 0.52f + 0.06f * intensity;
      float midAlpha = 0.18f + 0.05f * intensity;
      long midColorLong = pv.f(4294935676L);
      long midColor = my.b(midAlpha, midColorLong);
      io2 midGlow = new io2(midScale, 0f, 1, 0, 26);
      ae0.s0(scope, polygonInfo2, midColor, midGlow, 52);
    }

    for (Particle particle : (List<Particle>) particles) {
      float width = Float.intBitsToFloat((int) (scope.d() >> 32));
      float xRatio = particle.xRatio;
      int hitCount = particle.hitCount;
      boolean active = particle.active;
      String particleId = particle.id;
      float strength = particle.strength;
      float progress = particle.progress;
      // The start uses the full canvas, not the inset map area.
      float y = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * particle.yRatio;
      long start = (long) Float.floatToRawIntBits(width * xRatio) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;

      long canvasSize = scope.d();
      int seed = particle.seed;
      int canvasWidthBits = (int) (canvasSize >> 32);
      int canvasHeightBits = (int) (canvasSize & 0xffffffffL);
      int startXBits = (int) (start >> 32);
      int startYBits = (int) (start & 0xffffffffL);

      // The route cache key covers id, canvas size, seed and start point. The centre comes only
      // from canvas size, so a change in any input gives a new entry.
      RouteCacheKey routeKey = new RouteCacheKey(
              particleId,
              qc1.k0(Float.intBitsToFloat(canvasWidthBits)),
              qc1.k0(Float.intBitsToFloat(canvasHeightBits)),
              seed,
              qc1.k0(Float.intBitsToFloat(startXBits)),
              qc1.k0(Float.intBitsToFloat(startYBits)));

      LruSizeCache cache = this.pathCache;
      LinkedHashMap entries = cache.entries;
      RouteGeometry geometry = (RouteGeometry) entries.get(routeKey);
      if (geometry == null) {
        int centerXBits = (int) (center >> 32);
        int centerYBits = (int) (center & 0xffffffffL);
        float dx = Float.intBitsToFloat(startXBits) - Float.intBitsToFloat(centerXBits);
        float sign = Math.signum(dx);
        // When the start is straight above or below the centre, the sign is 0. In that case the
        // curve leans toward +x instead of staying straight.
        float direction = sign != 0.0f ? sign : 1.0f;

        float bend = RenderUtils.smoothstep(kv1.k(Math.abs(dx) / Float.intBitsToFloat(canvasWidthBits), 0.0f, 1.0f));
        float reach = kv1.k(RenderUtils.distance(center, start) / wi2.b(canvasSize), 0.0f, 1.0f);

        float midX = (Float.intBitsToFloat(startXBits) + Float.intBitsToFloat(centerXBits)) * 0.5f;
        // The midpoint is pushed sideways toward the start's side by 1.5% of the width (bend 0) up
        // to 7% (bend 1).
        float bentX = (0.055f * bend + 0.015f) * (Float.intBitsToFloat(canvasWidthBits) * direction) + midX;
        // For non-negative seeds, seed % 9 - 4 runs from -4 to 4, giving at most ±0.48% of the
        // width. Negative seeds reach down to -12, which is -1.44%.
        float jitter = (seed % 9 - 4) * 0.0012f;
        float controlX = Float.intBitsToFloat(canvasWidthBits) * jitter + bentX;
        // The control point sits above the higher endpoint, since a smaller y is higher. The lift
        // is 4.5% of the height (bend 1, reach 0) up to 17% (bend 0, reach 1).
        float controlY = Math.min(Float.intBitsToFloat(centerYBits), Float.intBitsToFloat(startYBits))
            - ((1.0f - bend) * 0.015f + (0.11f * reach + 0.045f)) * Float.intBitsToFloat(canvasHeightBits);
        long control = (long) Float.floatToRawIntBits(controlX) << 32 | Float.floatToRawIntBits(controlY) & 0xffffffffL;
        long control1 = RenderUtils.lerp(center, control, 0.58f);
        long control2 = RenderUtils.lerp(start, control, 0.58f);

        // Cubic Bezier from the map center to the particle, sampled into points
        j61 points = xm.F();
        // reach * 28 + 48 is 48 at reach 0 and 76 at reach 1. The loop emits steps + 1 points and
        // stops at step == steps, so the last point lies exactly on start.
        int steps = kv1.l((int) (reach * 28.0f + 48.0f), 48, 76);
        if (steps >= 0) {
          int step = 0;
          while (true) {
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
            points.add(new sq1(point));
            if (step == steps) {
              break;
            }
            step++;
          }
        }

        j61 builtPoints = xm.w(points);
        geometry = new RouteGeometry(builtPoints);
        entries.put(routeKey, geometry);
        int usedSize = cache.usedSize;
        // Charges 24 per point plus 256 per entry before trimming. For example, 61 points add
        // 1720.
        cache.usedSize = builtPoints.size() * 24 + 256 + usedSize;
        cache.trim();
      }

      float particleProgress =
          RenderUtils.smoothstep(kv1.k(progress, 0f, 1f));
      FloatRange particleVisibility;

      if (active) {
        particleVisibility = new FloatRange(0f, particleProgress);
      } else {
        // Inactive particles reveal by mode ordinal. Ordinals 0, 2 and 3 grow from the centre end.
        // Ordinal 1 grows from the particle end back toward the centre.
        int behaviorIndex = particle.mode.ordinal();
        switch (behaviorIndex) {
          case 0:
          case 3:
            {
              particleVisibility = new FloatRange(0f, kv1.k(particleProgress, 0f, 1f));
              break;
            }
          case 1:
            {
              float end = kv1.k(1f - particleProgress, 0f, 1f);
              particleVisibility = new FloatRange(end, 1f);
              break;
            }
          case 2:
            {
              particleVisibility = new FloatRange(0f, kv1.k(particleProgress, 0f, 1f));
              break;
            }
          default:
            c.p();
            return null;
        }
      }

      float eased = RenderUtils.ease(progress);
      float strengthScale = kv1.k(0.85f * strength + 0.7f, 0.7f, 1.55f);
      double countLog = hitCount + 1.0f;
      // log(hitCount + 1) widens busy routes. For hitCount 0 this gives 1.0; for hitCount 9 it
      // gives about 1.23 and a core width of about 0.28.
      float trailWidthScale = kv1.k((float) Math.log(countLog) * 0.1f + 1.0f, 1.0f, 1.45f);
      float trailAlpha = kv1.k((eased * 0.9f + 0.1f) * this.scale * strengthScale * trailWidthScale, 0.08f, 1.0f);
      float coreWidth = kv1.k((float) Math.log(countLog) * 0.025f + 0.22f, 0.22f, 0.42f);

      // A wide faint pass is drawn first, then a narrower, brighter core on top.
      RenderUtils.drawTrail(scope,
              geometry.points, particleVisibility, my.b(trailAlpha * 0.22f, pv.e(616906559)), trailWidthScale * 0.72f);
      RenderUtils.drawTrail(scope,
              geometry.points, particleVisibility, my.b(0.62f * trailAlpha, pv.f(4294929251L)), coreWidth);

      {
        List tracks = (List) tracksByKey.get(particleId);
        if (tracks == null) {
          tracks = tg0.f;
        }

        float animProgress = RenderUtils.ease(progress);
        // A reversed range counts as nothing visible.
        float span = particleVisibility.end - particleVisibility.start;
        if (span < 0.0f) {
          span = 0.0f;
        }
        // Tracks appear only after the eased progress passes 0.2 and more than 1% of the route is
        // visible.
        if (animProgress > 0.2f && span > 0.01f && !tracks.isEmpty()) {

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
              long only = ((sq1) hy.B0(routePoints)).a;
              long up = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(-1.0f) & 0xffffffffL;
              route = new RoutePosition(only, up);
            } else {
              // For example, with 61 points and alongT 1, scaled is 60, index is 59 and fraction
              // is 1.0, which lands on the last point.
              float scaled = kv1.k(alongT, 0f, 1f) * (routePoints.size() - 1);
              int index = kv1.l((int) scaled, 0, routePoints.size() - 2);
              float fraction = scaled - index;
              long from = ((sq1) routePoints.get(index)).a;
              long to = ((sq1) routePoints.get(index + 1)).a;
              long delta = sq1.d(to, from);
              float deltaX = Float.intBitsToFloat((int) (delta >> 32));
              float deltaY = Float.intBitsToFloat((int) (delta & 0xffffffffL));
              float deltaLength = (float) Math.sqrt(deltaY * deltaY + deltaX * deltaX);
              long routeTangent;
              if (deltaLength <= 0.0001f) {
                routeTangent = 0L;
              } else {
                routeTangent = (long) Float.floatToRawIntBits(deltaX / deltaLength) << 32
                    | Float.floatToRawIntBits(deltaY / deltaLength) & 0xffffffffL;
              }
              long point = RenderUtils.lerp(from, to, fraction);
              // A segment shorter than 0.0001 leaves a zero tangent. It is replaced by the upward
              // default so the normal and tail are not zero.
              if (sq1.b(routeTangent, 0L)) {
                routeTangent = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(-1.0f) & 0xffffffffL;
              }
              route = new RoutePosition(point, routeTangent);
            }

            float weight = segment.weight;
            float clampedIntensity = kv1.k(localT, 0f, 1f);

            // Fades in over the first 16% of the segment position and out over the last 20%. The
            // two factors multiply.
            float leadInProgress = RenderUtils.smoothstep(kv1.k(clampedIntensity / 0.16f, 0f, 1f));
            float leadOutProgress = kv1.k(
                RenderUtils.smoothstep(kv1.k((1f - clampedIntensity) / 0.2f, 0f, 1f)) * leadInProgress,
                0f,
                1f);

            float trackAlpha = leadOutProgress * weight * animProgress;
            int baseDirection = segment.seed;
            float radius = segment.scale;
            boolean segmentDirection = segment.forward;
            if (!(trackAlpha <= 0.01f)) {
              long tangent = route.tangent;
              if (!segmentDirection) {
                // Backward segments point their tail the other way.
                tangent = sq1.f(-1f, tangent);
              }
              // The normal is the tangent turned 90 degrees: (-ty, tx).
              float normalX = -Float.intBitsToFloat((int) (tangent & 0xffffffffL));
              float normalY = Float.intBitsToFloat((int) (tangent >> 32));
              long normal = (long) Float.floatToRawIntBits(normalX) << 32 | Float.floatToRawIntBits(normalY) & 0xffffffffL;
              long mainColor = pv.f(segmentDirection ? 4294929761L : 4294951354L);
              long coreColor = pv.f(segmentDirection ? 4294964981L : 4294961123L);
              // Forward tails are 13.2 × radius. Backward tails are 9.8 to 12.5 × radius for
              // non-negative seeds.
              float tailLength = (segmentDirection ? 13.2f : baseDirection % 4 * 0.9f + 9.8f) * radius;
              long tail = sq1.f(tailLength, tangent);
              long head = route.position;
              long end = sq1.d(head, tail);
              ae0.R(scope,
                  my.b(trackAlpha * 0.26f, mainColor),
                  end,
                  head,
                  radius * 2.8f,
                  1,
                  480);
              long innerStart =
                  sq1.e(end, sq1.f(0.4f * tailLength, tangent));
              ae0.R(scope,
                  my.b(trackAlpha, coreColor),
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
                float lateral = (step - 0.5f) * (segmentDirection ? 0.54f : 0.78f);
                float wobble = (float) Math.sin(baseDirection * 0.27f + step);
                long orbitOffset =
                    sq1.e(sq1.d(head, sq1.f(steps, tangent)),
                        sq1.f((wobble * 0.12f + lateral) * radius, normal));

                float orbitAlpha = 0.12f;
                float fadedAlpha = 0.28f - step * 0.07f;
                if (!(fadedAlpha < 0.12f)) {
                  orbitAlpha = fadedAlpha;
                }
                ae0.P(scope, my.b(trackAlpha * orbitAlpha, mainColor), (1.85f - step * 0.22f) * radius, orbitOffset, null, 120);

                float coreAlpha = 1.0f - step * 0.18f;
                if (coreAlpha < 0.52f) {
                  coreAlpha = 0.52f;
                }
                long orbitColor = my.b(trackAlpha * coreAlpha, coreColor);
                float coreRadius = 0.88f - step * 0.1f;
                if (coreRadius < 0.44f) {
                  coreRadius = 0.44f;
                }
                ae0.P(scope, orbitColor, coreRadius * radius, orbitOffset, null, 120);
              }
            }
          }
        }
      }

      float headAlpha =
          active
              ? kv1.k(
            (strength * 0.42f + 0.82f)
                * (RenderUtils.smoothstep(kv1.k(progress, 0f, 1f)) * 0.95f + 0.05f),
            0f,
            1f)
              : kv1.k(RenderUtils.ease(progress) * 0.96f + 0.04f, 0f, 1f);

      float t = kv1.k(strength, 0f, 1f);
      // intensity2 ramps as strength goes from 0.18 to 0.56. saturation ramps from 0.58 to 1.0.
      float intensity2 = RenderUtils.smoothstep(kv1.k((t - 0.18f) / 0.38f, 0f, 1f));
      float saturation = RenderUtils.smoothstep(kv1.k((t - 0.58f) / 0.42f, 0f, 1f));

      float burstAlpha1 = kv1.k(headAlpha * 0.08f * t + headAlpha * 0.20f, 0f, 0.34f);
      float burstAlpha2 = kv1.k(headAlpha * 0.18f * intensity2, 0f, 0.24f);
      float burstAlpha3 = kv1.k(headAlpha * 0.16f * saturation, 0f, 0.22f);

      long burstColor = pv.e(587156034);
      ae0.P(scope,
          my.b(burstAlpha1, burstColor),
          2.8f + intensity * 0.42f + t * 0.95f,
          start,
          null,
          120);

      // Layers whose alpha is at most 0.01 are skipped.
      if (burstAlpha2 > 0.01f) {
        long r = pv.e(872372818);
        ae0.P(scope,
            my.b(burstAlpha2, r),
            4.2f + intensity * 0.55f + intensity2 * 1.7f,
            start,
            null,
            120);
      }

      if (burstAlpha3 > 0.01f) {
        long g = pv.e(956247341);
        ae0.P(scope,
            my.b(burstAlpha3, g),
            6.1f + intensity * 0.75f + saturation * 2.4f,
            start,
            null,
            120);
      }

      float sparkScale = kv1.k(0.92f + 0.34f * intensity2 + 0.48f * saturation, 0.92f, 1.74f);
      // For non-negative seeds: 4 to 6 sparks, spread 1.7 to 2.36.
      int count = 4 + seed % 3;
      float spread = 1.7f + (seed % 4) * 0.22f;

      List offsets = new ArrayList(count);
      for (int i2 = 0; i2 < count; i2++) {
        // Sparks are evenly spaced around the start, rotated by (seed % 360) × 0.07 radians.
        double angle = (i2 / (float) count) * 2.0 * Math.PI + (seed % 360) * 0.07f;
        float particleSize = (0.52f + (i2 % 3) * 0.16f) * spread;
        float dx = (float) (Math.cos(angle) * particleSize);
        float dy = (float) (Math.sin(angle) * particleSize);
        offsets.add(new sq1((long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL));
      }

      for (int i2 = 0; i2 < offsets.size(); i2++) {
        long p = sq1.e(start, ((sq1) offsets.get(i2)).a);

        float sparkDistance = 0.5f + ((i2 + seed) % 3) * 0.1f + t * 0.14f;

        float sparkAlpha = (headAlpha * 0.22f) * sparkScale;
        // Caps alpha at 1, since sparkScale can exceed 1.
        if (sparkAlpha > 1.0f) {
          sparkAlpha = 1.0f;
        }

        long sparkColor = pv.e(1157591142);

        ae0.P(scope,
            my.b(sparkAlpha, sparkColor),
            sparkDistance * (1.32f + intensity2 * 0.16f + saturation * 0.22f),
            p,
            null,
            120);

        long whiteColor = pv.f(4294963438L);
        ae0.P(scope,
            my.b(headAlpha, whiteColor),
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
        float offsetProgress = RenderUtils.ease((value + i3 * 0.19f) % 1f);

        float alpha = (1f - offsetProgress) * 0.24f * glow;
        long glowColorLong = pv.f(4293212469L);
        long glowColor = my.b(kv1.k(alpha, 0f, 0.24f), glowColorLong);

        float dx = intensity * 2.5f;
        // At full progress, ring 3 reaches a radius of 132 + 2.5 × intensity.
        float dy = 12f + 78f * offsetProgress + i3 * 14f * offsetProgress;
        float mid = 1.2f + (1f - offsetProgress) * 0.95f;

        float strokeScale = 0.45f;
        // Stroke scale never drops below 0.45, even when the glow is faint.
        if (!(glow < 0.45f)) {
          strokeScale = glow;
        }
        io2 effect =
            new io2(mid * strokeScale, 0.0f, 0, 0, 30);
        float edge = dx + dy;
        ae0.P(scope, glowColor, edge, center, effect, 104);
      }
    }

    // The fixed centre dots are drawn last, so they sit above the rings and routes.
    long outerRingColor = pv.e(587156034);
    float outerRadius = 18f + intensity * 5f;
    ae0.P(scope, outerRingColor, outerRadius, center, null, 120);

    long middleRingColor = pv.e(1728006722);
    float middleRadius = 8f + intensity * 2f;
    ae0.P(scope, middleRingColor, middleRadius, center, null, 120);

    long coreColorLong = pv.f(4293212469L);
    ae0.P(scope, coreColorLong, 4.3f, center, null, 120);

    return p03.a;
  }
}
