/*
 * Combines a registry-backed map with a delegate MapWriter. Lookups, key checks and registration
 * go to the ListMultiMapRegistry built in the constructor, while render and dispose are forwarded
 * to the delegate. render runs the delegate's render first and then renders content with a
 * remembered callback. getMap first hands every element of the tracked key set to the delegate's
 * dispose and then returns the registry's built map.
 */
package unnamed;

import java.util.Map;

public final class ObservableMapWrapper implements MapReader, MapWriter {
    public final ListMultiMapRegistry registry;
    public final MapWriter delegate;
    public final TrackedKeySet trackedKeys;

    /**
     * The registry is seeded from the given map and a ListMapImpl that wraps persistentMap;
     * trackedKeys starts as a new empty set.
     */
    public ObservableMapWrapper(MapReader persistentMap, Map map, MapWriter persistentSetBuilder) {
        ListMapImpl persistentMapBuilder2 = new ListMapImpl(16, persistentMap);
        ColorSchemeKey key = SharedClientHolder.client;
        this.registry = new ListMultiMapRegistry(map, persistentMapBuilder2);
        this.delegate = persistentSetBuilder;
        TrackedKeySet emptyKeys = TrackedKeySets.EMPTY;
        this.trackedKeys = new TrackedKeySet();
    }

    @Override
    public final Registration getEntry(String str, ActionSupplier rn) {
        return this.registry.put(str, rn);
    }

    @Override
    public final void render(Object obj, ComposableLambda composableLambda, Computation computation, int i) {
        computation.startGroup(-858296452);
        int changedFlags = i;
        // Each check fills its two-bit slot only when the caller left that slot zero: 4, 32 or 256
        // if the value changed, otherwise 2, 16 or 128.
        if ((i & 6) == 0) {
            changedFlags |= computation.changed(obj) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            changedFlags |= computation.changed(composableLambda) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changedFlags |= computation.changed(this) ? 256 : 128;
        }
        // The body runs unless bit 0 is clear and bits 1, 4 and 7 are all set; three unchanged
        // checks give 146, and the group is skipped.
        if (computation.shouldExecute(changedFlags & 1, (changedFlags & 147) != 146)) {
            // Mask 126 passes the delegate only the slots for obj and composableLambda.
            this.delegate.render(obj, composableLambda, computation, changedFlags & 126);
            boolean changed = computation.changed(this) | computation.changed(obj);
            Object nextSlot = computation.nextSlot();
            // The callback is rebuilt and stored only when this or obj changed or the slot holds
            // the empty marker; otherwise the stored callback is reused.
            if (changed || nextSlot == ColorsTheme.EMPTY) {
                nextSlot = new RenderCallback(18, this, obj);
                computation.updateValue(nextSlot);
            }
            ComposeButton.renderContent(obj, (Function1) nextSlot, computation);
        } else {
            computation.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = computation.endRestartGroup();
        // When a restart scope exists, its block is set to re-invoke render with the same
        // arguments and the original flags i.
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderUpdate(this, obj, composableLambda, i, 13);
        }
    }

    @Override
    public final void dispose(Object obj) {
        this.delegate.dispose(obj);
    }

    @Override
    public final boolean containsKey(Object obj) {
        return this.registry.accepts(obj);
    }

    @Override
    public final Map getMap() {
        Object[] objArr;
        long j;
        ObservableMapWrapper observableMapWrapper = this;
        TrackedKeySet trackedKeySet = observableMapWrapper.trackedKeys;
        Object[] objArr2 = trackedKeySet.elements;
        long[] jArr = trackedKeySet.metadata;
        // Each long in metadata covers eight element indices, (i << 3) + i4.
        int length = jArr.length - 2;
        // disposes every key still held in the tracked set before the map is built
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j2 = jArr[i];
                // A word that matches this mask test is skipped without looking at its bytes.
                if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i2 = 8;
                    // i3 is 8 for every word before index length and 7 for the word at length, and
                    // the loop breaks after that shorter word.
                    int i3 = 8 - ((~(i - length)) >>> 31);
                    int i4 = 0;
                    while (i4 < i3) {
                        // A low byte below 128 marks a held element, which is disposed; the word
                        // then shifts right by eight bits, so a held byte at position 2 of word 1
                        // disposes objArr2[10].
                        if ((j2 & 255) < 128) {
                            Object obj = objArr2[(i << 3) + i4];
                            observableMapWrapper.delegate.dispose(obj);
                            objArr = objArr2;
                            j = j2;
                        } else {
                            objArr = objArr2;
                            j = j2;
                            i2 = 8;
                        }
                        j2 = j >> i2;
                        i4++;
                        observableMapWrapper = this;
                        objArr2 = objArr;
                    }
                    if (i3 != i2) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
                observableMapWrapper = this;
            }
        }
        return this.registry.buildMap();
    }

    @Override
    public final Object get(String str) {
        return this.registry.getFirst(str);
    }
}
