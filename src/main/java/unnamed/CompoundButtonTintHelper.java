/*
 * Holds a tint list and a tint mode, each with a flag saying whether it was set, and applies them
 * to a compound button's drawable or a check-mark view's drawable. loadFromAttributes reads the
 * button drawable and tint settings from styled attributes straight into the CompoundButton.
 * applyButtonTint and applyCheckMarkTint then copy the stored tint onto a mutated drawable. The
 * TextView constructor starts with nothing set, so applying does nothing until a flag is raised;
 * the other constructor takes preset values and also answers getProvidedValue.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class CompoundButtonTintHelper {
    public Object mButtonTintList;
    public Object mButtonTintMode;
    public boolean mHasButtonTintList;
    public boolean mHasButtonTintMode;
    public boolean mSkipNextApply;
    public final Object mView;

    /**
     * Stores a preset: the tint list and the mode each come with their own has-flag, and the view
     * slot holds a ProviderKey rather than a widget.
     */
    public CompoundButtonTintHelper(ProviderKey view, Object mode, boolean hasTintList, ValuePolicy tintList, boolean hasTintMode) {
        mView = view;
        mHasButtonTintList = hasTintList;
        mButtonTintList = tintList;
        mHasButtonTintMode = hasTintMode;
        mButtonTintMode = mode;
        mSkipNextApply = true;
    }

    public void applyButtonTint() {
        final CompoundButton compoundButton = (CompoundButton) mView;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        // Nothing happens without a drawable or when neither flag is set, so an untinted button
        // keeps its original drawable.
        if (buttonDrawable != null && (mHasButtonTintList || mHasButtonTintMode)) {
            // mutate gives the drawable its own state, so tinting it does not recolour other
            // drawables loaded from the same resource.
            buttonDrawable = buttonDrawable.mutate();
            if (mHasButtonTintList) {
                buttonDrawable.setTintList((ColorStateList) mButtonTintList);
            }
            if (mHasButtonTintMode) {
                buttonDrawable.setTintMode((PorterDuff.Mode) mButtonTintMode);
            }
            // A stateful drawable is given the view's current drawable state so the tint list
            // resolves at once to the colour for that state, for example checked.
            if (buttonDrawable.isStateful()) {
                buttonDrawable.setState(compoundButton.getDrawableState());
            }
            // Setting the drawable back makes the view use the mutated, tinted instance.
            compoundButton.setButtonDrawable(buttonDrawable);
        }
    }

    /**
     * Same steps as applyButtonTint, applied to a CheckMarkView's check-mark drawable.
     */
    public void applyCheckMarkTint() {
        final CheckMarkView checkedTextView = (CheckMarkView) mView;
        Drawable checkMarkDrawable = checkedTextView.getCheckMarkDrawable();
        if (checkMarkDrawable != null && (mHasButtonTintList || mHasButtonTintMode)) {
            checkMarkDrawable = checkMarkDrawable.mutate();
            if (mHasButtonTintList) {
                checkMarkDrawable.setTintList((ColorStateList) mButtonTintList);
            }
            if (mHasButtonTintMode) {
                checkMarkDrawable.setTintMode((PorterDuff.Mode) mButtonTintMode);
            }
            if (checkMarkDrawable.isStateful()) {
                checkMarkDrawable.setState(checkedTextView.getDrawableState());
            }
            checkedTextView.setCheckMarkDrawable(checkMarkDrawable);
        }
    }

    /**
     * With the tint-list flag set the answer is null; otherwise the stored mode is returned, and a
     * null mode is reported as an unexpected form before SharedLambda.fail runs.
     */
    public Object getProvidedValue() {
        if (mHasButtonTintList) {
            return null;
        }
        Object mode = mButtonTintMode;
        if (mode != null) {
            return mode;
        }
        ErrorReporter.report("Unexpected form of a provided value");
        SharedLambda.fail();
        return null;
    }

    public void loadFromAttributes(final AttributeSet set, final int defStyleAttr) {
        final CompoundButton compoundButton = (CompoundButton) mView;
        final Context context = compoundButton.getContext();
        final int[] styleable = AttributeIds.compoundButtonAttrs;
        StyledAttributes v = StyledAttributes.obtain(context, set, styleable, defStyleAttr);
        final TypedArray typedArray = (TypedArray) v.typedArray;
        // The attribute data is saved on the view before any value is read.
        ViewAttributes.saveAttributeData(compoundButton, compoundButton.getContext(), styleable, set, (TypedArray) v.typedArray, defStyleAttr);
        try {
            // Try the drawable at index 1 first; fall back to index 0 when it is unset or can't be loaded.
            loaded: {
                if (typedArray.hasValue(1)) {
                    final int resourceId = typedArray.getResourceId(1, 0);
                    if (resourceId != 0) {
                        try {
                            compoundButton.setButtonDrawable(UiUtils.getDrawable(compoundButton.getContext(), resourceId));
                            break loaded;
                        } catch (Resources.NotFoundException ignored) {}
                    }
                }
                if (typedArray.hasValue(0)) {
                    final int resourceId2 = typedArray.getResourceId(0, 0);
                    if (resourceId2 != 0) {
                        compoundButton.setButtonDrawable(UiUtils.getDrawable(compoundButton.getContext(), resourceId2));
                    }
                }
            }
            // Index 2 supplies the tint list and index 3 the tint mode; the mode int defaults to
            // -1, and TintModeParser is given null as its fallback.
            if (typedArray.hasValue(2)) {
                compoundButton.setButtonTintList(v.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                compoundButton.setButtonTintMode(TintModeParser.parse(typedArray.getInt(3, -1), null));
            }
        } finally {
            // recycle runs in finally so the styled attributes are released even when loading a
            // drawable throws.
            v.recycle();
        }
    }

    /**
     * Starts with no tint and both flags false.
     */
    public CompoundButtonTintHelper(TextView view) {
        mButtonTintList = null;
        mButtonTintMode = null;
        mHasButtonTintList = false;
        mHasButtonTintMode = false;
        mView = view;
    }
}
