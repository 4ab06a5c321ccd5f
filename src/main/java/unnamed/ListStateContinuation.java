/*
 * Resumes ListState.stepState: invokeSuspend records the resume value, sets the top bit of
 * labelBits and re-enters stepState with the owner and this object.
 */
package unnamed;

import java.util.List;

public final class ListStateContinuation extends Continuation2 {
   public ListState stateHolder;
   public Object resumeValue;
   public Object savedValue;
   public List list;
   public int labelBits;
   public final ListState owner;

   public ListStateContinuation(ListState owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.resumeValue = result;
      this.labelBits |= Integer.MIN_VALUE;
      return ListState.stepState(this.owner, this);
   }
}
