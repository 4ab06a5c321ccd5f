package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One coroutine class with six bodies picked by label; create builds a fresh instance per run, and
 * labels 0, 2 and 3 take the scope as third.
 */
public final class ResolveSuspendLambda extends SuspendLambda implements Function2 {
    public final int label;
    public final Object first;
    public final Object second;
    public Object third;

    public ResolveSuspendLambda(final Object third, final MutableState first, final Object second, final Continuation continuation, final int label) {
        this.label = label;
        this.third = third;
        this.first = first;
        this.second = second;
        super(2, continuation);
    }

    public ResolveSuspendLambda(final Object first, final Object second, final Continuation continuation, final int label) {
        this.label = label;
        this.first = first;
        this.second = second;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope)scopeArg;
        Continuation continuation = (Continuation)continuationArg;
        switch (label) {
            case 0:
            case 2:
            case 3:
                // Labels 0, 2 and 3 return the body's result; the others discard it and return
                // Unit.
                return ((ResolveSuspendLambda)create(continuation, scope)).resume(unit);
            default:
                ((ResolveSuspendLambda)create(continuation, scope)).resume(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        int label = this.label;
        Object second = this.second;
        Object first = this.first;
        ResolveSuspendLambda lambda;
        switch (label) {
            case 0:
                lambda = new ResolveSuspendLambda((IpResolver)first, (Collection)second, continuation, 0);
                lambda.third = receiver;
                break;
            case 1:
                lambda = new ResolveSuspendLambda((MutableState)this.third, (MutableState)first, (MutableState)second, continuation, 1);
                break;
            case 2:
                lambda = new ResolveSuspendLambda((ResolveFailure)first, (ResolveLimits)second, continuation, 2);
                lambda.third = receiver;
                break;
            case 3:
                lambda = new ResolveSuspendLambda((AppPreferences)first, (ProgramLogFileUi)second, continuation, 3);
                lambda.third = receiver;
                break;
            case 4:
                lambda = new ResolveSuspendLambda((List)this.third, (MutableState)first, (AppSettingsViewModel)second, continuation, 4);
                break;
            default:
                lambda = new ResolveSuspendLambda((ListHolder)this.third, (MutableState)first, (MutableState)second, continuation, 5);
        }

        return lambda;
    }

    @Override
    public final Object resume(Object result) {
        switch (this.label) {
            case 0: {
                ResultChecks.throwOnFailure(result);
                Boolean changed;
                // Resolution runs only while the resolver phase is READY; otherwise false is
                // returned and no state changes.
                if (((ResolverStatus) ((IpResolver) this.first).status.flow.getValue()).phase == ResolverPhase.READY) {
                    IpResolver resolver = (IpResolver) this.first;
                    Collection hosts = (Collection) this.second;
                    boolean anyResolved;
                    Iterable batch;
                    // Choosing the batch and adding it to pending happen under one lock, so no
                    // other locked access sees hosts chosen but not yet pending.
                    synchronized (resolver) {
                        List hostList = CollectionUtils.toList((Iterable) hosts);
                        anyResolved = false;
                        SequenceSource source = new SequenceSource(0, hostList);
                        MethodReference shouldResolve = new MethodReference(1, resolver, IpResolver.class, "shouldResolveIp",
                                "shouldResolveIp(Ljava/lang/String;)Z", 0, 0, 1);
                        FilterSequence filtered = new FilterSequence(source, true, shouldResolve);
                        FilterSequence filtered1 = new FilterSequence(filtered, true, new ResolverFilter(resolver, 0));
                        FilterSequence filtered2 = new FilterSequence(filtered1, true, new ResolverFilter(resolver, 1));
                        // At most 64 hosts are resolved per run
                        batch = SequenceUtils.toList(SequenceUtils.take(new FilterSequence(filtered2, true, new ResolverFilter(resolver, 2)), 64));
                        CollectionUtils.addAll(resolver.pending, batch);
                    }
                    IpResolver target = (IpResolver) this.first;
                    for (String host : (Iterable<String>) batch) {
                        Object outcome;
                        try {
                            // Lookups run outside the lock so a slow host does not hold it; any
                            // thrown error counts as a failed lookup.
                            outcome = IpResolver.resolve(target, host);
                        } catch (Throwable e) {
                            outcome = new FailureResult(e);
                        }
                        if (outcome instanceof FailureResult) {
                            outcome = null;
                        }
                        ResolvedAddress address = (ResolvedAddress) outcome;
                        // Each result is recorded under the lock: success replaces an earlier
                        // failure, failure is added to failed, the host always leaves pending, and
                        // listeners are notified once per host.
                        synchronized (target) {
                            if (address != null) {
                                target.addresses.put(host, address);
                                target.failed.remove(host);
                                anyResolved = true;
                            } else {
                                target.failed.add(host);
                            }
                            target.pending.remove(host);
                            IpResolver.notifyChanged(target);
                        }
                    }
                    // True when at least one host in this batch resolved.
                    changed = anyResolved;
                } else {
                    changed = Boolean.FALSE;
                }
                return changed;
            }
            case 1: {
                ResultChecks.throwOnFailure(result);
                UiHelpers.setBoolean((MutableState) this.third, true);
                MutableState firstState = (MutableState) this.first;
                Boolean off = Boolean.FALSE;
                firstState.setValue(off);
                ((MutableState) this.second).setValue(off);
                return Unit.INSTANCE;
            }
            case 2: {
                ResultChecks.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.third;
                ResolveFailure failure = (ResolveFailure) this.first;
                ResolveLimits limits = (ResolveLimits) this.second;
                // Starts two sibling tasks in the same scope and returns the second launch.
                CoordinatorUtils.launch(scope, null, new ScopedTask(failure, limits, null, 1), 1);
                return CoordinatorUtils.launch(scope, null, new ScopedTask(failure, limits, null, 2), 1);
            }
            case 3: {
                ResultChecks.throwOnFailure(result);
                ProgramLogFileUi logFile = (ProgramLogFileUi) this.second;
                Object text;
                try {
                    String path = logFile.path;
                    text = AppPreferences.readLimited(path, 320);
                } catch (Throwable e) {
                    text = new FailureResult(e);
                }
                // Any failure while reading the log yields an empty string instead of an
                // exception.
                return text instanceof FailureResult ? "" : text;
            }
            case 4: {
                ResultChecks.throwOnFailure(result);
                List hosts = (List) this.third;
                MutableState target = (MutableState) this.first;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.second;
                // An empty host list publishes the empty map at once, since no callback would ever
                // run.
                if (hosts.isEmpty()) {
                    target.setValue(EmptyMaps.INSTANCE);
                } else {
                    LinkedHashMap results = new LinkedHashMap<>();
                    // remaining starts at the host count, so three hosts give 3; every callback
                    // shares it and the same results map.
                    IntCounter remaining = new IntCounter();
                    remaining.value = hosts.size();
                    for (String host : (List<String>) hosts) {
                        CollectCallback callback = new CollectCallback(results, host, remaining, target, 7);
                        ((AppSettingsViewModelImpl) viewModel).requestForKey(callback, host);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                ResultChecks.throwOnFailure(result);
                // Label 5 copies first into second only while the holder is not busy; otherwise
                // this update is dropped.
                if (!((ListHolder) this.third).state.isBusy()) {
                    ((MutableState) this.second).setValue(((MutableState) this.first).getValue());
                }
                return Unit.INSTANCE;
        }
    }
}
