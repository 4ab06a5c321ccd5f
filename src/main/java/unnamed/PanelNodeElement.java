/*
 * Carries eight layout values for a panel node and compares, hashes and transfers them as a unit.
 * getState builds a new PanelNodeState from all eight. setState writes the same eight into an
 * existing state, so either path leaves the state holding exactly this element's values.
 */
package unnamed;

final class PanelNodeElement extends BaseStateHolder {
   public final ConnectionHolder key;
   public final Anchor start;
   public final Anchor end;
   public final Anchor anchor;
   public final PanelStyle style;
   public final PanelPadding padding;
   public final Cancellable shape;
   public final PanelBorder border;

   public PanelNodeElement(ConnectionHolder key, Anchor start, Anchor end, Anchor anchor, PanelStyle style, PanelPadding padding, Cancellable shape, PanelBorder border) {
      this.key = key;
      this.start = start;
      this.end = end;
      this.anchor = anchor;
      this.style = style;
      this.padding = padding;
      this.shape = shape;
      this.border = border;
   }

   /**
    * key and shape must be the very same objects, style must be equal by equals, and the other
    * fields go through StringUtils2.areEqual. Any object that is not a PanelNodeElement, null
    * included, is unequal.
    */
   @Override
   public final boolean equals(Object o) {
      if (o instanceof PanelNodeElement) {
         PanelNodeElement other = (PanelNodeElement)o;
         if (other.key == this.key
            && StringUtils2.areEqual(other.start, this.start)
            && StringUtils2.areEqual(other.end, this.end)
            && StringUtils2.areEqual(other.anchor, this.anchor)
            && other.style.equals(this.style)
            && StringUtils2.areEqual(other.padding, this.padding)
            && other.shape == this.shape
            && StringUtils2.areEqual(other.border, this.border)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final LayoutNodeBase getState() {
      Cancellable shape = this.shape;
      PanelBorder border = this.border;
      ConnectionHolder key = this.key;
      Anchor start = this.start;
      Anchor end = this.end;
      Anchor anchor = this.anchor;
      PanelStyle style = this.style;
      PanelPadding padding = this.padding;
      return new PanelNodeState(key, start, end, anchor, style, padding, shape, border);
   }

   /**
    * The node must be a PanelNodeState, or the cast throws ClassCastException. Every field is
    * overwritten; none is merged.
    */
   @Override
   public final void setState(LayoutNodeBase node) {
      PanelNodeState state = (PanelNodeState)node;
      state.key = this.key;
      state.start = this.start;
      state.end = this.end;
      state.anchor = this.anchor;
      state.style = this.style;
      state.padding = this.padding;
      state.shape = this.shape;
      state.border = this.border;
   }

   /**
    * Folds the fields in order with multiplier 31. start, end and anchor may be null, and then add
    * 0. key, style.value, padding.value, shape and border are dereferenced, so they must be
    * non-null here.
    */
   @Override
   public final int hashCode() {
      int result = this.key.hashCode() * 31;
      Anchor start = this.start;
      result = (result + (start != null ? start.hashCode() : 0)) * 31;
      Anchor end = this.end;
      result = (result + (end != null ? end.hashCode() : 0)) * 31;
      Anchor anchor = this.anchor;
      result = (result + (anchor != null ? anchor.hashCode() : 0)) * 31;
      result = (this.style.value.hashCode() + result) * 31;
      result = (this.padding.value.hashCode() + result) * 31;
      result = (this.shape.hashCode() + result) * 31;
      return this.border.hashCode() + result;
   }
}
