/*
 * Resolves an entry in two steps: owner.o maps the key to an i11 id, then owner.k maps that id to
 * an o11. isEnabled returns true for kind 0. For any other kind it returns the entry state's c()
 * flag, or true when the id, entry or state is missing.
 */
package unnamed;

public final class EntryRef {

    public final int kind;
    public final w11 owner;
    public final Object key;

    public EntryRef(w11 owner, Object key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    private final void noop() {}

    public o11 resolveEntry() {
        w11 owner = this.owner;
        i11 id = (i11) owner.o.g(key);
        if (id != null) {
            return (o11) owner.k.g(id);
        } else {
            return null;
        }
    }

    public final boolean isEnabled() {
        if (kind != 0) {
            boolean flag = true;
            o11 entry = resolveEntry();
            if (entry != null) {
                tw1 state = entry.f;
                if (state != null) {
                    flag = state.c();
                }
            }
            return flag;
        } else {
            return true;
        }
    }
}
