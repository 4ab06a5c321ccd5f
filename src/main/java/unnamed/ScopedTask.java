/*
 * Suspend lambda in the coroutine library's usual shape: invoke makes a fresh copy through create
 * and runs it, and invokeSuspend finishes straight away with Unit. first, second and kind are only
 * carried into copies.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The two sibling tasks that ResolveSuspendLambda label 2 launches (kinds 1 and 2) over a
 * ResolveFailure and a ResolveLimits. The tasks have no body and no code calls a member of either,
 * so each task ends at once.
 */
public final class ScopedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public ScopedTask(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each call builds a new instance bound to the caller's continuation, so no run shares
        // state with another.
        return ((ScopedTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new ScopedTask(first, second, continuation, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // throwOnFailure rethrows if the resume value carries an exception; otherwise the task
        // ends without suspending.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
