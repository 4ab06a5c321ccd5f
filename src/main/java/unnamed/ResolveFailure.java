package unnamed;

/** What ResolveSuspendLambda label 2 hands to its two ScopedTasks; no code calls a member of it. */
public final class ResolveFailure {
}
