/*
 * Abstract Android Service base that holds one static int, classInit, set to 0.
 */
package unnamed;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int classInit;

    static {
        classInit = 0;
    }
}
