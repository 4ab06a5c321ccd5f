package unnamed;

/** What ResolveSuspendLambda label 2 hands to its two ScopedTasks; the tree calls no member of it. */
public final class ResolveFailure {
}
