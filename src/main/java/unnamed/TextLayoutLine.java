/*
 * Holds a laid-out line's segment, offsets, bounds and segment list, and forwards its map methods
 * to a delegate. copyWithOffset first checks that a shift is allowed, then moves the shared
 * segments in place and builds a new line over the same list, so the original and the copy both
 * see the moved segments. packedSize packs the delegate's mod count and size into one long.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class TextLayoutLine implements MapBacked {
    public final LayoutSegment segment;
    public final int startOffset;
    public final boolean isRtl;
    public final float lineSpacing;
    public final MapBacked delegate;
    public final float scale;
    public final boolean hasCustomBreaks;
    public final TaskScope cacheKey;
    public final DensityInfo measureDelegate;
    public final long packedOffset;
    public final List segments;
    public final int minBound;
    public final int maxBound;
    public final int padding;
    public final boolean flag;
    public final LayoutAxis orientation;
    public final int firstIndex;
    public final int lastIndex;

    public TextLayoutLine(LayoutSegment layoutSegment, int i, boolean z, float f, MapBacked mapBacked, float f2, boolean z2, TaskScope taskScope, DensityInfo density, long j, List list, int i2, int i3, int i4, boolean z3, LayoutAxis orientation, int i5, int i6) {
        this.segment = layoutSegment;
        this.startOffset = i;
        this.isRtl = z;
        this.lineSpacing = f;
        this.delegate = mapBacked;
        this.scale = f2;
        this.hasCustomBreaks = z2;
        this.cacheKey = taskScope;
        this.measureDelegate = density;
        this.packedOffset = j;
        this.segments = list;
        this.minBound = i2;
        this.maxBound = i3;
        this.padding = i4;
        this.flag = z3;
        this.orientation = orientation;
        this.firstIndex = i5;
        this.lastIndex = i6;
    }

    @Override
    public final Map getMap() {
        return this.delegate.getMap();
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final ValueCallback getOwner() {
        return this.delegate.getOwner();
    }

    @Override
    public final int getModCount() {
        return this.delegate.getModCount();
    }

    public final TextLayoutLine copyWithOffset(int i, boolean z) {
        boolean z2 = this.hasCustomBreaks;
        List list = this.segments;
        // Nothing shifts when custom breaks are set, the list is empty, the segment is null, or
        // the first or last segment is hidden. Every rejection comes before any mutation, so a
        // null result leaves the segments untouched.
        if (!z2 && !list.isEmpty() && this.segment != null) {
            LayoutSegment layoutSegment = (LayoutSegment) ListUtils.first(list);
            LayoutSegment layoutSegment2 = (LayoutSegment) ListUtils.last(list);
            if (layoutSegment.hidden || layoutSegment2.hidden) {
                return null;
            }
            // The new start must stay within [0, segment.length); for example, start 5 with i = 6
            // gives -1 and is rejected.
            int i2 = this.startOffset - i;
            if (i2 >= 0 && i2 < this.segment.length) {
                int i3 = this.maxBound;
                int i4 = this.minBound;
                int i5 = layoutSegment.offset;
                if (i >= 0) {
                    // A forward shift must stay under the smaller gap between each bound and the
                    // edge segment's offset. Example: minBound 100, first offset 40, maxBound 300
                    // and last offset 250 give min(60, 50) = 50, so i = 49 passes and 50 is
                    // rejected. A backward shift checks the segments' ends against the bounds in
                    // the same way.
                    if (Math.min(i4 - i5, i3 - layoutSegment2.offset) <= i) {
                        return null;
                    }
                } else if (Math.min((layoutSegment.length + i5) - i4, (layoutSegment2.offset + layoutSegment2.length) - i3) <= (-i)) {
                    return null;
                }
                int size = list.size();
                boolean z3 = this.isRtl;
                for (int i6 = 0; i6 < size; i6++) {
                    LayoutSegment layoutSegment3 = (LayoutSegment) list.get(i6);
                    layoutSegment3.getClass();
                    int[] iArr = layoutSegment3.positions;
                    // Hidden segments keep their place. A visible segment moves its offset and
                    // every odd-index entry of positions by i, and its even entries stay as they
                    // are.
                    if (!layoutSegment3.hidden) {
                        layoutSegment3.offset += i;
                        int length = iArr.length;
                        for (int i7 = 0; i7 < length; i7++) {
                            if ((i7 & 1) != 0) {
                                iArr[i7] = iArr[i7] + i;
                            }
                        }
                        // With z set, cached glyph runs found under the segment's key also move,
                        // one per run index; a missing cache entry or run is skipped.
                        if (z) {
                            for (int i8 = 0; i8 < layoutSegment3.runs.size(); i8++) {
                                LayoutCache layoutCache = layoutSegment3.cache;
                                Object obj = layoutSegment3.key;
                                CachedRun cachedRun = (CachedRun) layoutCache.entries.get(obj);
                                GlyphRun glyphRun = cachedRun != null ? cachedRun.glyphs[i8] : null;
                                if (glyphRun != null) {
                                    // The low half is added as an int, so an overflow wraps within
                                    // 32 bits and never carries into the high half.
                                    long j = glyphRun.packed;
                                    // only the low 32 bits move by the offset
                                    glyphRun.packed = (((long) ((int) (j >> 32))) << 32) | (4294967295L & ((long) (((int) (j & 4294967295L)) + i)));
                                }
                            }
                        }
                    }
                }
                int i9 = this.firstIndex;
                int i10 = this.lastIndex;
                // The copy's start is startOffset - i, and its RTL flag is set when the original's
                // was or when i is positive. Its lineSpacing argument receives i, and every other
                // field is carried over.
                return new TextLayoutLine(this.segment, this.startOffset - i, z3 || i > 0, i, this.delegate, this.scale, this.hasCustomBreaks, this.cacheKey, this.measureDelegate, this.packedOffset, list, this.minBound, this.maxBound, this.padding, this.flag, this.orientation, i9, i10);
            }
        }
        return null;
    }

    public final long packedSize() {
        // The mod count fills the high 32 bits and the size the low 32, masked so a negative size
        // cannot touch the high half. Example: mod count 3 and size 5 give 0x0000000300000005.
        return (((long) this.delegate.getModCount()) << 32) | (this.delegate.size() & 4294967295L);
    }
}
