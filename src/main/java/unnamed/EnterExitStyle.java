/*
 * Implements a one-argument function whose behaviour is chosen by kind and which reads enter and
 * exit settings to answer animation queries. Kinds 0 and 2 take a TransitionScope and return an
 * animation spec: the enter data's spec for the PreEnter-to-Visible transition, the exit data's
 * spec for Visible-to-PostExit, and AnimationSpecs.floatSpec otherwise or when the setting is
 * absent. Kind 1 and any other kind take a TransitionState and return a Float target chosen by the
 * state's ordinal. Any kind above 2 falls into the default branch.
 */
package unnamed;

public final class EnterExitStyle extends LambdaBase implements Function1Type {
   /**
    * 0 selects the spec query, 1 the spec-driven factor, 2 the scale spec query, and any other
    * value the scale factor.
    */
   public final int kind;
   public final EnterData part;
   public final ExitData exitData;

   public EnterExitStyle(EnterData part, ExitData exitData, int kind) {
      super(1);
      this.kind = kind;
      this.part = part;
      this.exitData = exitData;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      TransitionState postExit = TransitionState.PostExit;
      TransitionState visible = TransitionState.Visible;
      TransitionState preEnter = TransitionState.PreEnter;
      Float result = null;
      float factor = 1.0F;
      EnterData part = this.part;
      ExitData exitData = this.exitData;
      switch (kind) {
         case 0: {
            TransitionScope scope = (TransitionScope) value;
            FiniteAnimationSpec spec;
            // The enter transition is tested first. A scope matching neither transition gets the
            // default float spec.
            if (scope.isTransition(preEnter, visible)) {
               SpecHolder holder = part.data.spec;
               if (holder != null) {
                  spec = holder.animationSpec;
                  // A present holder with a null spec also falls back to AnimationSpecs.floatSpec.
                  if (spec != null) {
                     return spec;
                  }
               }

               spec = AnimationSpecs.floatSpec;
            } else if (scope.isTransition(visible, postExit)) {
               SpecHolder holder = exitData.data.spec;
               if (holder != null) {
                  spec = holder.animationSpec;
                  if (spec != null) {
                     return spec;
                  }
               }

               spec = AnimationSpecs.floatSpec;
            } else {
               spec = AnimationSpecs.floatSpec;
            }

            return spec;
         }
         case 1: {
            int ordinal = ((TransitionState) value).ordinal();
            // Ordinal 0 reads the enter data, ordinal 2 reads the exit data, and ordinal 1 keeps
            // the factor at 1.0. Any other ordinal calls Easing.noWhenBranchMatched and returns
            // null.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     Easing.noWhenBranchMatched();
                     return result;
                  }

                  // The factor becomes 0.0 only when a spec holder is configured for that side.
                  // Without one it stays 1.0.
                  if (exitData.data.spec != null) {
                     factor = 0.0F;
                  }
               }
            } else if (part.data.spec != null) {
               factor = 0.0F;
            }

            result = factor;
            return result;
         }
         case 2: {
            TransitionScope scope = (TransitionScope) value;
            Object spec;
            if (scope.isTransition(preEnter, visible)) {
               ScaleHolder scale = part.data.scale;
               // A missing scale holder falls back to the default float spec, just as a missing
               // spec does in kind 0.
               spec = scale != null ? scale.value : AnimationSpecs.floatSpec;
            } else if (scope.isTransition(visible, postExit)) {
               ScaleHolder scale = exitData.data.scale;
               spec = scale != null ? scale.value : AnimationSpecs.floatSpec;
            } else {
               spec = AnimationSpecs.floatSpec;
            }

            return spec;
         }
         default: {
            int ordinal = ((TransitionState) value).ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     Easing.noWhenBranchMatched();
                     return result;
                  }

                  ScaleHolder scale = exitData.data.scale;
                  if (scale != null) {
                     // The factor is taken from the configured scale holder. When none is set it
                     // stays 1.0; for example, an exit holder with factor 0.8 yields 0.8 for
                     // ordinal 2.
                     factor = scale.factor;
                  }
               }
            } else {
               ScaleHolder scale = part.data.scale;
               if (scale != null) {
                  factor = scale.factor;
               }
            }

            result = factor;
            return result;
         }
      }
   }
}
