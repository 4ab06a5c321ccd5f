/*
 * Stores a modifier, body and two flag values, and each call to h passes them with the given
 * composer to HostParser.paint.
 */
package unnamed;

public final class ro2 extends j01 implements go0 {

  public final cj1 modifier;
  public final go0 body;
  public final int changedFlags;
  public final int flags;

  public ro2(cj1 modifier, go0 body, int changedFlags, int flags) {
    super(2);
    this.modifier = modifier;
    this.body = body;
    this.changedFlags = changedFlags;
    this.flags = flags;
  }

  @Override
  public final Object h(Object p0, Object p1) {
    zo0 composer = (zo0) p0;
    ((Number) p1).intValue();
    // Sets the lowest bit before calling zw1.J, so 4 becomes 5.
    int changed = zw1.J(this.changedFlags | 1);
    int flags = this.flags;
    HostParser.paint(modifier, body, composer, changed, flags);

    return p03.a;
  }
}
