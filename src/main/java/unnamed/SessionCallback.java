/*
 * i casts its argument to d31, passes ev1.A(), ev1.R of it and its e() (null when A() is null) to
 * ev1.U, then null-checks the argument and returns p03.a; the owner passed to the constructor is
 * not kept.
 */
package unnamed;

public final class SessionCallback implements co0 {
    public final int tag;

    public SessionCallback(d41 owner, int tag) {
        this.tag = tag;
    }

    @Override
    public final Object i(Object value) {
        d31 msg = (d31) value;
        dk2 active = ev1.A();
        co0 prev = active != null ? active.e() : null;
        ev1.U(active, ev1.R(active), prev);
        msg.getClass();
        return p03.a;
    }
}
