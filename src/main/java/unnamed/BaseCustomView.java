/*
 * Abstract View base that only passes its Context up to View; loading the class sets DEFAULT_MODE
 * to 0 and builds an na0 with 4 that is not kept.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseCustomView extends View implements ku1 {

    public static final int DEFAULT_MODE;
    static {
        DEFAULT_MODE = 0;
        new na0(4);
    }

    protected BaseCustomView(Context context) {
        super(context);
    }

}
