/*
 * Contract for objects exposing a backing Map, its size, clear and a modification count; getOwner
 * defaults to null.
 */
package unnamed;

import java.util.Map;

public interface MapBacked {
    default Lambda1 getOwner() {
        return null;
    }

    public abstract Map getMap();

    public abstract void clear();

    public abstract int size();

    public abstract int getModCount();
}
