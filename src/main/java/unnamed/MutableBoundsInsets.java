/*
 * Serves four inset edges from an ex0 kept in observable state made by yx1.D, so setBounds
 * replaces all four edges in one write. Each s43 getter ignores density and layout direction and
 * returns one field of the current bounds, using the mapping that toString prints: a is left, b
 * top, c right and d bottom.
 */
package unnamed;

public final class MutableBoundsInsets implements s43 {
    public final String name;
    public final sv1 state;

    public MutableBoundsInsets(ex0 bounds, String name) {
        this.name = name;
        this.state = yx1.D(bounds);
    }

    @Override
    public final int a(w90 density) {
        return getBounds().d;
    }

    @Override
    public final int b(w90 density) {
        return getBounds().b;
    }

    @Override
    public final int c(w90 density, r01 layoutDirection) {
        return getBounds().c;
    }

    @Override
    public final int d(w90 density, r01 layoutDirection) {
        return getBounds().a;
    }

    public final ex0 getBounds() {
        return (ex0) this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality compares only the current bounds through ny0.x, so the name does not take part.
        return (obj instanceof MutableBoundsInsets) && ny0.x(getBounds(), ((MutableBoundsInsets) obj).getBounds());
    }

    public final void setBounds(ex0 bounds) {
        this.state.setValue(bounds);
    }

    /**
     * Hashes only the name, so the hash stays the same when setBounds changes the edges.
     */
    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name + "(left=" + getBounds().a + ", top=" + getBounds().b + ", right=" + getBounds().c + ", bottom=" + getBounds().d + ')';
    }
}
