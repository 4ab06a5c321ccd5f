package unnamed;

/** What ResolveSuspendLambda label 2 hands to its two ScopedTasks beside ResolveFailure; the tree calls no member of it. */
public final class ResolveLimits {
}
