/*
 * Wraps an optional TransformationMethod and post-processes its output through EditorInfoTracker.
 * The delegate transforms the text first; then, when the tracker's loadState is 1, the whole text
 * range from 0 to length goes through its process call.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class WrappingTransformationMethod implements TransformationMethod {
    private final TransformationMethod mDelegate;

    public WrappingTransformationMethod(TransformationMethod transformationMethod) {
        this.mDelegate = transformationMethod;
    }

    @Override // android.text.method.TransformationMethod
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // In a layout editor preview the text comes back untouched, skipping both the delegate and
        // the tracker.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.mDelegate;
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // A null result, or any other loadState, returns the delegate's output unchanged.
        return (charSequence == null || EditorInfoTracker.instance().loadState() != 1) ? charSequence : EditorInfoTracker.instance().process(0, charSequence.length(), 0, charSequence);
    }

    @Override // android.text.method.TransformationMethod
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        // Focus changes are only forwarded; with a null delegate this does nothing.
        TransformationMethod transformationMethod = this.mDelegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
