/*
 * Routes y41 lifecycle events to a target chosen by kind. Kind 0 passes every event to a co0, kind
 * 1 calls k() or m() on a gp1, and any other kind sets or clears h on an fb2.
 */
package unnamed;

public final class LifecycleObserverAdapter
    implements f51
{

    public final int kind;
    public final Object target;

    public LifecycleObserverAdapter(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void h(h51 owner, y41 event)
    {
        int kind = this.kind;
        Object target = this.target;
        switch(kind)
        {
        case 0:
            ((co0)target).i(event);
            return;

        case 1:
            gp1 observer = (gp1)target;
            // The yo1 table maps each event's ordinal to a case number. Only table values 1 and 2
            // trigger a call; all other events do nothing.
            switch(yo1.$SwitchMap$unnamed$y41[event.ordinal()])
            {
            case 1:
                observer.k();
                break;
            case 2:
                observer.m();
                break;
            default:
                break;
            }
            return;

        default:
            // Tracks whether the owner is between start and stop.
            fb2 holder = (fb2)target;
            if(event == y41.ON_START)
                holder.h = true;
            else
            if(event == y41.ON_STOP)
                holder.h = false;
            return;
        }
    }
}
