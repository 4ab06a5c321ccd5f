/*
 * Node whose drawContent forwards the coordinator to its delegate's i.
 */
package unnamed;

public final class DelegatingDrawNode extends LayoutNodeBase implements rp0 {
   public co0 delegate;

   @Override
   public final void drawContent(qp1 coordinator) {
      this.delegate.i(coordinator);
   }
}
