/*
 * Holds one Android View, fixed at construction and exposed as a final field.
 */
package unnamed;

import android.view.View;

public final class ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
