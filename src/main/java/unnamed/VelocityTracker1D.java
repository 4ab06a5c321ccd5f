/*
 * Estimates a one-dimensional velocity from recent samples kept in a 20-slot ring buffer.
 * addMovement writes the newest (value, time) pair; calculateVelocity walks backwards from it,
 * collects samples within the age and gap limits, then applies either a least-squares fit or a
 * work-based estimate chosen by the strategy, scales by 1000 and clamps to the requested maximum.
 * The arrays are reused across calls.
 */
package unnamed;

public final class VelocityTracker1D {
    public final boolean isDifferential;
    public final ProxyMode strategy;
    public final int minSamples;
    /**
     * Ring buffer of samples; slots start null and are filled lazily, then overwritten in place.
     */
    public final VelocitySample[] conditions;
    /**
     * Scratch values gathered newest first by calculateVelocity.
     */
    public final float[] columnScopeInstance;
    /**
     * Scratch times matching the values, stored as negative ages, so the newest sample sits at
     * time 0.
     */
    public final float[] liftoffDistance;
    /**
     * Receives the fitted polynomial coefficients; index 1 is read as the slope.
     */
    public final float[] thresholdDistance;
    /**
     * Slot of the newest sample; starts at 0, so the first sample goes into slot 1.
     */
    public int currentIdx;

    public VelocityTracker1D(boolean differential, ProxyMode strategy) {
        this.isDifferential = differential;
        this.strategy = strategy;
        // A differential axis cannot use Lsq2; construction fails before any array is allocated.
        if (differential && strategy.equals(ProxyMode.Lsq2)) {
            RuntimeSupport.fail("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        // Ordinal 0 needs at least 3 collected samples and ordinal 1 at least 2; fewer make
        // calculateVelocity return 0.
        int ordinal = strategy.ordinal();
        int samples;
        if (ordinal != 0) {
            if (ordinal != 1) {
                RuntimeSupport.noWhenBranchMatched();
                throw null;
            }
            samples = 2;
        } else {
            samples = 3;
        }
        this.minSamples = samples;
        this.conditions = new VelocitySample[20];
        this.columnScopeInstance = new float[20];
        this.liftoffDistance = new float[20];
        this.thresholdDistance = new float[3];
    }

    public VelocityTracker1D() {
        this(false, ProxyMode.Lsq2);
    }

    /**
     * Builds a differential tracker using the Impulse strategy.
     */
    public VelocityTracker1D(int differential) {
        this(true, ProxyMode.Impulse);
    }

    public final void addMovement(float value, long minInterval) {
        // The index advances before writing, so currentIdx always names the newest sample; after
        // slot 19 comes slot 0.
        int index = (this.currentIdx + 1) % 20;
        this.currentIdx = index;
        VelocitySample[] samples = this.conditions;
        VelocitySample sample = samples[index];
        if (sample == null) {
            VelocitySample created = new VelocitySample();
            created.time = minInterval;
            created.value = value;
            samples[index] = created;
            return;
        }
        sample.time = minInterval;
        sample.value = value;
    }

    /**
     * Takes at most 20 samples, none older than 100 time units than the newest and no gap over 40.
     * Example: values 20, 10, 0 at times 1020, 1010, 1000 give slope 1, then 1000 after scaling;
     * with maximumVelocity 8000 a result of 9000 clamps to 8000.
     */
    public final float calculateVelocity(float maximumVelocity) {
        if (!(maximumVelocity > 0.0f)) {
            NodeChecks.checkPositive("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        int index = this.currentIdx;
        VelocitySample[] samples = this.conditions;
        VelocitySample newest = samples[index];
        float currentVelocity;
        if (newest != null) {
            int count = 0;
            VelocitySample previousSample = newest;
            ProxyMode mode;
            float[] values;
            float[] time;
            boolean differential;
            do {
                VelocitySample currentSample = samples[index];
                differential = this.isDifferential;
                mode = this.strategy;
                values = this.columnScopeInstance;
                time = this.liftoffDistance;
                if (currentSample == null) {
                    break;
                }
                long newestTime = newest.time;
                long sampleTime = currentSample.time;
                float age = newestTime - sampleTime;
                float gap = Math.abs(sampleTime - previousSample.time);
                // For Lsq2 or differential axes each gap is measured from the neighbouring sample;
                // otherwise it is measured from the newest sample.
                previousSample = mode != ProxyMode.Lsq2 && !differential ? newest : currentSample;
                if (age > 100.0f || gap > 40.0f) {
                    break;
                }
                values[count] = currentSample.value;
                time[count] = -age;
                index = (index == 0 ? 20 : index) - 1;
            } while (++count < 20);
            if (count >= this.minSamples) {
                int ordinal = mode.ordinal();
                float velocity;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        RuntimeSupport.noWhenBranchMatched();
                        return 0.0f;
                    }
                    int pointsInAlgo = count - 1;
                    float previousTime = time[pointsInAlgo];
                    int i = pointsInAlgo;
                    float work = 0.0f;
                    while (i > 0) {
                        int prevIndex = i - 1;
                        float currentTime = time[prevIndex];
                        if (previousTime != currentTime) {
                            // Slope between neighbours, older minus newer over their time
                            // difference; pairs with equal times are skipped, which avoids
                            // dividing by zero.
                            float vCurr = (differential ? -values[prevIndex] : values[i] - values[prevIndex]) / (previousTime - currentTime);
                            float delta = vCurr - Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0f);
                            // Accumulates work from each speed change; the first contributing pair
                            // is halved, and the final sign-preserving square root of twice the
                            // work turns it back into a velocity.
                            work += Math.abs(vCurr) * delta;
                            if (i == pointsInAlgo) {
                                work *= 0.5f;
                            }
                        }
                        i--;
                        previousTime = currentTime;
                    }
                    velocity = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0f);
                } else {
                    velocity = 0.0f;
                    try {
                        float[] coefficients = this.thresholdDistance;
                        StringResources.computeLeastSquaresPolynomialFit(time, values, count, coefficients);
                        // Times are relative to the newest sample, so the linear coefficient is
                        // the slope at that sample; if the fit throws IllegalArgumentException the
                        // velocity stays 0.
                        velocity = coefficients[1];
                    } catch (IllegalArgumentException e) {
                        // No fit possible; the velocity stays zero.
                    }
                }
                currentVelocity = velocity * 1000.0f;
            } else {
                currentVelocity = 0.0f;
            }
        } else {
            currentVelocity = 0.0f;
        }
        // NaN and zero both return 0; anything else is clamped into the range from
        // -maximumVelocity to maximumVelocity.
        if (currentVelocity == 0.0f || Float.isNaN(currentVelocity)) {
            currentVelocity = 0.0f;
        } else if (currentVelocity > 0.0f) {
            if (currentVelocity > maximumVelocity) {
                currentVelocity = maximumVelocity;
            }
        } else {
            float minimumVelocity = -maximumVelocity;
            if (currentVelocity < minimumVelocity) {
                currentVelocity = minimumVelocity;
            }
        }
        return currentVelocity;
    }
}
