/*
 * Layout node that passes each text input session it receives in onSession to the function given
 * at construction.
 */
package unnamed;

public final class TextInputSessionAdapter extends LayoutNodeBase implements LookaheadNode {
   public final Function1 valueHolder;

   public TextInputSessionAdapter(Function1 onSession) {
      super();
      this.valueHolder = onSession;
   }

   @Override
   public final void onSession(TextInputSession session) {
      this.valueHolder.invoke(session);
   }
}
