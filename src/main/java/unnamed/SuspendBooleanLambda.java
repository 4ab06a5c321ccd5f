/*
 * A suspend lambda that takes an int and answers whether it is greater than zero.
 */
package unnamed;

public final class SuspendBooleanLambda extends SuspendLambda implements Function2 {
    public int input;

    @Override
    public final Object invoke(Object value, Object completion) {
        int intValue = ((Number) value).intValue();
        // Each call builds a fresh instance through o that holds the unboxed value, so invoke
        // never changes this instance's input.
        SuspendBooleanLambda lambda = (SuspendBooleanLambda) o((Continuation) completion, Integer.valueOf(intValue));
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        // Arity 2 matches the two-argument invoke of Function2.
        SuspendBooleanLambda lambda = new SuspendBooleanLambda(2, completion);
        lambda.input = ((Number) value).intValue();
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeHelpers.unwrapThrowable(result);
        // Example: 3 gives true, while 0 and -5 give false.
        return Boolean.valueOf(this.input > 0);
    }

    public SuspendBooleanLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
