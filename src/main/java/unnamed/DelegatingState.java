/*
 * Forwards getValue and setValue to the wrapped ll1, so reads and writes hit that object directly,
 * while f() returns the g60 fixed at construction.
 */
package unnamed;

public final class DelegatingState
    implements ll1, p60
{

    public final ll1 state;
    public final g60 context;

    public DelegatingState(ll1 state, g60 context)
    {
        this.state = state;
        this.context = context;
    }

    @Override
    public final g60 f()
    {
        return context;
    }

    @Override
    public final Object getValue()
    {
        return state.getValue();
    }

    @Override
    public final void setValue(Object obj)
    {
        state.setValue(obj);
    }
}
