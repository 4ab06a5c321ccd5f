/*
 * Wraps a packed text size as a value class; static helpers read the unit type and the float value
 * from the raw long and format them, and equality compares the raw bits.
 */
package unnamed;

/**
 * Packed text size: the unit type is kept in bits 32..39, the value's float bits in the low 32 bits.
 */
public final class TextSizeValue {
    /**
     * Entry i holds i shifted left by 32 bits, so type() turns the extracted index back into the
     * raw unit type; only indexes 0 to 2 exist.
     */
    public static final UnitType[] UNIT_TYPES = {new UnitType(0L), new UnitType(4294967296L), new UnitType(8589934592L)};
    public static final long UNSPECIFIED = HappyEyeballsBuilderKt.pack(Float.NaN, 0L);

    public final long packedValue;

    public TextSizeValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long packed, long other) {
        // Raw bit comparison: NaN sizes with identical bits are equal, while 0.0 and -0.0 differ.
        return packed == other;
    }

    public static final long type(long packed) {
        return UNIT_TYPES[(int) ((packed & 1095216660480L) >>> 32)].rawValue;
    }

    public static final float value(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static String describe(long packed) {
        long unitType = type(packed);
        if (UnitType.isSame(unitType, 0L)) {
            return "Unspecified";
        }
        if (UnitType.isSame(unitType, 4294967296L)) {
            // Unit 1 with value 16.0, for example, prints "16.0.sp".
            return value(packed) + ".sp";
        } else if (UnitType.isSame(unitType, 8589934592L)) {
            return value(packed) + ".em";
        } else {
            return "Invalid";
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextSizeValue) && this.packedValue == ((TextSizeValue) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}
