/*
 * Wraps a continuation so that thread context elements are installed and restored around each
 * resume. The constructor makes sure the context has a DispatcherKey entry. Unless the caller's
 * interceptor is an UndispatchedMarker, it also records the context and its prior thread state in
 * a thread-local. resume first restores that recorded state, then installs the delegate's context,
 * resumes the delegate and restores again on both the normal and the exception path.
 */
package unnamed;

public final class ScopedContextHolder extends SuspendLambda2 {

    public final ThreadLocal threadLocalHolder;
    private volatile boolean threadLocalIsSet;

    public ScopedContextHolder(Continuation continuation, CoroutineContextHolder context) {
        super(continuation, context.get(DispatcherKey.INSTANCE) == null ? context.plus(DispatcherKey.INSTANCE) : context);
        this.threadLocalHolder = new ThreadLocal();

        // Updates and then immediately restores, so the thread is left unchanged and only the
        // returned state is kept for setScope.
        if (!(continuation.getContext().get(LayoutStyles.interceptorKey) instanceof UndispatchedMarker)) {
            Object _result = StringUtils2.updateThreadContext(context, (Object) null);
            StringUtils2.restoreThreadContext(context, _result);
            setScope(context, _result);
        }
    }

    /**
     * Returns false only if setScope has been called and the thread-local has since been emptied.
     * Every call removes the entry, so if the flag is set, a second call on the same thread
     * returns false.
     */
    public final boolean hadValue() {
        boolean hasValue = this.threadLocalIsSet && this.threadLocalHolder.get() == null;
        this.threadLocalHolder.remove();
        return !hasValue;
    }

    public final void setScope(CoroutineContextHolder coroutineContext, Object oldState) {
        this.threadLocalIsSet = true;
        this.threadLocalHolder.set(new HostPort(coroutineContext, oldState));
    }

    @Override
    public final void resume(Object result) {
        // The flag is only ever set to true here, so once it is set, each resume reads and removes
        // this thread's entry.
        if (this.threadLocalIsSet) {
            HostPort oldValue = (HostPort)this.threadLocalHolder.get();
            if (oldValue != null) {
                StringUtils2.restoreThreadContext((CoroutineContextHolder) oldValue.host, oldValue.port);
            }

            this.threadLocalHolder.remove();
        }

        result = RectFormat.toResult(result);
        Continuation uCont = this.delegate;
        CoroutineContextHolder context = uCont.getContext();
        ScopedContextHolder undispatchedCompletion = null;
        Object oldValue = StringUtils2.updateThreadContext(context, null);
        if (oldValue != StringUtils2.NO_THREAD_ELEMENTS) {
            undispatchedCompletion = Dispatchers2.createUndispatched(uCont, context, oldValue);
        }

        try {
            this.delegate.resumeWith(result);
        } catch (Throwable e) {
            // With no undispatched completion the state is always restored; otherwise it is
            // restored only when hadValue returns true.
            if (undispatchedCompletion != null ? undispatchedCompletion.hadValue() : true) {
                StringUtils2.restoreThreadContext(context, oldValue);
            }

            throw e;
        }

        if (undispatchedCompletion != null ? undispatchedCompletion.hadValue() : true) {
            StringUtils2.restoreThreadContext(context, oldValue);
        }
    }
}
