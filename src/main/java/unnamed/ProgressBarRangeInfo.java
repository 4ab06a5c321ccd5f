/*
 * Immutable value that describes a progress position within a FloatRange, with value equality over
 * both fields and a shared INDETERMINATE instance.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    public final float current;
    public final FloatRange range;

    public ProgressBarRangeInfo(float current, FloatRange range) {
        this.current = current;
        this.range = range;
        // NaN is rejected because equals compares current with ==, and NaN never equals itself,
        // which would make an instance unequal to itself.
        if (Float.isNaN(current)){
            Assertions.illegalArgument("current must not be NaN");
            throw null;
        }
    }

    @Override
    public boolean equals(Object o){
        if(this==o){
            return true;
        }
        if(!(o instanceof ProgressBarRangeInfo)){
            return false;
        }
        ProgressBarRangeInfo other = (ProgressBarRangeInfo) o;
        return current == other.current &&
                range.equals(other.range);
    }
    @Override
    public int hashCode(){
        int hash = Float.hashCode(current) * 31;
        return (range.hashCode() + hash) * 31;
    }

    @Override
    public String toString(){
        return "ProgressBarRangeInfo(current=" + current + ", range=" + range + ", steps=" + 0 + ')';
    }

    /**
     * INDETERMINATE is current 0 over the range 0 to 0, and toString always prints steps=0.
     */
    public static final ProgressBarRangeInfo INDETERMINATE = new ProgressBarRangeInfo(0.0f,new FloatRange(0.0f,0.0f));
}
