/*
 * Mutable holder of dialog settings. The context and its layout inflater are fixed when it is
 * built, and every other field is public and set directly by the caller.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class DialogParams {
    public ListAdapter adapter;
    public boolean cancelable;
    public jd1 cancelListener;
    public final ContextThemeWrapper context;
    public View customView;
    /**
     * Starts at -1 and keeps that value until a caller assigns another.
     */
    public int checkedItem = -1;
    public final LayoutInflater inflater;
    public DialogInterface.OnClickListener clickListener;
    public Drawable icon;
    public CharSequence title;

    public DialogParams(ContextThemeWrapper context) {
        this.context = context;
        // The inflater is looked up once here from the context's "layout_inflater" system service
        // and cast; a different service type would fail this cast.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }
}
