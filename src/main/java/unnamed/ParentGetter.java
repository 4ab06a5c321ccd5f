/*
 * Singleton function reference to ViewParent.getParent: i casts its argument to ViewParent and
 * returns that view's parent.
 */
package unnamed;

import android.view.ViewParent;

public final class ParentGetter extends ro0 implements co0 {
    public static final ParentGetter INSTANCE;

    static {
        ParentGetter parentGetter = new ParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);
        INSTANCE = parentGetter;
    }

    public ParentGetter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object i(Object obj) {
        return ((ViewParent)obj).getParent();
    }
}
