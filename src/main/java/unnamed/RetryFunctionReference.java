/*
 * Function reference whose call, for every kind, runs retryGeoDatabasePreparation on the bound
 * receiver; FunctionReferenceImpl keeps the receiver, name and signature for equality and
 * printing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to a no-argument method of its receiver, as ContentRenderer kind 0 builds it (kinds 5 and 6: the geo database's retry). */
public final class RetryFunctionReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public RetryFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * The receiver must be a GeoDatabaseController; any other object fails the cast when invoked.
     */
    @Override
    public final Object invoke() {
        ((GeoDatabaseController) this.receiver).retryGeoDatabasePreparation();
        return Unit.INSTANCE;
    }
}
