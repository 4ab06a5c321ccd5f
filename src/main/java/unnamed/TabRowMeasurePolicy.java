/*
 * Measures a row of tabs in three passes. First, the largest value f reports for any tab at
 * Integer.MAX_VALUE sets one shared height. Next, each tab is measured with constraints from
 * d40.a, using a 90 minimum width and that height. Last, the row width is the sum of the
 * placeables plus padding on both sides. A tq2 block then places the tabs, given the placeables,
 * their content widths and the original constraints.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TabRowMeasurePolicy implements go0 {
   public final float spacing;
   public final m00 arrangement;
   public final go0 content;
   public final PendingState measurePolicy;
   public final int itemCount;
   public final ComposeContent scrollState;

   public TabRowMeasurePolicy(float spacing, m00 arrangement, go0 content, PendingState measurePolicy, int itemCount, ComposeContent scrollState) {
      this.spacing = spacing;
      this.arrangement = arrangement;
      this.content = content;
      this.measurePolicy = measurePolicy;
      this.itemCount = itemCount;
      this.scrollState = scrollState;
   }

   @Override
   public final Object h(Object scope, Object constraints) {
      vo2 measureScope = (vo2)scope;
      d40 tabConstraints = (d40)constraints;
      int minTabWidth = measureScope.U(90.0F);
      int padding = measureScope.U(this.spacing);
      List measurables = measureScope.I(this.arrangement, xq2.Tabs);
      // Starts at 0, so with no tabs the height is 0.
      Number maxHeight = 0;
      int count = measurables.size();

      for(int index = 0; index < count; ++index) {
         sc1 measurable = (sc1)measurables.get(index);
         maxHeight = Math.max(maxHeight.intValue(), measurable.f(Integer.MAX_VALUE));
      }

      int height = maxHeight.intValue();
      long childConstraints = d40.a(tabConstraints.a, minTabWidth, 0, height, height, 2);
      ArrayList placeables = new ArrayList<>();
      ArrayList contentWidths = new ArrayList<>();
      int measurableCount = measurables.size();

      for(int index = 0; index < measurableCount; ++index) {
         sc1 measurable = (sc1)measurables.get(index);
         tx1 placeable = measurable.e(childConstraints);
         // Content width is the smaller of X on the placeable's g and the placeable's f, converted
         // by y0, minus twice lq2.b.
         float contentWidth = measureScope.y0(Math.min(measurable.X(placeable.g), placeable.f)) - lq2.b * 2.0F;
         placeables.add(placeable);
         contentWidths.add(new ec0(contentWidth));
      }

      // For example, padding 16 and three placeables with f of 100 give a width of 332.
      Number totalWidth = padding * 2;
      int placeableCount = placeables.size();

      for(int index = 0; index < placeableCount; ++index) {
         tx1 placeable = (tx1)placeables.get(index);
         totalWidth = totalWidth.intValue() + placeable.f;
      }

      int width = totalWidth.intValue();
      tq2 placeBlock = new tq2(padding, placeables, measureScope, this.content, this.measurePolicy, this.itemCount, contentWidths, tabConstraints, width, height, this.scrollState);
      return measureScope.k0(width, height, ug0.f, placeBlock);
   }
}
