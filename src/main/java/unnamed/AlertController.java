/*
 * Holds the state behind an alert dialog. The constructor reads layout resource ids and a title
 * flag from the theme's alertDialogStyle attributes, keeps the dialog both directly and through a
 * weak reference, and requests window feature 1 on the dialog's delegate. The other fields hold
 * views, buttons and list content that are set later. resolvePanel picks the container for a
 * dialog section, inflating a ViewStub when needed.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.android.zdtd.service.R;

import java.lang.ref.WeakReference;

public final class AlertController {
    public final int alertDialogLayout;
    public View customView;
    public final AlertDialogInterface dialog;
    public TextView titleView;
    public TextView messageView;
    public final Context context;
    public final ButtonClickListener buttonClickListener = new ButtonClickListener(1, this);
    public Button negativeButton;
    public Button positiveButton;
    public Button neutralButton;
    public AlertController$RecycleListView listView;
    public final int listLayout;
    public ListAdapter adapter;
    public CharSequence title;
    public final Window window;
    public final boolean showTitle;
    public final int singleChoiceItemLayout;
    public final int multiChoiceItemLayout;
    public ImageView iconView;
    public Drawable icon;
    public int checkedItem = -1;
    public NestedScrollView scrollView;

    public final DialogReference dialogReference;

    public AlertController(Context context, AlertDialogInterface dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;

        // The dialog is held weakly here, so this holder alone does not keep the dialog reachable.
        DialogReference reference = new DialogReference();
        reference.dialog = new WeakReference(dialog);
        this.dialogReference = reference;

        // The indices read below are positions in AttributeIds.alertDialogAttrs, so reordering
        // that array changes which value lands in each field; showTitle falls back to true when
        // the attribute is unset.
        TypedArray attrs = context.obtainStyledAttributes(
                null, AttributeIds.alertDialogAttrs,
                R.attr.alertDialogStyle, 0
        );

        this.alertDialogLayout = attrs.getResourceId(0, 0);
        attrs.getResourceId(2, 0);
        this.listLayout = attrs.getResourceId(4, 0);
        attrs.getResourceId(5, 0);
        this.multiChoiceItemLayout = attrs.getResourceId(7, 0);
        this.singleChoiceItemLayout = attrs.getResourceId(3, 0);
        this.showTitle = attrs.getBoolean(6, true);
        attrs.getDimensionPixelSize(1, 0);
        // Recycling must come after every read, since a recycled TypedArray may not be used again.
        attrs.recycle();
        dialog.getDelegate().requestWindowFeature(1);
    }

    /**
     * Returns panel if it is non-null, otherwise view, and inflates a ViewStub in either case; for
     * example resolvePanel(null, stub) returns the stub's inflated layout, and two nulls give
     * null.
     */
    public static ViewGroup resolvePanel(View panel, View view) {
        View inflated;
        if (panel == null) {
            if (view instanceof ViewStub) {
                inflated = ((ViewStub) view).inflate();
            } else {
                inflated = view;
            }

            return (ViewGroup) inflated;
        } else {
            // A view that still has a parent cannot be added to another ViewGroup, so view is
            // detached before panel is returned.
            if (view != null) {
                ViewParent viewParent = view.getParent();
                if (viewParent instanceof ViewGroup) {
                    ((ViewGroup) viewParent).removeView(view);
                }
            }

            if (panel instanceof ViewStub) {
                inflated = ((ViewStub) panel).inflate();
            } else {
                inflated = panel;
            }

            return (ViewGroup) inflated;
        }
    }
}
