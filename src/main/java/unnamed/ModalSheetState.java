/*
 * Moves a modal bottom sheet between Hidden, PartiallyExpanded and Expanded through an
 * anchored-draggable ProbeTarget. Each move first asks confirmValueChange; if that returns true,
 * animateTo runs with the expand or collapse MotionSpec, and if false the method returns unit
 * without moving. The methods take a SuspendFrame and hand back COROUTINE_SUSPENDED when the drag
 * suspends. skipPartiallyExpanded forbids the middle anchor both at construction and in
 * partialExpand.
 */
package unnamed;

import java.util.Map;

public final class ModalSheetState {
   public final ProbeTarget anchoredDraggable;
   public MotionSpec collapseAnimation;
   public final ValueFunction confirmValueChange;
   public AnimationConfig currentState;
   public MotionSpec expandAnimation;
   public final boolean skipPartiallyExpanded;

   public ModalSheetState(boolean skipPartiallyExpanded, ActionSupplier positionalThreshold, ActionSupplier velocityThreshold, SheetAnchor initialValue, ValueFunction confirmValueChange) {
      this.skipPartiallyExpanded = skipPartiallyExpanded;
      this.confirmValueChange = confirmValueChange;
      // This combination is rejected up front. throw null ensures the constructor never continues
      // past this branch.
      if (skipPartiallyExpanded && initialValue == SheetAnchor.PartiallyExpanded) {
         Assertions.fail("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.");
         throw null;
      } else {
         this.currentState = BottomSheetDragHandle.dragAnimationSpec;
         // The draggable starts at initialValue and receives the caller's thresholds and confirm
         // function, plus a change handler that refers back to this state.
         this.anchoredDraggable = new ProbeTarget(initialValue, new PositionalThresholdProvider(positionalThreshold, 7), velocityThreshold, new StateChangeHandler(23, this), confirmValueChange);
         this.expandAnimation = StringUtils2.defaultAnimation();
         this.collapseAnimation = StringUtils2.defaultAnimation();
      }
   }

   public static Object animateTo(ModalSheetState state, SheetAnchor target, MotionSpec animation, SuspendFrame frame) {
      // The start offset is read before the drag begins, so the animation job starts from wherever
      // the sheet currently sits.
      float offset = state.anchoredDraggable.offsetState.currentOffset();
      ProbeTarget draggable = state.anchoredDraggable;
      AnimateValueJob2 job = new AnimateValueJob2(state, offset, animation, null);
      Object result = draggable.anchoredDrag(target, DragPriority.Default, job, frame);
      if (result == CoroutineState.COROUTINE_SUSPENDED) {
         return result;
      }

      return UnitResult.INSTANCE;
   }

   public final Object expand(SuspendFrame frame) {
      ValueFunction confirm = this.confirmValueChange;
      SheetAnchor target = SheetAnchor.Expanded;
      if ((Boolean)confirm.invoke(target)) {
         Object result = animateTo(this, target, this.expandAnimation, frame);
         if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
         }
      }

      return UnitResult.INSTANCE;
   }

   public final Object hide(SuspendFrame frame) {
      ValueFunction confirm = this.confirmValueChange;
      // Hiding uses the collapse spec, the same one partialExpand uses.
      SheetAnchor target = SheetAnchor.Hidden;
      if ((Boolean)confirm.invoke(target)) {
         Object result = animateTo(this, target, this.collapseAnimation, frame);
         if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
         }
      }

      return UnitResult.INSTANCE;
   }

   public final boolean isVisible() {
      // Visible means the draggable's current anchor value is anything other than Hidden.
      return this.anchoredDraggable.currentValue.getValue() != SheetAnchor.Hidden;
   }

   public final Object partialExpand(SuspendFrame frame) {
      if (!this.skipPartiallyExpanded) {
         ValueFunction confirm = this.confirmValueChange;
         SheetAnchor target = SheetAnchor.PartiallyExpanded;
         if ((Boolean)confirm.invoke(target)) {
            Object result = animateTo(this, target, this.collapseAnimation, frame);
            if (result == CoroutineState.COROUTINE_SUSPENDED) {
               return result;
            }
         }

         return UnitResult.INSTANCE;
      } else {
         // Calling this with skipPartiallyExpanded on is a usage error; null is returned only if
         // the failure call returns.
         Assertions.failUnsupported("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
         return null;
      }
   }

   public final Object show(SuspendFrame frame) {
      Map anchors = this.anchoredDraggable.anchors().positions;
      SheetAnchor target = SheetAnchor.PartiallyExpanded;
      // show prefers the middle anchor but only when the current anchor map has it. Example:
      // anchors of only Hidden and Expanded make the sheet open fully.
      if (!anchors.containsKey(target)) {
         target = SheetAnchor.Expanded;
      }

      if ((Boolean)this.confirmValueChange.invoke(target)) {
         Object result = animateTo(this, target, this.expandAnimation, frame);
         if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
         }
      }

      return UnitResult.INSTANCE;
   }
}
