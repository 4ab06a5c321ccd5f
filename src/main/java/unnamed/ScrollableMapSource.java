/*
 * Layout-scope factory whose createDefault forwards to create, passing null as the fourth
 * argument.
 */
package unnamed;

import java.util.Map;

public interface ScrollableMapSource extends LayoutDensityScope {
    MapBacked create(int i, int i2, Map map, Function1 function1, Function1 function12);

    default MapBacked createDefault(int minWidth, int minHeight, Map map, Function1 onPlaced) {
        return create(minWidth, minHeight, map, null, onPlaced);
    }
}
