/*
 * Resumes ConfigFieldEmitter.emit: invokeSuspend saves the result, sets the top bit of labelBits
 * and calls emit again with a null value and this continuation.
 */
package unnamed;

public final class FieldEmitContinuation extends Continuation2 {
   public Object result;
   public int labelBits;
   public final ConfigFieldEmitter owner;

   public FieldEmitContinuation(ConfigFieldEmitter owner, h50 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
