/*
 * A StepPolicy with a fixed duration: the initial index is 0, pickEnd returns the third step, and
 * pickByTime switches from the first to the second step at a cutoff.
 */
package unnamed;

public final class StepSpec implements StepPolicy {
    public final int durationSeconds;

    public StepSpec(int durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    @Override // unnamed.StepPolicy
    public final int getDurationSeconds() {
        return this.durationSeconds;
    }

    @Override // unnamed.StepPolicy
    public final Step pickEnd(long time, Step first, Step second, Step third) {
        return third;
    }

    @Override // unnamed.StepPolicy
    public final int getInitialIndex() {
        return 0;
    }

    @Override // unnamed.StepPolicy
    public final Step pickByTime(long time, Step first, Step second, Step third) {
        // The cutoff is durationSeconds times 1000000, computed as a long; for example, 3 gives
        // 3000000, so time 2999999 picks first and 3000000 picks second.
        return time < ((long) this.durationSeconds) * 1000000 ? first : second;
    }
}
