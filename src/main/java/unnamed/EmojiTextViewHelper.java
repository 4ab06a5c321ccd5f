/*
 * Keeps a TextView's input filters and transformation method in step with an enabled flag. When
 * enabled, it appends its own InputModeFilter and wraps the transformation in a
 * WrappingTransformationMethod; when disabled, it strips every InputModeFilter and unwraps.
 * setEnabled applies both changes, while onEnabledChanged only refreshes the transformation, and
 * only when enabling.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewHelper extends DeleteIcon {
    public boolean enabled;
    public final InputModeFilter mFilter;
    public final TextView mView;

    public EmojiTextViewHelper(TextView textView) {
        this.enabled = true;
        this.mView = textView;
        this.mFilter = new InputModeFilter(textView);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        // Enabled: the filter is added at most once; if this exact instance is already present the
        // array is returned as is, otherwise a copy one element longer gets it at the end.
        if (this.enabled) {
            for (InputFilter inputFilter : inputFilterArr) {
                if (inputFilter == this.mFilter) {
                    return inputFilterArr;
                }
            }
            InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length + 1];
            System.arraycopy(inputFilterArr, 0, inputFilterArr2, 0, inputFilterArr.length);
            inputFilterArr2[inputFilterArr.length] = this.mFilter;
            return inputFilterArr2;
        }
        // Disabled: the indices of all InputModeFilter entries, not only this helper's, are
        // collected and then skipped. Example: [A, F, B] with F an InputModeFilter records index 1
        // and yields [A, B]; when none is found, the same array comes back.
        SparseArray sparseArray = new SparseArray(1);
        for (int i = 0; i < inputFilterArr.length; i++) {
            InputFilter inputFilter2 = inputFilterArr[i];
            if (inputFilter2 instanceof InputModeFilter) {
                sparseArray.put(i, inputFilter2);
            }
        }
        if (sparseArray.size() == 0) {
            return inputFilterArr;
        }
        int length = inputFilterArr.length;
        InputFilter[] inputFilterArr3 = new InputFilter[inputFilterArr.length - sparseArray.size()];
        int i2 = 0;
        for (int i3 = 0; i3 < length; i3++) {
            if (sparseArray.indexOfKey(i3) < 0) {
                inputFilterArr3[i2] = inputFilterArr[i3];
                i2++;
            }
        }
        return inputFilterArr3;
    }

    @Override
    public final void onEnabledChanged(boolean z) {
        if (z) {
            updateTransformation();
        }
    }

    @Override
    public final void setEnabled(boolean z) {
        this.enabled = z;
        updateTransformation();
        TextView textView = this.mView;
        textView.setFilters(getFilters(textView.getFilters()));
    }

    public final void updateTransformation() {
        TextView textView = this.mView;
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        if (this.enabled) {
            // Password transformations are left unwrapped, and an existing wrapper is not wrapped
            // a second time.
            if (!(transformationMethod instanceof WrappingTransformationMethod) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                transformationMethod = new WrappingTransformationMethod(transformationMethod);
            }
        } else if (transformationMethod instanceof WrappingTransformationMethod) {
            // Disabling restores the wrapped delegate; any other method is set back unchanged.
            transformationMethod = ((WrappingTransformationMethod) transformationMethod).delegate;
        }
        textView.setTransformationMethod(transformationMethod);
    }
}
