/*
 * Predicate over host names that reads one of the IpResolver's three collections, chosen by kind,
 * and answers true when the host is absent from it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The IP resolver's batch filters (ResolveSuspendLambda label 0), by kind: 0 keeps a host not yet
 * resolved, 1 one that has not failed, 2 one that is not pending. Called under the resolver's lock.
 */
public final class ResolverFilter implements Function1<String, Boolean> {
    public final IpResolver resolver;
    public final int kind;

    public ResolverFilter(IpResolver resolver, int kind) {
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(String host) {
        switch (kind) {
            case 0:
                // Only map keys are checked, so a host counts as resolved once mapped, whatever
                // its value.
                return !resolver.addresses.containsKey(host);
            case 1:
                return !resolver.failed.contains(host);
            default:
                // Every kind other than 0 and 1 lands here.
                return !resolver.pending.contains(host);
        }
    }
}
