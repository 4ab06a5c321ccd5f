/*
 * Shared map, synchronized per call, that holds its keys weakly so collected keys drop out.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewCache {
    public static final Map cache = Collections.synchronizedMap(new WeakHashMap());
}
