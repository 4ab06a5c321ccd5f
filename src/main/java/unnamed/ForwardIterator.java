/*
 * Base class whose four fields change meaning with the method used. As an EntryMap iterator,
 * collection is the map, index the next slot, limit the slot that remove acts on (-1 when none)
 * and expectedModCount the map's mod count. As a byte reader, collection is a ByteBuffer, limit a
 * base offset and expectedModCount an upper bound. As a view-tag accessor, collection is a Class,
 * index the tag key, limit an API level and expectedModCount an accessibility importance.
 * Subclasses supply writeTag, readTag and shouldUpdate.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class ForwardIterator {
    public int index;
    public int limit;
    public int expectedModCount;
    public Object collection;

    public int getShortAt(int offset) {
        // Offsets at or past expectedModCount read as 0. For example, with limit 10 and a bound of
        // 6, offset 4 reads the short at byte 14 and offset 6 gives 0.
        if (offset < this.expectedModCount) {
            return ((ByteBuffer) this.collection).getShort(this.limit + offset);
        }
        return 0;
    }

    public void checkForComodification() {
        EntryMap entryMap = (EntryMap) this.collection;
        if (entryMap.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void skipRemoved() {
        while (true) {
            int i = this.index;
            EntryMap entryMap = (EntryMap) this.collection;
            // Moves index past slots whose presenceArray entry is negative, stopping at the first
            // present slot or at length, so hasNext sees only present entries.
            if (i < entryMap.length && entryMap.presenceArray[i] < 0) {
                this.index = i + 1;
            } else {
                return;
            }
        }
    }

    public abstract void writeTag(View view, Object tagValue);

    public abstract boolean shouldUpdate(Object oldTagValue, Object newTagValue);

    public ForwardIterator() {
        // The shared ViewTagCache is created on the first construction through this constructor;
        // the int constructor skips this step.
        if (ViewTagCache.instance == null) {
            ViewTagCache.instance = new ViewTagCache();
        }
    }

    // Below the API level in limit the value is kept as a view tag, and the accessibility delegate is refreshed on change.
    public void setTagIfNeeded(View view, Object newTagValue) {
        if (Build.VERSION.SDK_INT >= this.limit) {
            writeTag(view, newTagValue);
            return;
        }
        Object oldTagValue;
        if (Build.VERSION.SDK_INT >= this.limit) {
            oldTagValue = readTag(view);
        } else {
            // A tag whose type differs from the Class held in collection counts as no previous
            // value.
            oldTagValue = view.getTag(this.index);
            if (!((Class) this.collection).isInstance(oldTagValue)) {
                oldTagValue = null;
            }
        }
        if (shouldUpdate(oldTagValue, newTagValue)) {
            // Before the tag is written, an accessibility delegate is ensured: a DelegateWrapper
            // is unwrapped to its compat, any other delegate is wrapped, and a fresh compat is
            // used when none exists.
            View.AccessibilityDelegate originalDelegate = ViewCompatHelper.getDelegate(view);
            AccessibilityDelegateCompat originalDelegateCompat = null;
            if (originalDelegate != null) {
                if (originalDelegate instanceof DelegateWrapper) {
                    originalDelegateCompat = ((DelegateWrapper) originalDelegate).compat;
                } else {
                    originalDelegateCompat = new AccessibilityDelegateCompat(originalDelegate);
                }
            }
            if (originalDelegateCompat == null) {
                originalDelegateCompat = new AccessibilityDelegateCompat();
            }
            ViewCompatHelper.setDelegate(view, originalDelegateCompat);
            view.setTag(this.index, newTagValue);
            ViewCompatHelper.setImportance(view, this.expectedModCount);
        }
    }

    public abstract Object readTag(View view);

    public boolean hasNext() {
        EntryMap entryMap = (EntryMap) this.collection;
        return this.index < entryMap.length;
    }

    public void remove() {
        EntryMap entryMap = (EntryMap) this.collection;
        checkForComodification();
        if (this.limit != -1) {
            entryMap.checkIsMutable();
            entryMap.removeEntryAt(this.limit);
            this.limit = -1;
            // Resyncing expectedModCount after the iterator's own removal keeps the next
            // checkForComodification from throwing. Setting limit to -1 makes a second remove fail
            // until a new slot is set.
            this.expectedModCount = entryMap.modCount;
            return;
        }
        Assertions.fail("Call next() before removing element from the iterator.");
    }

    public ForwardIterator(int unused) {
    }
}
