/*
 * Reads one boolean from the text view's styled attributes and forwards it to the ComposeText held
 * by an h33 built around the same view. A missing attribute at index 14 leaves the value true.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewHelper {
    public final h33 helper;
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
        this.helper = new h33(textView);
    }

    public final void applyAttributes(AttributeSet attributeSet, int defStyleAttr) {
        boolean z = true;
        TypedArray typedArrayObtainStyledAttributes = this.textView.getContext().obtainStyledAttributes(attributeSet, AttributeIds.actionBarAttrs, defStyleAttr, 0);
        try {
            if (typedArrayObtainStyledAttributes.hasValue(14)) {
                z = typedArrayObtainStyledAttributes.getBoolean(14, true);
            }
        } finally {
            // recycle runs in finally, so the TypedArray is released even if reading throws, and
            // the value is applied only after that.
            typedArrayObtainStyledAttributes.recycle();
        }
        applyTextEnabled(z);
    }

    /**
     * applyAttributes routes through U, while this public setter calls T on the same ComposeText.
     */
    public final void setTextEnabled(boolean enabled) {
        ((ComposeText) this.helper.g).T(enabled);
    }

    public final void applyTextEnabled(boolean enabled) {
        ((ComposeText) this.helper.g).U(enabled);
    }
}
