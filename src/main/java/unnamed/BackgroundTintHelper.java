/*
 * Keeps a view's background tint in step with its background resource and with tints set through
 * the support setters. Tint state lives in three records: an internal tint looked up from the
 * background resource through a DrawableTintManager, a support tint set directly by callers, and a
 * scratch record reused to read the view's own framework tint. Each setter and reset updates its
 * record and then reaches applySupportBackgroundTint, which picks one record and applies it to the
 * current background drawable. The tint methods cast the Object fields to View,
 * DrawableTintManager and TintState, so they need an instance built with the View constructor.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

public final class BackgroundTintHelper {
    public Object view;
    public Object tintManager;
    public int backgroundResId;
    public Object backgroundTint;
    public Object supportTint;
    public Object tmpInfo;

    // The same fields also back a second use that stores plain arrays and entry groups.
    public BackgroundTintHelper() {
        this.view = new TrackedEntry[32];
        this.tintManager = new float[32];
        this.backgroundTint = new byte[32];
        final EntryGroup sharedGroup = EntryGroups.shared;
        this.supportTint = new EntryGroup();
        this.tmpInfo = new EntryGroup();
    }

    /**
     * backgroundResId starts at -1, meaning no resource, and the tint manager comes from
     * DrawableTintManager.get().
     */
    public BackgroundTintHelper(final View view) {
        this.backgroundResId = -1;
        this.view = view;
        this.tintManager = DrawableTintManager.get();
    }

    /**
     * Reads three style attributes: index 0 is a background resource whose tint list, if any,
     * becomes the internal tint; index 1 sets the view's tint list; index 2 sets its tint mode. n
     * is passed through to both obtainStyledAttributes and recordAttributes.
     */
    public void loadFromAttributes(final AttributeSet set, final int n) {
        final View view = (View)this.view;
        final Context context = view.getContext();
        final int[] scrollViewAttrs = AttributeIds.scrollViewAttrs;
        final StyledAttributes obtainStyledAttributes = StyledAttributes.obtainStyledAttributes(context, set, scrollViewAttrs, n);
        final TypedArray typedArray = (TypedArray)obtainStyledAttributes.typedArray;
        final View view2 = (View)this.view;
        ViewStyleHelper.recordAttributes(view2, view2.getContext(), scrollViewAttrs, set, (TypedArray)obtainStyledAttributes.typedArray, n);
        try {
            if (typedArray.hasValue(0)) {
                this.backgroundResId = typedArray.getResourceId(0, -1);
                final DrawableTintManager manager = (DrawableTintManager)this.tintManager;
                final Context context2 = view.getContext();
                final int backgroundResId = this.backgroundResId;
                ColorStateList tintList;
                // Both tint lookups in this class hold the manager's monitor while they query its
                // resource manager.
                synchronized (manager) {
                    tintList = manager.resourceManager.getTintList(context2, backgroundResId);
                }
                if (tintList != null) {
                    this.setInternalBackgroundTintList(tintList);
                }
            }
            if (typedArray.hasValue(1)) {
                view.setBackgroundTintList(obtainStyledAttributes.getColorStateList(1));
            }
            if (typedArray.hasValue(2)) {
                // -1 is the default read for the integer, and null is handed to parseTintMode as
                // its fallback mode.
                view.setBackgroundTintMode(TintModeUtils.parseTintMode(typedArray.getInt(2, -1), (PorterDuff.Mode)null));
            }
        }
        finally {
            // Recycled in finally so the attribute array is released even when a lookup or setter
            // throws.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Nothing happens without a background. If an internal tint exists, the view's own framework
     * tint list or mode wins when either is set; otherwise the support tint is used, and the
     * internal tint only when there is no support tint. Example: internal and support tints set,
     * framework tint unset, so the support tint is applied.
     */
    public void applySupportBackgroundTint() {
        final View view = (View)this.view;
        final Drawable background = view.getBackground();
        if (background != null) {
            if (((TintState)this.backgroundTint) != null && this.applyFrameworkTintUsingColorFilter(background)) {
                return;
            }
            final TintState supportTint = (TintState)this.supportTint;
            if (supportTint != null) {
                DrawableTintManager.applyDrawable(background, supportTint, view.getDrawableState());
                return;
            }
            final TintState backgroundTint = (((TintState)this.backgroundTint) != null) ? ((TintState)this.backgroundTint) : null;
            if (backgroundTint != null) {
                DrawableTintManager.applyDrawable(background, backgroundTint, view.getDrawableState());
            }
        }
    }

    /**
     * Clears the reused scratch record, copies whichever of the view's framework tint list and
     * mode are non-null into it, and applies it; when both are null it returns false and draws
     * nothing, so the caller falls back to the other records.
     */
    private boolean applyFrameworkTintUsingColorFilter(final Drawable drawable) {
        if (((TintState)this.tmpInfo) == null) {
            this.tmpInfo = new TintState(0);
        }
        final TintState info = (TintState)this.tmpInfo;
        info.tintList = null;
        info.hasTintList = false;
        info.tintMode = null;
        info.hasTintMode = false;
        final WeakHashMap tintCache = ViewStyleHelper.tintCache;
        final View view = (View)this.view;
        final ColorStateList backgroundTintList = view.getBackgroundTintList();
        if (backgroundTintList != null) {
            info.hasTintList = true;
            info.tintList = backgroundTintList;
        }
        final PorterDuff.Mode backgroundTintMode = view.getBackgroundTintMode();
        if (backgroundTintMode != null) {
            info.hasTintMode = true;
            info.tintMode = backgroundTintMode;
        }
        if (info.hasTintList || info.hasTintMode) {
            DrawableTintManager.applyDrawable(drawable, info, view.getDrawableState());
            return true;
        }
        return false;
    }

    /**
     * Stores the id and replaces the internal tint with the manager's tint list for it, or clears
     * the internal tint when there is no manager or no list.
     */
    public void setBackgroundResId(final int backgroundResId) {
        this.backgroundResId = backgroundResId;
        final DrawableTintManager tintManager = (DrawableTintManager)this.tintManager;
        ColorStateList tintList;
        if (tintManager != null) {
            final Context context = ((View)this.view).getContext();
            synchronized (tintManager) {
                tintList = tintManager.resourceManager.getTintList(context, backgroundResId);
            }
        }
        else {
            tintList = null;
        }
        this.setInternalBackgroundTintList(tintList);
        this.applySupportBackgroundTint();
    }

    /**
     * A null list drops the whole internal record rather than clearing its fields, which the null
     * checks in applySupportBackgroundTint rely on.
     */
    public void setInternalBackgroundTintList(final ColorStateList tintList) {
        if (tintList != null) {
            if (((TintState)this.backgroundTint) == null) {
                this.backgroundTint = new TintState(0);
            }
            final TintState info = (TintState)this.backgroundTint;
            info.tintList = tintList;
            info.hasTintList = true;
        }
        else {
            this.backgroundTint = null;
        }
        this.applySupportBackgroundTint();
    }

    /**
     * The support record is created on first use; list and mode are set independently, so setting
     * one keeps the other.
     */
    public void setSupportBackgroundTintList(final ColorStateList tintList) {
        if (((TintState)this.supportTint) == null) {
            this.supportTint = new TintState(0);
        }
        final TintState info = (TintState)this.supportTint;
        info.tintList = tintList;
        info.hasTintList = true;
        this.applySupportBackgroundTint();
    }

    /**
     * Returns null when no support tint was ever set.
     */
    public ColorStateList getSupportBackgroundTintList() {
        final TintState supportTint = (TintState)this.supportTint;
        ColorStateList tintList;
        if (supportTint != null) {
            tintList = (ColorStateList)supportTint.tintList;
        }
        else {
            tintList = null;
        }
        return tintList;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        final TintState supportTint = (TintState)this.supportTint;
        PorterDuff.Mode tintMode;
        if (supportTint != null) {
            tintMode = (PorterDuff.Mode)supportTint.tintMode;
        }
        else {
            tintMode = null;
        }
        return tintMode;
    }

    public void setSupportBackgroundTintMode(final PorterDuff.Mode tintMode) {
        if (((TintState)this.supportTint) == null) {
            this.supportTint = new TintState(0);
        }
        final TintState info = (TintState)this.supportTint;
        info.tintMode = tintMode;
        info.hasTintMode = true;
        this.applySupportBackgroundTint();
    }

    /**
     * Forgets the resource id and drops the internal tint; the support tint stays as it was set.
     */
    public void reset() {
        this.backgroundResId = -1;
        this.setInternalBackgroundTintList(null);
        this.applySupportBackgroundTint();
    }
}
