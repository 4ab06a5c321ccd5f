/*
 * Places a dropdown popup next to an anchor inside the window by trying a fixed order of
 * horizontal and then vertical placements and keeping the first that fits. The constructor unpacks
 * the content offset, whose upper 32 bits hold the x float and lower 32 bits the y float, and
 * converts both, plus a 48-unit margin, through density.roundToPx. It builds the placement
 * candidates once. calculatePosition chooses candidates by which half of the window the anchor
 * lies in, packs the chosen x and y into one long, reports it to onPositionCalculated and returns
 * it. Equality and hashing use only the four constructor inputs, from which every other field is
 * computed.
 */
package unnamed;

import java.util.List;

public final class DropdownMenuPositionProvider implements PositionProvider {
   public final long contentOffset;
   public final Density density;
   public final int verticalMargin;
   public final PositionCallback onPositionCalculated;
   public final HorizontalEdge horizontalStart;
   public final HorizontalEdge horizontalEnd;
   public final HorizontalAnchor horizontalAnchorStart;
   public final HorizontalAnchor horizontalAnchorEnd;
   public final VerticalEdge verticalStart;
   public final VerticalEdge verticalEnd;
   public final VerticalEdge verticalCenter;
   public final VerticalOffset horizontalOffsetStart;
   public final VerticalOffset horizontalOffsetEnd;

   public DropdownMenuPositionProvider(long contentOffset, Density density, PositionCallback onPositionCalculated) {
      int margin = density.roundToPx(48.0F);
      this.contentOffset = contentOffset;
      this.density = density;
      this.verticalMargin = margin;
      this.onPositionCalculated = onPositionCalculated;
      int offsetX = density.roundToPx(Float.intBitsToFloat((int) (contentOffset >> 32)));
      HorizontalStyle start;
      this.horizontalStart = new HorizontalEdge(start = LayoutStyles.START, start, offsetX);
      HorizontalStyle end;
      this.horizontalEnd = new HorizontalEdge(end = LayoutStyles.END, end, offsetX);
      this.horizontalAnchorStart = new HorizontalAnchor(DnsLinker.ANCHOR_START);
      this.horizontalAnchorEnd = new HorizontalAnchor(DnsLinker.ANCHOR_END);
      int offsetY = density.roundToPx(Float.intBitsToFloat((int) (contentOffset & 0xffffffffL)));
      VerticalStyle top;
      VerticalStyle bottom;
      this.verticalStart = new VerticalEdge(top = LayoutStyles.TOP, bottom = LayoutStyles.BOTTOM, offsetY);
      this.verticalEnd = new VerticalEdge(bottom, top, offsetY);
      this.verticalCenter = new VerticalEdge(LayoutStyles.CENTER, top, offsetY);
      // Only one of these two is tried per call, chosen in calculatePosition by whether the
      // anchor's packed y lies below half the window height.
      this.horizontalOffsetStart = new VerticalOffset(top, this.verticalMargin);
      this.horizontalOffsetEnd = new VerticalOffset(bottom, this.verticalMargin);
   }

   @Override
   public final long calculatePosition(RectInt anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
      int anchorX = (int) (anchorBounds.packed() >> 32);
      int windowWidth = (int) (windowSize >> 32);
      // Picks the anchor-relative candidate by the half of the window holding the anchor's packed
      // x; e.g. width 1080 and x 400 give horizontalAnchorStart, since 400 < 540.
      HorizontalAnchor anchor = anchorX < windowWidth / 2 ? this.horizontalAnchorStart : this.horizontalAnchorEnd;
      List horizontalCandidates = ListFactory.listOf(new HorizontalPositioner[]{this.horizontalStart, this.horizontalEnd, anchor});
      int horizontalCount = horizontalCandidates.size();
      int horizontalIndex = 0;
      int x;
      while (true) {
         if (horizontalIndex >= horizontalCount) {
            x = 0;
            break;
         }
         HorizontalPositioner positioner = (HorizontalPositioner) horizontalCandidates.get(horizontalIndex);
         int popupWidth = (int) (popupContentSize >> 32);
         x = positioner.position(anchorBounds, windowSize, popupWidth, layoutDirection);
         // the last candidate is taken even if it does not fit
         if (horizontalIndex == horizontalCandidates.size() - 1 || x >= 0 && popupWidth + x <= windowWidth) {
            break;
         }
         horizontalIndex++;
      }

      int anchorY = (int) (anchorBounds.packed() & 0xffffffffL);
      int windowHeight = (int) (windowSize & 0xffffffffL);
      VerticalOffset offset = anchorY < windowHeight / 2 ? this.horizontalOffsetStart : this.horizontalOffsetEnd;
      List verticalCandidates = ListFactory.listOf(new VerticalPositioner[]{this.verticalStart, this.verticalEnd, this.verticalCenter, offset});
      int verticalCount = verticalCandidates.size();
      int verticalIndex = 0;
      int y;
      while (true) {
         if (verticalIndex >= verticalCount) {
            y = 0;
            break;
         }
         VerticalPositioner positioner = (VerticalPositioner) verticalCandidates.get(verticalIndex);
         int popupHeight = (int) (popupContentSize & 0xffffffffL);
         y = positioner.position(anchorBounds, windowSize, popupHeight);
         // As with the horizontal pass, the last candidate is accepted without a fit check.
         if (verticalIndex == verticalCandidates.size() - 1) {
            break;
         }
         int margin = this.verticalMargin;
         // A vertical fit must also leave verticalMargin clear at both ends; e.g. window height
         // 2000, margin 48 and popup height 400 reject y 1700, because 2100 exceeds 1952.
         if (y >= margin && popupHeight + y <= windowHeight - margin) {
            break;
         }
         verticalIndex++;
      }

      // Packs x into the upper 32 bits and y into the lower 32, masking y so that a negative value
      // cannot overwrite the x bits.
      long popupOffset = (long) x << 32 | y & 0xffffffffL;
      // The callback receives the anchor bounds and the value ComposeText.computeOffset derives
      // from the packed offset and the popup size, before the offset is returned.
      this.onPositionCalculated.accept(anchorBounds, ComposeText.computeOffset(popupOffset, popupContentSize));
      return popupOffset;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DropdownMenuPositionProvider) {
            DropdownMenuPositionProvider provider = (DropdownMenuPositionProvider) other;
            // Only the constructor inputs are compared; the candidate fields follow from them, so
            // equal inputs give equal placement.
            if (this.contentOffset == provider.contentOffset && StringUtils2.equalsSafe(this.density, provider.density) && this.verticalMargin == provider.verticalMargin && StringUtils2.equalsSafe(this.onPositionCalculated, provider.onPositionCalculated)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = Long.hashCode(this.contentOffset) * 31;
      int withDensity = (this.density.hashCode() + result) * 31;
      int withMargin = TextAndHashUtils.hashInt(this.verticalMargin, withDensity, 31);
      return this.onPositionCalculated.hashCode() + withMargin;
   }

   @Override
   public final String toString() {
      return "DropdownMenuPositionProvider(contentOffset=" + OffsetFormatter.format(this.contentOffset) + ", density=" + this.density + ", verticalMargin=" + this.verticalMargin + ", onPositionCalculated=" + this.onPositionCalculated + ")";
   }
}
