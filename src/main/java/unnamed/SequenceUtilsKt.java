/*
 * Helpers over element sequences for joining to a string, wrapping in a mapped lazy sequence,
 * taking a prefix, and collecting into a List or Set. The collectors pull from one iterator and
 * choose the result type by how many elements they find.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class SequenceUtilsKt extends SequenceBase {
    /**
     * The separator goes before every element after the first. Three elements get two separators,
     * and no elements give an empty string.
     */
    public static String joinToString(ElementIterable elementIterable, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int i = 0;
        for (Iterator iterator = elementIterable.iterator(); iterator.hasNext();) {
            Object obj = iterator.next();
            i++;
            if (i > 1) {
                sb.append((CharSequence) str);
            }
            ComposeHelpers.appendValue(sb, obj, null);
        }
        sb.append((CharSequence) "");
        String string = sb.toString();
        return string;
    }

    /**
     * Only wraps the source and function in a SequenceTransform inside a LazySequence; function1
     * is not called here.
     */
    public static LazySequence mapLazy(ElementIterable elementIterable, Function1 function1) {
        return new LazySequence(new SequenceTransform(elementIterable, function1, 1), false, new SizeLimit(20));
    }

    /**
     * Negative counts go to Assertions.fail. Zero returns EmptyNodeList without touching the
     * sequence, NodeIterable instances do their own take, and anything else is wrapped in a
     * LimitedSequence.
     */
    public static ElementIterable take(LazySequence lazySequence, int i) {
        if (i >= 0) {
            if (i == 0) {
                return EmptyNodeList.INSTANCE;
            }
            if ((Object) lazySequence instanceof NodeIterable) {
                return ((NodeIterable) (Object) lazySequence).take(i);
            }
            return new LimitedSequence(lazySequence, i, 1);
        }
        Assertions.fail(HashCombiner.formatCount(i, "Requested element count ", " is less than zero."));
        return null;
    }

    /**
     * The result type depends on the size: EmptyList.EMPTY for none, singletonList for one, and a
     * new ArrayList in iteration order otherwise.
     */
    public static List toList(ElementIterable elementIterable) {
        Iterator it = elementIterable.iterator();
        if (!it.hasNext()) {
            return EmptyList.EMPTY;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return ComposeUtils.singletonList(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    /**
     * Same size split as toList. Collections.singleton is immutable, and the LinkedHashSet drops
     * duplicates while keeping first-seen order, so a, b, a gives a, b.
     */
    public static Set toSet(LazySequence lazySequence) {
        SequenceIterator it = new SequenceIterator(lazySequence);
        if (!it.hasNext()) {
            return EmptySet.EMPTY;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            Set setSingleton = Collections.singleton(next);
            return setSingleton;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        linkedHashSet.add(next);
        while (it.hasNext()) {
            linkedHashSet.add(it.next());
        }
        return linkedHashSet;
    }
}
