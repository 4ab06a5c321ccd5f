/*
 * Places a popup next to an anchor rectangle. For each axis it tries two anchor-aligned candidates
 * in a fixed order and keeps the first whose result lies fully inside the bounds, falling back to
 * a window-edge candidate that is accepted without checking. The chosen x and y are packed into
 * one long, reported to the dispatcher together with the popup rectangle, and returned. All
 * positioners are built once in the constructor and reused on every call.
 */
package unnamed;

import java.util.List;

public final class PopupPositionProvider implements PositionStrategy {
    public final int offset;
    public final StateHolder anchorState;
    public final PositionCallback dispatcher;
    public final AnchorHorizontalPosition horizontalAnchors;
    public final AnchorHorizontalPosition verticalAnchors;
    public final WindowHorizontalPosition startScroll;
    public final WindowHorizontalPosition endScroll;
    public final AnchorVerticalPosition topStart;
    public final AnchorVerticalPosition topEnd;
    public final WindowVerticalPosition bottomStart;
    public final WindowVerticalPosition bottomEnd;

    public PopupPositionProvider(PixelDensity density, int i, StateHolder mutableState, PositionCallback callback) {
        // 48 dp converted to pixels; used as the margin of the two window-edge vertical
        // candidates.
        int margin = density.toPx(48.0f);
        this.offset = i;
        this.anchorState = mutableState;
        this.dispatcher = callback;
        HorizontalAlign start = LayoutStyles.start;
        this.horizontalAnchors = new AnchorHorizontalPosition(start, start, 0);
        HorizontalAlign end = LayoutStyles.end;
        this.verticalAnchors = new AnchorHorizontalPosition(end, end, 0);
        this.startScroll = new WindowHorizontalPosition(DnsLinker.left);
        this.endScroll = new WindowHorizontalPosition(DnsLinker.right);
        VerticalAlign top = LayoutStyles.top;
        VerticalAlign bottom = LayoutStyles.bottom;
        this.topStart = new AnchorVerticalPosition(top, bottom, 0);
        this.topEnd = new AnchorVerticalPosition(bottom, top, 0);
        this.bottomStart = new WindowVerticalPosition(top, margin);
        this.bottomEnd = new WindowVerticalPosition(bottom, margin);
    }

    @Override
    public final long position(RectInt rectInt, long j, LayoutDir layoutDir, long j2) {
        FieldSource mutableState = this.anchorState;
        if (mutableState != null) {
            mutableState.getValue();
        }
        // Adds the offset to the lower 32-bit half of the packed size
        long bounds = (long) ((int) (j >> 32)) << 32 | ((int) (j & 4294967295L)) + this.offset & 4294967295L;
        // Only the height half was grown by offset: for 1080 by 1920 with offset 100 the bounds
        // become 1080 by 2020, and the width stays 1080.
        int boundsWidth = (int) (bounds >> 32);
        // The fallback side comes from the anchor's packed width: 300 against a 1080 bound is
        // under 540, so the left-edge candidate is used; otherwise the right-edge one is.
        WindowHorizontalPosition windowHorizontal = (int) (rectInt.packedSize() >> 32) < boundsWidth / 2 ? this.startScroll : this.endScroll;
        List horizontalCandidates = ListFactory.listOf(new HorizontalPositioner[]{this.horizontalAnchors, this.verticalAnchors, windowHorizontal});
        int size = horizontalCandidates.size();
        int x = 0;
        for (int index = 0; index < size; index++) {
            int popupWidth = (int) (j2 >> 32);
            int candidate = ((HorizontalPositioner) horizontalCandidates.get(index)).computeOffset(rectInt, bounds, popupWidth, layoutDir);
            // A candidate fits when it starts at or after 0 and candidate plus popup width stays
            // within the bounds width; with width 400 in 1080, 700 fits but 800 ends at 1200 and
            // is rejected. The last candidate is taken even when it does not fit.
            if (index == horizontalCandidates.size() - 1 || (candidate >= 0 && popupWidth + candidate <= boundsWidth)) {
                x = candidate;
                break;
            }
        }
        int boundsHeight = (int) (bounds & 4294967295L);
        WindowVerticalPosition windowVertical = (int) (rectInt.packedSize() & 4294967295L) < boundsHeight / 2 ? this.bottomStart : this.bottomEnd;
        List verticalCandidates = ListFactory.listOf(new SampleReader[]{this.topStart, this.topEnd, windowVertical});
        int size2 = verticalCandidates.size();
        int y = 0;
        for (int index2 = 0; index2 < size2; index2++) {
            int popupHeight = (int) (j2 & 4294967295L);
            int candidate2 = ((SampleReader) verticalCandidates.get(index2)).readSample(rectInt, bounds, popupHeight);
            // Same fit rule against the bounds height, which already includes offset.
            if (index2 == verticalCandidates.size() - 1 || (candidate2 >= 0 && popupHeight + candidate2 <= boundsHeight)) {
                y = candidate2;
                break;
            }
        }
        // y is masked to 32 bits so a negative y cannot spill sign bits into x in the high half.
        long result = (long) x << 32 | (y & 4294967295L);
        this.dispatcher.onPositioned(rectInt, ComposeText.rectOf(result, j2));
        return result;
    }
}
