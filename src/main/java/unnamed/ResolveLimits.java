package unnamed;

/** What ResolveSuspendLambda label 2 hands to its two ScopedTasks beside ResolveFailure; no code calls a member of it. */
public final class ResolveLimits {
}
