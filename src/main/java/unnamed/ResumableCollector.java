/*
 * Continuation frame for WatchSourceCleanup.collect, holding the values that collect keeps across
 * suspension.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class ResumableCollector extends Continuation2 {
    public Object result;
    public int state;
    public ActionListener host;
    public String tag;
    public String key;
    public LinkedHashSet seen;
    public Iterator pending;
    public List items;
    public String name;
    public Iterator iterator;

    public ResumableCollector(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume; collect is then re-entered with null arguments and
        // must read its saved values from this object.
        this.state |= Integer.MIN_VALUE;
        return WatchSourceCleanup.collect(null, null, null, null, this);
    }
}
