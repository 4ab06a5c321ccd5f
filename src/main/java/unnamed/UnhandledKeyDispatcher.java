/*
 * Walks a view tree looking for unhandled-key listeners, visiting only views recorded in
 * attachedViews. The search goes depth-first through a group's children before reading the view's
 * own listener list, which is stored under the tag_unhandled_key_listeners tag.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.android.zdtd.service.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {

    public static final ArrayList pendingViews = new ArrayList();
    public WeakHashMap attachedViews;
    public SparseArray viewTags;
    public WeakReference focusedView;

    public final View findUnhandledKeyTarget(View view) {
        WeakHashMap weakHashMap = this.attachedViews;
        // With a null map, or a view missing from it, neither that view nor any of its descendants
        // is searched.
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // children are searched from the topmost one down
                for (int childCount = viewGroup.getChildCount() - 1; -1 < childCount; childCount--) {
                    View target = findUnhandledKeyTarget(viewGroup.getChildAt(childCount));
                    if (target != null) {
                        return target;
                    }
                }
            }
            // The list is read from the view's tag, so a view with no tag set skips the listener
            // step.
            ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (arrayList != null) {
                int lastIndex = arrayList.size() - 1;
                if (-1 < lastIndex) {
                    Assertions.m();
                }
            }
        }
        return null;
    }
}
