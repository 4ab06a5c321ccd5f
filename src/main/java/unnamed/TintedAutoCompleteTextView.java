/*
 * A multi-value autocomplete text field that adds tinting and emoji-aware input to the platform
 * widget. The constructor reads the dropdown background, then lets three helpers load their styled
 * attributes: one for the background tint, one for compound drawable tints, and one for emoji key
 * listening and input connections. Overrides of the drawable state, background, compound drawable
 * and text appearance setters forward each change to the matching helper so tints are reapplied.
 * The support tint getters and setters read or write that helper state.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.MultiAutoCompleteTextView;

import com.android.zdtd.service.R;

public final class TintedAutoCompleteTextView extends MultiAutoCompleteTextView {
    /**
     * Holds a single attribute, so index 0 in the constructor is the popup background.
     */
    public static final int[] POPUP_BACKGROUND_ATTRS = {android.R.attr.popupBackground};
    public final BackgroundTintHelper backgroundHelper;
    public final CompoundDrawablesTintHelper compoundHelper;
    public final EmojiEditTextHelper emojiHelper;

    public TintedAutoCompleteTextView(final Context context, final AttributeSet set) {
        // The context is wrapped before super runs, and every attribute read here uses the
        // autoCompleteTextViewStyle default.
        super(ContextWrapping.wrap(context), set, R.attr.autoCompleteTextViewStyle);
        ThemeChecks.checkTheme(this, this.getContext());
        final StyledAttributes v = StyledAttributes.obtain(this.getContext(), set, POPUP_BACKGROUND_ATTRS, R.attr.autoCompleteTextViewStyle);
        if (((TypedArray) v.typedArray).hasValue(0)) {
            this.setDropDownBackgroundDrawable(v.getDrawable(0));
        }
        // The styled attributes are recycled right after the one read, before the helpers obtain
        // their own.
        v.recycle();
        (this.backgroundHelper = new BackgroundTintHelper(this)).loadFromAttributes(set, R.attr.autoCompleteTextViewStyle);
        (this.compoundHelper = new CompoundDrawablesTintHelper(this)).loadFromAttributes(set, R.attr.autoCompleteTextViewStyle);
        // Compound tints are applied once here, because drawables set while super ran arrived
        // before the helper existed.
        this.compoundHelper.applyCompoundDrawablesTints();
        (this.emojiHelper = new EmojiEditTextHelper(this, 4)).loadFromAttributes(set, R.attr.autoCompleteTextViewStyle);
        final KeyListener keyListener = this.getKeyListener();
        // Number key listeners are kept as they are; only other listeners may be wrapped by the
        // emoji helper.
        if (!(keyListener instanceof NumberKeyListener)) {
            // TextView.setKeyListener resets focusable, clickable, long-clickable and input type
            // from the new listener, so these values are saved first and restored after the swap.
            final boolean focusable = this.isFocusable();
            final boolean clickable = this.isClickable();
            final boolean longClickable = this.isLongClickable();
            final int inputType = this.getInputType();
            final KeyListener listener = this.emojiHelper.getKeyListener(keyListener);
            if (listener != keyListener) {
                // super is called so that this class's override does not pass the listener through
                // the emoji helper a second time.
                super.setKeyListener(listener);
                this.setRawInputType(inputType);
                this.setFocusable(focusable);
                this.setClickable(clickable);
                this.setLongClickable(longClickable);
            }
        }
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        final BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        // The null checks are needed because the super constructor can call these overrides before
        // the helper fields are assigned.
        if (backgroundHelper != null) {
            backgroundHelper.applySupportBackgroundTint();
        }
        final CompoundDrawablesTintHelper compoundHelper = this.compoundHelper;
        if (compoundHelper != null) {
            compoundHelper.applyCompoundDrawablesTints();
        }
    }

    /**
     * Returns null while the background helper is absent.
     */
    public ColorStateList getSupportBackgroundTintList() {
        final BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        ColorStateList supportBackgroundTintList;
        if (backgroundHelper != null) {
            supportBackgroundTintList = backgroundHelper.getSupportBackgroundTintList();
        } else {
            supportBackgroundTintList = null;
        }
        return supportBackgroundTintList;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        final BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        PorterDuff.Mode supportBackgroundTintMode;
        if (backgroundHelper != null) {
            supportBackgroundTintMode = backgroundHelper.getSupportBackgroundTintMode();
        } else {
            supportBackgroundTintMode = null;
        }
        return supportBackgroundTintMode;
    }

    /**
     * Unlike the background getters, these read the compound helper without a null check, so they
     * expect construction to have finished.
     */
    public ColorStateList getSupportCompoundDrawablesTintList() {
        return this.compoundHelper.getCompoundDrawablesTintList();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return this.compoundHelper.getCompoundDrawablesTintMode();
    }

    @Override
    public final InputConnection onCreateInputConnection(final EditorInfo info) {
        final InputConnection connection = super.onCreateInputConnection(info);
        UiHelpers.applyHint(info, connection, this);
        // The hint is applied to the platform connection first; the emoji helper then returns the
        // connection the editor will use.
        return this.emojiHelper.onCreateInputConnection(connection, info);
    }

    @Override
    public void setBackgroundDrawable(final Drawable backgroundDrawable) {
        super.setBackgroundDrawable(backgroundDrawable);
        final BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            // Setting a drawable directly resets the helper's background state.
            backgroundHelper.reset();
        }
    }

    @Override
    public void setBackgroundResource(final int backgroundResource) {
        super.setBackgroundResource(backgroundResource);
        final BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            // A resource background is recorded in the helper by its id.
            backgroundHelper.setBackgroundResId(backgroundResource);
        }
    }

    @Override
    public final void setCompoundDrawables(final Drawable drawable, final Drawable drawable2, final Drawable drawable3, final Drawable drawable4) {
        super.setCompoundDrawables(drawable, drawable2, drawable3, drawable4);
        final CompoundDrawablesTintHelper compoundHelper = this.compoundHelper;
        if (compoundHelper != null) {
            compoundHelper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(final Drawable drawable, final Drawable drawable2, final Drawable drawable3, final Drawable drawable4) {
        super.setCompoundDrawablesRelative(drawable, drawable2, drawable3, drawable4);
        final CompoundDrawablesTintHelper compoundHelper = this.compoundHelper;
        if (compoundHelper != null) {
            compoundHelper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public void setDropDownBackgroundResource(final int n) {
        // The resource is resolved through UiUtils.getDrawable with this view's context rather
        // than the platform lookup.
        this.setDropDownBackgroundDrawable(UiUtils.getDrawable(this.getContext(), n));
    }

    public void setEmojiCompatEnabled(final boolean b) {
        // Turning emoji support on or off is left entirely to the emoji helper.
        this.emojiHelper.setEnabled(b);
    }

    @Override
    public void setKeyListener(final KeyListener keyListener) {
        // Every listener set from outside goes through the emoji helper first.
        super.setKeyListener(this.emojiHelper.getKeyListener(keyListener));
    }

    public void setSupportBackgroundTintList(final ColorStateList supportBackgroundTintList) {
        final BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintList(supportBackgroundTintList);
        }
    }

    public void setSupportBackgroundTintMode(final PorterDuff.Mode supportBackgroundTintMode) {
        final BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintMode(supportBackgroundTintMode);
        }
    }

    public void setSupportCompoundDrawablesTintList(final ColorStateList list) {
        this.compoundHelper.setCompoundDrawablesTintList(list);
        // The new tint list is stored and applied at once, without waiting for a drawable state
        // change.
        this.compoundHelper.applyCompoundDrawablesTints();
    }

    public void setSupportCompoundDrawablesTintMode(final PorterDuff.Mode mode) {
        this.compoundHelper.setCompoundDrawablesTintMode(mode);
        // Same as the tint list: the mode is stored and applied immediately.
        this.compoundHelper.applyCompoundDrawablesTints();
    }

    @Override
    public final void setTextAppearance(final Context context, final int n) {
        super.setTextAppearance(context, n);
        final CompoundDrawablesTintHelper compoundHelper = this.compoundHelper;
        if (compoundHelper != null) {
            // After the platform applies the appearance, the compound helper gets the same context
            // and style resource.
            compoundHelper.onSetTextAppearance(context, n);
        }
    }
}
