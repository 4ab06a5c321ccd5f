package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.android.zdtd.service.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

/**
 * Wraps a platform View.AccessibilityDelegate and forwards calls to it; performAccessibilityAction
 * also handles clickable span clicks that the wrapped delegate leaves unhandled.
 */
public class AccessibilityDelegateCompat {

    /**
     * Shared by the no-argument constructor, so every instance built without its own delegate
     * forwards to this one plain platform delegate.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE =
            new View.AccessibilityDelegate();

    public final View.AccessibilityDelegate mOriginalDelegate;
    public final x0 mBridge;

    /**
     * Creates a new instance with default behavior.
     */
    public AccessibilityDelegateCompat() {
        this(DEFAULT_DELEGATE);
    }

    /**
     * Creates a new instance wrapping the given {@code delegate}.
     */
    public AccessibilityDelegateCompat(View.AccessibilityDelegate delegate) {
        mOriginalDelegate = delegate;
        // Built after mOriginalDelegate is assigned, and given this instance.
        mBridge = new x0(this);
    }

    /**
     * Forwards to the wrapped delegate's
     * {@link View.AccessibilityDelegate#onInitializeAccessibilityEvent(View, AccessibilityEvent)}.
     */
    public void onInitializeAccessibilityEvent(View host,
            AccessibilityEvent event) {
        mOriginalDelegate.onInitializeAccessibilityEvent(host, event);
    }

    /**
     * Forwards to the wrapped delegate's
     * {@link View.AccessibilityDelegate#onInitializeAccessibilityNodeInfo(View, AccessibilityNodeInfo)}.
     */
    public void onInitializeAccessibilityNodeInfo(View host,
            q1 info) {
        mOriginalDelegate.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    /**
     * Returns a node provider wrapper for the given view, or {@code null}
     * if the wrapped delegate has none.
     *
     * @param host The host view for which to obtain a node provider.
     * @return The node provider if such is available.
     */
    public h33 getAccessibilityNodeProvider(View host) {
        AccessibilityNodeProvider provider =
                mOriginalDelegate.getAccessibilityNodeProvider(host);
        if (provider != null) {
            return new h33(1, provider);
        }
        return null;
    }

    /**
     * Performs the specified accessibility action on the view.
     *
     * @see View#performAccessibilityAction(int, Bundle)
     */
    public boolean performAccessibilityAction(View host, int action,
            Bundle args) {
        // The tag may be unset; an empty list then stands in so the scan below needs no null
        // check.
        List actions = (List) host.getTag(R.id.tag_accessibility_actions);

        if (actions == null) {
            actions = Collections.EMPTY_LIST;
        }

        // Scans for a registered action with this id; the result is not used.
        for (int i = 0; i < actions.size()
                && ((AccessibilityNodeInfo.AccessibilityAction) ((k1) actions.get(i)).a).getId() != action; i++) {
        }

        boolean finishedPerformAction =
                mOriginalDelegate.performAccessibilityAction(host, action, args);

        // If the action was not handled by the delegate, see if it is a span
        // click and handle it there
        if (!finishedPerformAction && action == R.id.accessibility_action_clickable_span
                && args != null) {

            // A missing id falls back to -1, and the lookup then finds nothing unless a span was
            // stored under -1.
            int spanId = args.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);

            SparseArray spans = (SparseArray) host.getTag(
                    R.id.tag_accessibility_clickable_spans);

            if (spans != null) {
                // Spans are held weakly; once a span has been collected, get() yields null and the
                // action returns false.
                Reference span = (WeakReference) spans.get(spanId);

                if (span != null) {
                    ClickableSpan clickableSpan = (ClickableSpan) span.get();
                    if (clickableSpan != null) {
                        // The span is clicked only if it still equals one of the ClickableSpans in
                        // the host's current node text, so a span kept from older text is ignored.
                        CharSequence text = host.createAccessibilityNodeInfo().getText();
                        ClickableSpan[] currentSpans;
                        if (text instanceof Spanned) {
                            currentSpans = ((Spanned) text).getSpans(
                                    0, text.length(), ClickableSpan.class);
                        } else {
                            currentSpans = null;
                        }

                        for (int i = 0; currentSpans != null && i < currentSpans.length; i++) {
                            if (clickableSpan.equals(currentSpans[i])) {
                                clickableSpan.onClick(host);
                                return true;
                            }
                        }
                    }
                }
            }
            // Reached on every path of the span action where no span was clicked.
            return false;
        }

        return finishedPerformAction;
    }

}
