/*
 * Supplies default values by index. create switches on the index fixed at construction and returns
 * a constant, a shared instance, a freshly built object or null, or throws when no default exists.
 * Two cases do real work. Case 21 turns integer outlines into bounding boxes and drops short or
 * tiny ones. Case 22 reads such boxes from PolygonSampler.polygons and samples interior grid
 * points per polygon. It then snaps the points to a 1/1200 grid to merge duplicates and keeps
 * those inside a fixed window, falling back to one point.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class IndexedSupplier implements ActionSupplier {
    public final int index;

    public IndexedSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object create() {
        // Indices outside 0 to 28, negatives included, reach the default branch and throw.
        switch (this.index) {
            case 0:
                // nextInt(2147418112) yields 0 to 2147418111, so the result spans 65536 to
                // 2147483647 and is never below 65536.
                return RandomProvider.defaultInstance.random().nextInt(2147418112) + 65536;
            case 1:
                // A new random UUID string on each call.
                return UUID.randomUUID().toString();
            case 2:
                return DefaultLocalValue.INSTANCE;
            case 3:
                return DefaultLocalInstance.INSTANCE;
            case 4:
                return LayoutStyles.defaultStyle;
            case 5:
                // Cases 5 and 23 construct a new ListHolder(0, 0) on every call.
                return new ListHolder(0, 0);
            case 6:
                return StringResources.stateOf("");
            case 7:
                return new ColorFill(ComposeWriter.colorOf(1308617531));
            case 8:
                // Cases 8, 12, 18, 24, 26 and 27 return null as their default.
                return null;
            case 9: {
                long color01 = ColorTokens.color01;
                long color02 = ColorTokens.color02;
                long color03 = ColorTokens.color03;
                long color04 = ColorTokens.color04;
                long color05 = ColorTokens.color05;
                long color06 = ColorTokens.color06;
                long color07 = ColorTokens.color07;
                long color08 = ColorTokens.color08;
                long color09 = ColorTokens.color09;
                long color10 = ColorTokens.color10;
                long color11 = ColorTokens.color11;
                long color12 = ColorTokens.color12;
                long color13 = ColorTokens.color13;
                long color14 = ColorTokens.color14;
                long color15 = ColorTokens.color15;
                long color16 = ColorTokens.color16;
                long color17 = ColorTokens.color17;
                long color18 = ColorTokens.color18;
                long color19 = ColorTokens.color19;
                long color21 = ColorTokens.color21;
                long color22 = ColorTokens.color22;
                long color23 = ColorTokens.color23;
                long color24 = ColorTokens.color24;
                long color25 = ColorTokens.color25;
                long color26 = ColorTokens.color26;
                long color27 = ColorTokens.color27;
                long color28 = ColorTokens.color28;
                long color29 = ColorTokens.color29;
                long color30 = ColorTokens.color30;
                long color32 = ColorTokens.color32;
                long color33 = ColorTokens.color33;
                long color34 = ColorTokens.color34;
                long color35 = ColorTokens.color35;
                long color36 = ColorTokens.color36;
                long color31 = ColorTokens.color31;
                long color37 = ColorTokens.color37;
                long color38 = ColorTokens.color38;
                long color39 = ColorTokens.color39;
                long color40 = ColorTokens.color40;
                long color41 = ColorTokens.color41;
                long color42 = ColorTokens.color42;
                long color43 = ColorTokens.color43;
                long color44 = ColorTokens.color44;
                long color45 = ColorTokens.color45;
                long color46 = ColorTokens.color46;
                long color47 = ColorTokens.color47;
                long color48 = ColorTokens.color48;
                // The first color is passed again in the twentieth slot
                return new ColorValues(color01, color02, color03, color04, color05, color06, color07, color08, color09, color10, color11, color12, color13, color14, color15, color16, color17, color18, color19, color01, color21, color22, color23, color24, color25, color26, color27, color28, color29, color30, color31, color32, color33, color34, color35, color36, color37, color38, color39, color40, color41, color42, color43, color44, color45, color46, color47, color48);
            }
            case 10:
                return Boolean.TRUE;
            case 11:
                return UnitValue.INSTANCE;
            case 12:
                return null;
            case 13:
                // Cases 13, 16, 25 and the default branch have no value and throw instead; only
                // case 13 calls Log2.report first.
                Log2.report("Unexpected call to default provider");
                throw new UnexpectedCallException(0);
            case 14:
                return 1.0f;
            case 15:
                return Boolean.TRUE;
            case 16:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 17:
                return DefaultLocalProvider.INSTANCE;
            case 18:
                return null;
            case 19:
                return Boolean.TRUE;
            case 20:
                return new SizeValue(48.0f);
            case 21: {
                // Builds one PolygonBounds per outline. Outlines with fewer than 6 ints (three
                // points), or with a box area under 0.00012, are dropped, so the list can be
                // shorter than the input.
                Iterable outlines = OutlineData.polygons;
                ArrayList list = new ArrayList<>();
                for (int[] points : (Iterable<int[]>) outlines) {
                    PolygonBounds bounds = null;
                    if (points.length >= 6) {
                        // Starting min at 1 and max at 0 gives exact bounds when every scaled
                        // coordinate lies within 0..1.
                        float minX = 1.0f;
                        float minY = 1.0f;
                        float maxX = 0.0f;
                        float maxY = 0.0f;
                        int pos = 0;
                        // Points are stored as x, y pairs scaled by 10000
                        while (pos + 1 < points.length) {
                            int next = pos + 1;
                            float x = points[pos] / 10000.0f;
                            float y = points[next] / 10000.0f;
                            if (x < minX) {
                                minX = x;
                            }
                            if (y < minY) {
                                minY = y;
                            }
                            if (x > maxX) {
                                maxX = x;
                            }
                            if (y > maxY) {
                                maxY = y;
                            }
                            pos += 2;
                        }
                        float area = (maxY - minY) * (maxX - minX);
                        // A 0.01 by 0.01 box has area 0.0001 and is dropped; a 0.012 by 0.012 box
                        // gives 0.000144 and is kept.
                        if (!(area < 0.00012f)) {
                            bounds = new PolygonBounds(points, minX, minY, maxX, maxY, area);
                        }
                    }
                    if (bounds != null) {
                        list.add(bounds);
                    }
                }
                return list;
            }
            case 22: {
                // One flat list collects points from all polygons, so the later dedup also merges
                // points shared by overlapping polygons.
                ArrayList points = new ArrayList<>();
                for (PolygonBounds bounds : (List<PolygonBounds>) PolygonSampler.polygons.getValue()) {
                    float maxX = bounds.maxX;
                    int[] outline = bounds.points;
                    float minY = bounds.minY;
                    float maxY = bounds.maxY;
                    float minX = bounds.minX;
                    float width = maxX - minX;
                    float height = maxY - minY;
                    float area = bounds.area;
                    int rows = 18;
                    // Rows and columns use the same tier: area under 0.0008 gives 7, under 0.002
                    // gives 10, under 0.006 gives 14, otherwise 18.
                    int columns = area < 0.0008f ? 7 : area < 0.002f ? 10 : area < 0.006f ? 14 : 18;
                    if (area < 0.0008f) {
                        rows = 7;
                    } else if (area < 0.002f) {
                        rows = 10;
                    } else if (area < 0.006f) {
                        rows = 14;
                    }
                    // Steps never drop below 0.0022, so small boxes get fewer samples than the
                    // tier count. A width of 0.1 at 14 columns gives a step of about 0.00714.
                    float stepX = Math.max(0.0022f, width / columns);
                    float stepY = Math.max(0.0022f, height / rows);
                    float centerX = (minX + maxX) * 0.5f;
                    float centerY = (minY + maxY) * 0.5f;
                    // The box center is tried on its own, so a polygon too thin for any grid point
                    // that passes the inset test can still contribute a point.
                    if (PolygonSampler.contains(centerX, centerY, outline)) {
                        points.add(PolygonSampler.point(centerX, centerY));
                    }
                    // Samples sit at cell centers, starting half a step in from the minimum edge.
                    for (float y = stepY * 0.5f + minY; y < maxY; y += stepY) {
                        for (float x = stepX * 0.5f + minX; x < maxX; x += stepX) {
                            if (PolygonSampler.contains(x, y, outline)) {
                                // Keep only points whose neighbourhood lies inside the outline too
                                float inset;
                                if (area < 0.0008f) {
                                    inset = 0.0015f;
                                } else if (area < 0.002f) {
                                    inset = 0.0022f;
                                } else if (area < 0.006f) {
                                    inset = 0.0032f;
                                } else {
                                    inset = 0.0048f;
                                }
                                // For area 0.001 the inset is 0.0022, so a point is dropped when
                                // any of the points 0.0022 left, right, above or below falls
                                // outside the outline.
                                if (PolygonSampler.contains(x - inset, y, outline) && PolygonSampler.contains(x + inset, y, outline) && PolygonSampler.contains(x, y - inset, outline) && PolygonSampler.contains(x, inset + y, outline)) {
                                    points.add(PolygonSampler.point(x, y));
                                }
                            }
                        }
                    }
                }
                // The int cast truncates the scaled value, so 0.5004 becomes 600. Near-identical
                // points, including a center that matches a grid point, then collapse in
                // distinctValues.
                ArrayList quantized = new ArrayList<>(CollectionUtils.sizeHint(points));
                int size = points.size();
                int pointIndex = 0;
                while (pointIndex < size) {
                    Object item = points.get(pointIndex);
                    pointIndex++;
                    ValuePair pair = (ValuePair) item;
                    Integer x = (int) (((Number) pair.first).floatValue() * 1200.0f);
                    Integer y = (int) (((Number) pair.second).floatValue() * 1200.0f);
                    quantized.add(new ValuePair(x, y));
                }
                Iterable unique = ListUtils.distinctValues(quantized);
                ArrayList scaled = new ArrayList<>(CollectionUtils.sizeHint(unique));
                for (ValuePair pair : (Iterable<ValuePair>) unique) {
                    // Dividing back returns grid coordinates, so 600 becomes 0.5.
                    Float x = ((Number) pair.first).floatValue() / 1200.0f;
                    Float y = ((Number) pair.second).floatValue() / 1200.0f;
                    scaled.add(new ValuePair(x, y));
                }
                ArrayList inside = new ArrayList<>();
                List result = inside;
                int scaledSize = scaled.size();
                int filterIndex = 0;
                while (filterIndex < scaledSize) {
                    Object item = scaled.get(filterIndex);
                    filterIndex++;
                    ValuePair pair = (ValuePair) item;
                    float x = ((Number) pair.first).floatValue();
                    // Only points with x in 0.06..0.94 and y in 0.13..0.74, bounds inclusive, are
                    // kept.
                    if (0.06f <= x && x <= 0.94f) {
                        float y = ((Number) pair.second).floatValue();
                        if (0.13f <= y && y <= 0.74f) {
                            inside.add(item);
                        }
                    }
                }
                // When no point survives, a single point at (0.5, 0.3) is returned instead of an
                // empty list.
                if (inside.isEmpty()) {
                    Float x = 0.5f;
                    Float y = 0.3f;
                    result = ListFactory.listOf(new ValuePair(x, y));
                }
                return result;
            }
            case 23:
                return new ListHolder(0, 0);
            case 24:
                return null;
            case 25:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 26:
                return null;
            case 27:
                return null;
            case 28:
                return LayoutStyles.fallbackStyle;
            default:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }
}
