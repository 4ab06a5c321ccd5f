/*
 * Element that carries a co0 handler into tq nodes. getState builds a new tq around the handler.
 * setState writes the current handler into an existing tq and, when that node is attached, passes
 * it to x1 on the coordinator that CallbackBase.Q returns.
 */
package unnamed;

final class CoroutineNodeElement extends BaseStateHolder {
   public final co0 handler;

   public CoroutineNodeElement(co0 handler) {
      this.handler = handler;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CoroutineNodeElement)) {
         return false;
      } else {
         co0 otherHandler = ((CoroutineNodeElement)other).handler;
         // Handlers compare by reference, so two elements holding equal but distinct handlers are
         // unequal.
         return this.handler == otherHandler;
      }
   }

   @Override
   public final LayoutNodeBase getState() {
      return new tq(this.handler);
   }

   @Override
   public final int hashCode() {
      return this.handler.hashCode();
   }

   @Override
   public final void setState(LayoutNodeBase node) {
      tq layerNode = (tq)node;
      co0 block = layerNode.t = this.handler;
      // Only an attached node has a coordinator whose layer block can be refreshed.
      if (layerNode.f.s) {
         qp1 coordinator = CallbackBase.Q(layerNode, 2).u;
         if (coordinator != null) {
            coordinator.x1(block, true);
         }
      }

   }
}
