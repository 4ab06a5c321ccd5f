/*
 * Holds the suspended frame of DnsHelper.b, whose locals are kept in the fields across
 * suspensions. invokeSuspend stores the resumed value and calls DnsHelper.b again with this frame.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ProxyToggleContinuation extends Continuation2 {
    public t73 viewModel;
    public List pendingItems;
    public String currentKey;
    public String previousKey;
    public List remainingItems;
    public Iterator itemIterator;
    public String currentItem;
    public Iterator remainingIterator;
    public nf collector;
    public Object result;
    /**
     * Resume point of the state machine, whose high bit invokeSuspend sets before re-entry.
     */
    public int labelState;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flag the state as resumed before re-entering the suspending function.
        labelState |= 0x80000000;
        return DnsHelper.b(null, null, null, null, this);
    }

    public ProxyToggleContinuation(h50 completion) {
        super(completion);
    }
}
