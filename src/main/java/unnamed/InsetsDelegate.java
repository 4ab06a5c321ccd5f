/*
 * Supplies default window-insets answers around a wrapped InsetsImpl. The three insets getters
 * hand back that wrapped object, the cutout is null, rect lists are empty, value getters report
 * InsetsValue.ZERO, and the setters and view hooks do nothing. A shared CONSUMED value is built
 * once at class load: an implementation is picked for the running SDK level, then walked through
 * getInsets, getInsetsIgnoringVisibility and getSystemInsets. Several getters route through
 * getMandatorySystemGestureInsets, and equals and hashCode are built from getter results, so a
 * subclass that overrides those getters changes both the values and equality.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsDelegate {

    /**
     * Assigned only in the static initializer and returned by inset for any arguments.
     */
    public static final InsetsImpl CONSUMED;
    /**
     * The same reference is returned by getInsets, getInsetsIgnoringVisibility and
     * getSystemInsets.
     */
    public final InsetsImpl platformInsets;

    static {
        // Example: on SDK 33 the tests for 36, 35 and 34 fail and Api31Impl is built, while any
        // level below 29 falls through to LegacyImpl.
        int sdk = Build.VERSION.SDK_INT;
        // Checks run in descending order of API level.
        CONSUMED =
                (sdk >= 36
                        ? new Api36Impl()
                        : sdk >= 35
                        ? new Api35Impl()
                        : sdk >= 34
                        ? new Api34Impl()
                        : sdk >= 31
                        ? new Api31Impl()
                        : sdk >= 30
                        ? new Api30Impl()
                        : sdk >= 29 ? new Api29Impl() : new LegacyImpl()).build()
                .impl
                    .getInsets()
                .impl
                    .getInsetsIgnoringVisibility()
                .impl
                    .getSystemInsets();
    }

    public void setTouchableRects(Rect[][] boundingRects) {};

    public InsetsDelegate(InsetsImpl insets) {
        this.platformInsets = insets;
    }

    public void setBoundingRects(Rect[][] boundingRects) {};
    public void setDisplayShape(DisplayOutline displayShape) {};

    public InsetsImpl getInsets() {
        return platformInsets;
    }

    public InsetsImpl getInsetsIgnoringVisibility() {
        return platformInsets;
    }

    public InsetsImpl getSystemInsets() {
        return platformInsets;
    }

    /**
     * Returning null is compatible with equals and hashCode, which pass the cutout through
     * Objects.equals and Objects.hash, and both accept null.
     */
    public DisplayCutoutWrapper getDisplayCutout() {
        return null;
    }

    public List<Rect> getRects(int type) {
        return Collections.emptyList();
    }

    public List<Rect> getCutoutRects(int type) {
        return Collections.emptyList();
    }

    /**
     * All four amounts are ignored, and the shared CONSUMED value comes back instead of an inset
     * copy of platformInsets.
     */
    public InsetsImpl inset(int left, int top, int right, int bottom) {
        return CONSUMED;
    }

    public void onViewAttached(View v) {}

    public void updateView(View v) {}

    public void setRootInsets(InsetsImpl rootInsets) {};

    public void clearCaches() {}

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public void setFlags(int flags) {};

    public InsetsValue getSystemGestureInsets() {
        return InsetsValue.ZERO;
    }

    public void setSystemInsets(InsetsValue systemInsets) {};

    /**
     * Delegates to getMandatorySystemGestureInsets, as getTappableElementInsets and
     * getStableInsets also do, so overriding that one method changes all four results.
     */
    public InsetsValue getSystemWindowInsets() {
        return getMandatorySystemGestureInsets();
    }

    public InsetsValue getTappableElementInsets() {
        return getMandatorySystemGestureInsets();
    }

    public InsetsValue getStableInsets() {
        return getMandatorySystemGestureInsets();
    }

    public InsetsValue getMandatorySystemGestureInsets() {
        return InsetsValue.ZERO;
    }

    /**
     * Every type bitmask is reported visible, whatever bits it holds.
     */
    public boolean isVisibleType(int type) {
        return true;
    };

    public void setInsetsArray(InsetsValue[] newArray) {}

    public InsetsValue getInsetsForType(int type) {
        return InsetsValue.ZERO;
    }
    public InsetsValue getMaxInsets(int type) {
        // bit 8 is the IME type
        if ((type & 8) == 0) {
            return InsetsValue.ZERO;
        }
        Assertions.fail("Unable to query the maximum insets for IME");
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            // Short-circuit for instance equality
            return true;
        }
        if (!(o instanceof InsetsDelegate)) return false;
        InsetsDelegate other = (InsetsDelegate) o;
        // Only the five getter results are compared, not platformInsets, so two base delegates
        // wrapping different insets compare equal.
        return isConsumed() == other.isConsumed()
                && isRound() == other.isRound()
                && java.util.Objects.equals(
                getMandatorySystemGestureInsets(),
                other.getMandatorySystemGestureInsets())
                && java.util.Objects.equals(getSystemGestureInsets(), other.getSystemGestureInsets())
                && java.util.Objects.equals(getDisplayCutout(), other.getDisplayCutout());
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, so equal delegates get equal hashes,
        // and a null cutout contributes 0.
        return java.util.Objects.hash(
                isConsumed(),
                isRound(),
                getMandatorySystemGestureInsets(),
                getSystemGestureInsets(),
                getDisplayCutout());
    }
}
