/*
 * Describes a scalar animation curve through duration, velocity and value queries keyed on play
 * time in nanoseconds. getEndValue evaluates the value at the computed full duration. vectorize
 * wraps this interpolator in FragmentRecords and ignores the converter argument.
 */
package unnamed;

public interface FloatInterpolator extends ExecutionContext {
   @Override
   default VectorizedSpec vectorize(TypeConverter converter) {
      return new FragmentRecords(this);
   }

   default float getEndValue(float start, float end, float velocity) {
      // The end value is the curve's value at its own duration, so it depends on both
      // getDurationNanos and getValue being consistent for the same start, end and velocity.
      long duration = this.getDurationNanos(start, end, velocity);
      return this.getValue(duration, start, end, velocity);
   }

   long getDurationNanos(float start, float end, float velocity);

   float getVelocity(long playTime, float start, float end, float velocity);

   float getValue(long playTime, float start, float end, float velocity);
}
