/*
 * Wraps an ElementIterable so it can be iterated only once: the first iterator() call atomically
 * takes the wrapped sequence and clears the reference, and any later call reports an illegal
 * state.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsumableSequence implements ElementIterable {

    public final AtomicReference sequenceRef;

    public ConsumableSequence(ElementIterable sequence) {
        this.sequenceRef = new AtomicReference(sequence);
    }

    @Override
    public Iterator iterator() {
        ElementIterable sequence = (ElementIterable) this.sequenceRef.getAndSet((Object) null);
        if (sequence != null) {
            return sequence.iterator();
        } else {
            Assertions.illegalState("This sequence can be consumed only once.");
            return null;
        }
    }
}
