package unnamed;

/**
 * The range is computed once in the constructor; later changes to centerIndex do not move it here.
 */
public final class TimeRangeState implements em2 {
    public int centerIndex;
    public final sv1 valueState;

    public TimeRangeState(int centerIndex) {
        // Start of the 30-wide window holding the index, widened by 100 on each side.
        int safeCenter = (centerIndex / 30) * 30;
        // For 75: window start 60, range 0 to 190. -5 truncates to 0, giving 0 to 130.
        qx0 initialRange =
                kv1.M(Math.max(safeCenter - 100, 0), safeCenter + 130);
        this.valueState = new sv1(initialRange, hp1.u);
        this.centerIndex = centerIndex;
    }

    @Override
    public final Object getValue() {
        return (qx0) valueState.getValue();
    }
}
