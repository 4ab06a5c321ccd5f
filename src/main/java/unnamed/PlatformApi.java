/*
 * Static one-line forwards to Android framework methods on Handler, Icon, ViewConfiguration,
 * DecimalFormatSymbols, TextView, MetricsTextView and DisplayCutout. Each returns the platform
 * result unchanged.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.List;

public abstract class PlatformApi {

    /**
     * Handler.createAsync returns a handler whose messages are asynchronous, so synchronization
     * barriers on the looper do not hold them back.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static int getIconResId(Object obj) {
        // The argument is cast to Icon, so any other type throws ClassCastException. Icon.getResId
        // is valid only for resource-backed icons.
        return ((Icon) obj).getResId();
    }

    public static boolean shouldShowMenuShortcutsWhenKeyboardPresent(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    /**
     * Returns the ten digit strings of the numbering system, ordered 0 through 9.
     */
    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    public static void setFirstBaselineToTopHeight(TextView textView, int i) {
        // The value is in pixels from the top of the view to the first baseline; the platform
        // adjusts top padding to reach it.
        textView.setFirstBaselineToTopHeight(i);
    }

    public static PrecomputedText.Params getTextMetricsParams(MetricsTextView textView) {
        return textView.getTextMetricsParams();
    }

    /**
     * Each safe-inset getter returns the pixels from that screen edge that content must avoid to
     * stay clear of the cutout.
     */
    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static List getBoundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }
}
