/*
 * Factory methods that build paired show and hide animation values, each wrapping a SpecData whose
 * one non-null slot carries the configuration and whose final integer differs by factory. A static
 * initializer builds shared ColorSpec instances and a FontWeightRange once at class load. The
 * default and typed variants build a fresh ColorSpec when bit 0 of their flags is set. Show and
 * hide factories mirror each other and differ only in the wrapper type and, for some, the
 * IndexedLambda argument.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationSpecs {
   public static final ColorSpec floatSpec;
   public static final ColorSpec intSpec;
   public static final ColorSpec offsetSpec;
   public static final FontWeightRange fontWeightRange;

   static {
      // Runs once when the class is first used; all four static final fields are assigned in this
      // block, so reading any field runs it first.
      ProfileSet min = ProfileSet.MIN;
      ProfileSet max = ProfileSet.MAX;
      fontWeightRange = new FontWeightRange(min, max);
      floatSpec = StringUtils2.createColorSpec(0.0F, 400.0F, null, 5);
      StringUtils2.createColorSpec(0.0F, 400.0F, null, 5);
      Map fontCache = Caches.FONT_CACHE;
      intSpec = StringUtils2.createColorSpec(0.0F, 400.0F, new ColorRequest(4294967297L), 1);
      offsetSpec = StringUtils2.createColorSpec(0.0F, 400.0F, new PollRequest(4294967297L), 1);
   }

   /**
    * The config goes in the third SpecData slot and every other slot is null.
    */
   public static final ShowAnimation createAnimationSpec(SpecKind kind, SpecBase spec, ValueFunction function) {
      return new ShowAnimation(new SpecData(null, null, new AnimationConfig(kind, spec, function), null, null, 123));
   }

   public static final HideAnimation createHideAnimationSpec(SpecKind kind, SpecBase spec, ValueFunction function) {
      return new HideAnimation(new SpecData(null, null, new AnimationConfig(kind, spec, function), null, null, 123));
   }

   /**
    * The function is wrapped in an AsyncConfig and paired with the duration in a SlideSpec, stored
    * in the second SpecData slot.
    */
   public static final ShowAnimation createAsyncSpec(ValueFunction function, DurationSpec duration) {
      AsyncConfig config = new AsyncConfig(function, 1);
      return new ShowAnimation(new SpecData(null, new SlideSpec(config, duration), null, null, null, 125));
   }

   /**
    * When bit 0 of defaults is set, the passed duration is ignored and a new ColorSpec built with
    * a PollRequest is used instead; for example defaults = 3 takes that path, while defaults = 2
    * keeps duration.
    */
   public static ShowAnimation createDefaultSpec(DurationSpec duration, int defaults) {
      SpecBase spec = duration;
      if ((defaults & 1) != 0) {
         Map fontCache = Caches.FONT_CACHE;
         spec = StringUtils2.createColorSpec(0.0F, 400.0F, new PollRequest(4294967297L), 1);
      }

      // The kind is chosen by comparing LayoutStyles.DEFAULT_SPEC: a match with ALT_SPEC gives
      // KIND_D, and otherwise the second test picks KIND_E.
      LayoutSpec layoutSpec = LayoutStyles.DEFAULT_SPEC;
      return createAnimationSpec(layoutSpec.equals(LayoutStyles.ALT_SPEC) ? LayoutStyles.KIND_D : layoutSpec.equals(layoutSpec) ? LayoutStyles.KIND_E : LayoutStyles.KIND_C, spec, new IndexedLambda(1, 22));
   }

   /**
    * Hide counterpart of createDefaultSpec with the same bit-0 rule and kind choice, differing
    * only in the IndexedLambda argument and the wrapper.
    */
   public static HideAnimation createHideDefaultSpec(DurationSpec duration, int defaults) {
      SpecBase spec = duration;
      if ((defaults & 1) != 0) {
         Map fontCache = Caches.FONT_CACHE;
         spec = StringUtils2.createColorSpec(0.0F, 400.0F, new PollRequest(4294967297L), 1);
      }

      LayoutSpec layoutSpec = LayoutStyles.DEFAULT_SPEC;
      return createHideAnimationSpec(layoutSpec.equals(LayoutStyles.ALT_SPEC) ? LayoutStyles.KIND_D : layoutSpec.equals(layoutSpec) ? LayoutStyles.KIND_E : LayoutStyles.KIND_C, spec, new IndexedLambda(1, 24));
   }

   /**
    * The offset is paired with Sizes.UNSPECIFIED and the duration in an OffsetConfig, stored in
    * the fourth SpecData slot.
    */
   public static ShowAnimation createOffsetSpec(DurationSpec duration, float offset) {
      long unspecified = Sizes.UNSPECIFIED;
      return new ShowAnimation(new SpecData(null, null, null, new OffsetConfig(offset, unspecified, duration), null, 119));
   }

   public static HideAnimation createHideOffsetSpec(DurationSpec duration, float offset) {
      long unspecified = Sizes.UNSPECIFIED;
      return new HideAnimation(new SpecData(null, null, null, new OffsetConfig(offset, unspecified, duration), null, 119));
   }

   /**
    * STYLE_A selects KIND_A, STYLE_B selects KIND_B, and any other style falls back to KIND_C;
    * style must be non-null because equals is called on it.
    */
   public static ShowAnimation createSpringSpec(ColorSpec spec, LayoutStyle style) {
      return createAnimationSpec(style.equals(LayoutStyles.STYLE_A) ? LayoutStyles.KIND_A : style.equals(LayoutStyles.STYLE_B) ? LayoutStyles.KIND_B : LayoutStyles.KIND_C, spec, new IndexedLambda(1, 21));
   }

   public static HideAnimation createHideSpringSpec(ColorSpec spec, LayoutStyle style) {
      return createHideAnimationSpec(style.equals(LayoutStyles.STYLE_A) ? LayoutStyles.KIND_A : style.equals(LayoutStyles.STYLE_B) ? LayoutStyles.KIND_B : LayoutStyles.KIND_C, spec, new IndexedLambda(1, 23));
   }

   /**
    * Bit 0 of defaults replaces spec with a fresh ColorSpec built without a request; the result
    * goes in a SpecWrapper in the first SpecData slot.
    */
   public static ShowAnimation createTypedSpec(SpecBase spec, int defaults) {
      SpecBase resolved = (defaults & 1) != 0 ? StringUtils2.createColorSpec(0.0F, 400.0F, null, 5) : spec;
      return new ShowAnimation(new SpecData(new SpecWrapper(resolved), null, null, null, null, 126));
   }

   public static HideAnimation createHideTypedSpec(SpecBase spec, int defaults) {
      SpecBase resolved = (defaults & 1) != 0 ? StringUtils2.createColorSpec(0.0F, 400.0F, null, 5) : spec;
      return new HideAnimation(new SpecData(new SpecWrapper(resolved), null, null, null, null, 126));
   }
}
