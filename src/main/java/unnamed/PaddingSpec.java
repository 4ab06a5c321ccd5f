/*
 * Describes start, top, end and bottom padding plus an rtlAware flag. It creates a PaddingNode
 * carrying those values, or copies them into an existing node on update. equals and hashCode cover
 * all five fields, so two specs with equal values are interchangeable.
 */
package unnamed;

final class PaddingSpec extends BaseStateHolder {
   public final float start;
   public final float top;
   public final float end;
   public final float bottom;
   public final boolean rtlAware;

   public PaddingSpec(float start, float top, float end, float bottom, boolean rtlAware) {
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
      this.rtlAware = rtlAware;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof PaddingSpec && FloatUtils.isEqual(this.start, ((PaddingSpec) other).start) && FloatUtils.isEqual(this.top, ((PaddingSpec) other).top) && FloatUtils.isEqual(this.end, ((PaddingSpec) other).end) && FloatUtils.isEqual(this.bottom, ((PaddingSpec) other).bottom) && this.rtlAware == ((PaddingSpec) other).rtlAware) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int startHash = Float.hashCode(this.start);
      // Starts from the start hash and folds top, end and bottom in with multiplier 31 through
      // Labels.hashFloat, then adds the rtlAware hash.
      return Boolean.hashCode(this.rtlAware) + Labels.hashFloat(this.bottom, Labels.hashFloat(this.end, Labels.hashFloat(this.top, startHash * 31, 31), 31), 31);
   }

   @Override
   public final NodeCoordinator getState() {
      // A new node receives every field, so getState and setState leave a node in the same state.
      PaddingNode node = new PaddingNode();
      node.start = this.start;
      node.top = this.top;
      node.end = this.end;
      node.bottom = this.bottom;
      node.rtlAware = this.rtlAware;
      return node;
   }

   @Override
   public final void setState(NodeCoordinator coordinator) {
      // The coordinator must be a PaddingNode, or the cast throws ClassCastException.
      PaddingNode node = (PaddingNode) coordinator;
      node.start = this.start;
      node.top = this.top;
      node.end = this.end;
      node.bottom = this.bottom;
      node.rtlAware = this.rtlAware;
   }

   // Each set bit in mask leaves the matching side unspecified (NaN)
   public PaddingSpec(float start, float top, float end, float bottom, int mask) {
      // For example, mask 5 (bits 1 and 4) makes start and end NaN and keeps top and bottom. This
      // constructor always sets rtlAware to true.
      this((mask & 1) != 0 ? Float.NaN : start, (mask & 2) != 0 ? Float.NaN : top, (mask & 4) != 0 ? Float.NaN : end, (mask & 8) != 0 ? Float.NaN : bottom, true);
   }
}
