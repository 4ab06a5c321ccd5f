/*
 * Contract for objects that take a Context and give it back later.
 */
package unnamed;

import android.content.Context;

public interface ContextAttachable {
    void attach(Context context);

    Context getContext();
}
