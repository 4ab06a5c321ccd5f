/*
 * Builds the shared spacerModifier once, when the class is first initialized, by nesting calls to
 * o70.t, oe2.a and cs.j0.
 */
package unnamed;

public abstract class SpacingDefaults {
  public static final cj1 spacerModifier;

  static {
    cs.j0(oe2.a(o70.t(zi1.a, new x1(0)), true, new y1(0)), 10.0f, 0.0f, 2);
    spacerModifier =
        cs.j0(
            oe2.a(
                o70.t(
                    zi1.a,
                    new x1(1)),
                true,
                new y1(0)),
            0.0f,
            10.0f,
            1);
  }
}
