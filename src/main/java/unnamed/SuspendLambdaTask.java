/*
 * Wraps a call to callback with flag as a Kotlin suspend lambda taking one argument plus a
 * continuation. invoke asks create for a new instance bound to the caller's continuation, then
 * runs that instance's invokeSuspend with Unit, which calls callback once and returns Unit without
 * suspending. stateIndex selects a switch branch in each method and is carried into every new
 * instance, though invoke and invokeSuspend do the same work in every branch.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SuspendLambdaTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Called once per run with flag as its only argument; its return value is dropped.
     */
    public final Function1 callback;
    public final boolean flag;
    /**
     * Selects the branch in all three switches; create passes it on, except that any value outside
     * 0 to 7 becomes 8 in the new instance.
     */
    public final int stateIndex;

    public SuspendLambdaTask(Function1 callback, boolean flag, Continuation continuation, int stateIndex) {
        // Arity 2 matches Function2, meaning the scope argument plus the continuation;
        // continuation is the completion resumed when this instance finishes.
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.callback = callback;
        this.flag = flag;
    }

    /**
     * scope is the lambda's argument and continuation is the caller's; a fresh instance keeps each
     * call's state separate, and Unit is the starting result because nothing has run yet.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.stateIndex) {
            case 0 -> {
                return ((SuspendLambdaTask) this.create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 1 -> {
                return ((SuspendLambdaTask) this.create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 2 -> {
                return ((SuspendLambdaTask) this.create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 3 -> {
                return ((SuspendLambdaTask) this.create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 4 -> {
                return ((SuspendLambdaTask) this.create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 5 -> {
                return ((SuspendLambdaTask) this.create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 6 -> {
                return ((SuspendLambdaTask) this.create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 7 -> {
                return ((SuspendLambdaTask) this.create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
            }
            default -> {
                return ((SuspendLambdaTask) this.create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Standard create from the coroutine base class, which only swaps the argument order into the
     * overload below.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    /**
     * value is never stored, so the scope argument has no effect on the copy; callback and flag
     * are passed to the new instance as the same references.
     */
    public final Continuation create(Continuation completion, Object value) {
        switch (this.stateIndex) {
            case 0 -> {
                return new SuspendLambdaTask(this.callback, this.flag, completion, 0);
            }
            case 1 -> {
                return new SuspendLambdaTask(this.callback, this.flag, completion, 1);
            }
            case 2 -> {
                return new SuspendLambdaTask(this.callback, this.flag, completion, 2);
            }
            case 3 -> {
                return new SuspendLambdaTask(this.callback, this.flag, completion, 3);
            }
            case 4 -> {
                return new SuspendLambdaTask(this.callback, this.flag, completion, 4);
            }
            case 5 -> {
                return new SuspendLambdaTask(this.callback, this.flag, completion, 5);
            }
            case 6 -> {
                return new SuspendLambdaTask(this.callback, this.flag, completion, 6);
            }
            case 7 -> {
                return new SuspendLambdaTask(this.callback, this.flag, completion, 7);
            }
            default -> {
                // An index of 12, for example, yields a copy whose stateIndex is 8, which still
                // lands in default in every switch.
                return new SuspendLambdaTask(this.callback, this.flag, completion, 8);
            }
        }
    }

    /**
     * throwOnFailure rethrows if result holds a failure, so callback is skipped in that case;
     * otherwise the lambda completes with Unit at once.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.stateIndex) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.callback.invoke(this.flag);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                this.callback.invoke(this.flag);
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                this.callback.invoke(this.flag);
                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                this.callback.invoke(this.flag);
                return Unit.INSTANCE;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                this.callback.invoke(this.flag);
                return Unit.INSTANCE;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                this.callback.invoke(this.flag);
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                this.callback.invoke(this.flag);
                return Unit.INSTANCE;
            }
            case 7: {
                ResultKt.throwOnFailure(result);
                this.callback.invoke(this.flag);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                this.callback.invoke(this.flag);
                return Unit.INSTANCE;
            }
        }
    }
}
