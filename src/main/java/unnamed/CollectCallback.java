/*
 * Gathers the answers for a batch of host lookups. Each instance records one host's result in a
 * map shared by the batch and counts down a shared counter. The instance that brings the counter
 * to zero publishes a copy of the map to the target state, so observers see the batch once,
 * complete. The caller must set the counter to the number of hosts before any answer arrives.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * One host's lookup result in a batch (ResolveSuspendLambda label 4, kind 7): records it under the
 * host in the shared map and publishes the map once the last host of the batch has answered.
 */
public final class CollectCallback implements Function1<HostLookup, Unit> {
    public final Map results;
    public final String host;
    public final Ref.IntRef remaining;
    public final MutableState target;
    public final int kind;

    public CollectCallback(Map results, String host, Ref.IntRef remaining, MutableState target, int kind) {
        this.results = results;
        this.host = host;
        this.remaining = remaining;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(HostLookup lookup) {
        results.put(host, lookup);
        // E.g. three hosts start the counter at 3, and answers take it to 2, 1 and 0; only the
        // third publishes. A host that answers twice counts twice and overwrites its own entry. A
        // counter that goes below zero never publishes again.
        if (--remaining.element == 0) {
            // Publishes a new LinkedHashMap, so the state holds a fresh instance. The copy keeps
            // the results' order and is kept apart from later writes to the shared map.
            target.setValue(new java.util.LinkedHashMap(results));
        }
        return Unit.INSTANCE;
    }
}
