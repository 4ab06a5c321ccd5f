/*
 * Immutable value that pairs a vector value with an easing curve and is compared by both. The arc
 * mode is fixed: it appears only as a constant in toString and as a zero term in hashCode.
 */
package unnamed;

public final class KeyframeSpecInfo {
    public final VectorValue vectorValue;
    public final EasingCurve easing;

    public KeyframeSpecInfo(VectorValue vectorValue, EasingCurve easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyframeSpecInfo)) {
            return false;
        }
        KeyframeSpecInfo keyframeSpecInfo = (KeyframeSpecInfo) obj;
        return Utils.areEqual(this.vectorValue, keyframeSpecInfo.vectorValue)
                && Utils.areEqual(this.easing, keyframeSpecInfo.easing);
    }

    @Override
    public final int hashCode() {
        // Chains with a factor of 31 over vectorValue, then easing; the final term is 0 and adds
        // nothing. Hashes 2 and 3 give (3 + 2 * 31) * 31 = 2015.
        return Integer.hashCode(0) + ((this.easing.hashCode() + (this.vectorValue.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing
                + ", arcMode=ArcMode(value=0))";
    }
}
