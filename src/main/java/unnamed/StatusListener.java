/*
 * Callback for the connection in ConnectionHolder. An error fails the holder's queue. A connection
 * stores the received records and builds a SearchIndex from a set of code-point arrays. It then
 * hands the queued pending entries to a CallbackNotifier posted on the queue's handler.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class StatusListener extends CallbackBase {
    public final ConnectionHolder state;

    public StatusListener(ConnectionHolder state) {
        this.state = state;
    }

    @Override
    public final void onError(Throwable t) {
        state.queue.fail(t);
    }

    @Override
    public final void onConnected(FragmentRecords fragmentRecords) {
        Set set;
        ConnectionHolder holder = this.state;
        holder.records = fragmentRecords;
        FragmentRecords records1 = holder.records;
        ConnectionQueue queue = holder.queue;
        Colors colors = queue.colors;
        ThemeState theme = queue.theme;
        // API 34 and later take the array set from SdkSupport; older releases build it with
        // CoordinatorUtils.
        if (Build.VERSION.SDK_INT >= 34) {
            set = SdkSupport.getIntArraySet();
        } else {
            set = CoordinatorUtils.createSet();
        }
        SearchIndex searchIndex = new SearchIndex();
        searchIndex.colors = colors;
        searchIndex.records = records1;
        searchIndex.theme = theme;
        Iterator iter = set.iterator();
        while (iter.hasNext()) {
            int[] arr = (int[]) iter.next();
            int length = arr.length;
            // Each int array is read as Unicode code points to form the string that is indexed.
            String intsToString = new String(arr, 0, length);
            TagMatcher tagMatcher = new TagMatcher(intsToString, 0);
            searchIndex.add(intsToString, 0, intsToString.length(), 1, true, tagMatcher);
        }
        holder.index = searchIndex;
        ConnectionQueue queue1 = holder.queue;
        ArrayList arrayList = new ArrayList();
        ((ReadWriteLock) queue1.lock).writeLock().lock();
        // Generation is set to 1, and pending is copied then cleared under one write lock, so the
        // notifier receives the entries that were pending at that moment.
        try {
            queue1.generation = 1;
            arrayList.addAll(queue1.pending);
            queue1.pending.clear();
        } finally {
            ((ReadWriteLock) queue1.lock).writeLock().unlock();
        }
        Handler handler = queue1.handler;
        int generation = queue1.generation;
        handler.post(new CallbackNotifier(arrayList, generation, null));
    }
}
