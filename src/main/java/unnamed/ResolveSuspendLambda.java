/*
 * One coroutine body class whose label selects among six tasks; each is built through create with
 * the receiving scope and then run by invokeSuspend. Label 0 resolves a batch of hosts through an
 * IpResolver and reports whether any address was found, 1 sets three states, 2 launches two
 * ScopedTask coroutines, 3 reads a log file through RootShell, 4 starts per-host requests on a
 * view model, and any other label copies one state into another when a list is not scrolling.
 * Labels 0, 2 and 3 keep the scope in third, while 1, 4 and 5 carry a state, a list or a
 * LazyListState there from the five-argument constructor.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ResolveSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and copied into each lambda made by create, so it also decides which
     * body invokeSuspend runs.
     */
    public final int label;
    public final Object first;
    public final Object second;
    /**
     * Not final, because for labels 0, 2 and 3 create fills it with the coroutine scope after
     * construction.
     */
    public Object third;

    public ResolveSuspendLambda(final Object third, final MutableState first, final Object second, final Continuation continuation, final int label) {
        super(2, continuation);
        this.label = label;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    public ResolveSuspendLambda(final Object first, final Object second, final Continuation continuation, final int label) {
        super(2, continuation);
        this.label = label;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope)scopeArg;
        Continuation continuation = (Continuation)continuationArg;
        switch (label) {
            // Labels 0, 2 and 3 hand their body's result (a Boolean, a Job or a String) back to
            // the caller, while the others return Unit.
            case 0:
            case 2:
            case 3:
                return ((ResolveSuspendLambda)create(scope, continuation)).invokeSuspend(unit);
            default:
                ((ResolveSuspendLambda)create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        int label = this.label;
        Object second = this.second;
        Object first = this.first;
        ResolveSuspendLambda lambda;
        // Each call builds a fresh lambda with the same label and captured values, and only labels
        // 0, 2 and 3 receive the scope.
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
                lambda = new ResolveSuspendLambda((RootShell)first, (ProgramLogFileUi)second, continuation, 3);
                lambda.third = receiver;
                break;
            case 4:
                lambda = new ResolveSuspendLambda((List)this.third, (MutableState)first, (AppSettingsViewModel)second, continuation, 4);
                break;
            default:
                lambda = new ResolveSuspendLambda((LazyListState)this.third, (MutableState)first, (MutableState)second, continuation, 5);
        }

        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                Boolean changed;
                // Hosts are resolved only when the resolver's status phase is READY; in any other
                // phase the body returns false without touching the resolver's collections.
                if (((ResolverStatus) ((IpResolver) this.first).status.flow.getValue()).phase == ResolverPhase.READY) {
                    IpResolver resolver = (IpResolver) this.first;
                    Collection hosts = (Collection) this.second;
                    boolean anyResolved;
                    Iterable batch;
                    // Selection runs under the resolver's lock so the filters and the addition to
                    // pending act on one consistent state, while the resolve calls below run
                    // outside it.
                    synchronized (resolver) {
                        // The incoming collection is copied to a list first, so changes made to it
                        // later do not affect this run.
                        List hostList = CollectionsKt.toList((Iterable) hosts);
                        anyResolved = false;
                        Sequence source = CollectionsKt.asSequence(hostList);
                        Function1<String, Boolean> shouldResolve = resolver::shouldResolveIp;
                        FilteringSequence filtered = new FilteringSequence(source, true, shouldResolve);
                        FilteringSequence filtered1 = new FilteringSequence(filtered, true, new ResolverFilter(resolver, 0));
                        // A host must pass shouldResolveIp and then the three ResolverFilter
                        // checks, in that order, before it can be taken.
                        FilteringSequence filtered2 = new FilteringSequence(filtered1, true, new ResolverFilter(resolver, 1));
                        // At most 64 hosts are resolved per run
                        batch = SequencesKt.toList(SequencesKt.take(new FilteringSequence(filtered2, true, new ResolverFilter(resolver, 2)), 64));
                        // The whole batch enters pending before the lock is released, and each
                        // host is removed again once its own attempt ends.
                        CollectionsKt.addAll(resolver.pending, batch);
                    }
                    IpResolver target = (IpResolver) this.first;
                    for (String host : (Iterable<String>) batch) {
                        Object outcome;
                        // A thrown error becomes a failure result and then null, so that host is
                        // recorded as failed and the loop moves on to the next one.
                        try {
                            outcome = IpResolver.resolve(target, host);
                        } catch (Throwable e) {
                            outcome = ResultKt.createFailure(e);
                        }
                        if (outcome instanceof Result.Failure) {
                            outcome = null;
                        }
                        ResolvedAddress address = (ResolvedAddress) outcome;
                        // Each outcome is applied under the lock: success stores the address and
                        // clears any earlier failure, failure adds the host to failed, and either
                        // way the host leaves pending and a change notice is sent.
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
                    // True when at least one host in the batch resolved, so 3 hosts with 1 success
                    // give true, and an empty batch gives false.
                    changed = anyResolved;
                } else {
                    changed = Boolean.FALSE;
                }
                return changed;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                ((MutableState) this.third).setValue(Boolean.TRUE);
                MutableState firstState = (MutableState) this.first;
                Boolean off = Boolean.FALSE;
                firstState.setValue(off);
                ((MutableState) this.second).setValue(off);
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.third;
                ResolveFailure failure = (ResolveFailure) this.first;
                ResolveLimits limits = (ResolveLimits) this.second;
                // Both ScopedTask coroutines share the failure and limits objects and run
                // concurrently in the scope; only the second Job is returned.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScopedTask(failure, limits, null, 1));
                return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScopedTask(failure, limits, null, 2));
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                ProgramLogFileUi logFile = (ProgramLogFileUi) this.second;
                Object text;
                try {
                    String path = logFile.path;
                    // Reads the file at the entry's path with the limit 320, and any thrown error
                    // yields an empty string instead of propagating.
                    text = RootShell.readLimited(path, 320);
                } catch (Throwable e) {
                    text = ResultKt.createFailure(e);
                }
                return text instanceof Result.Failure ? "" : text;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                List hosts = (List) this.third;
                MutableState target = (MutableState) this.first;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.second;
                // An empty host list publishes an empty map at once, since no request callback
                // would run to fill it.
                if (hosts.isEmpty()) {
                    target.setValue(MapsKt.emptyMap());
                } else {
                    LinkedHashMap results = new LinkedHashMap<>();
                    // The counter starts at the host count and is handed to every CollectCallback
                    // together with the shared map and the target state.
                    Ref.IntRef remaining = new Ref.IntRef();
                    remaining.element = hosts.size();
                    for (String host : (List<String>) hosts) {
                        CollectCallback callback = new CollectCallback(results, host, remaining, target, 7);
                        ((AppSettingsViewModel) viewModel).requestForKey(callback, host);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                ResultKt.throwOnFailure(result);
                // The copy from first to second happens only while the list is not being scrolled.
                if (!((LazyListState) this.third).isScrollInProgress()) {
                    ((MutableState) this.second).setValue(((MutableState) this.first).getValue());
                }
                return Unit.INSTANCE;
        }
    }
}
