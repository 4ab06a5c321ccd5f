/*
 * Builds a lookup at class load that maps packed pair keys to converters between vy.e and vy.x:
 * one identity entry for e to e, plus a ColorTransform in each direction.
 */
package unnamed;

public abstract class SpecMap {
    public static final nk1 SPECS;

    static {
        ty primary = vy.e;
        int primaryId = primary.id;
        IdentityLongMapper identity = new IdentityLongMapper(primary, primary, 1);
        ty secondary = vy.x;
        // Keys pack the source id and the destination id in 6-bit slots.
        int forwardKey = (secondary.id << 6) | primaryId;
        ColorTransform forward = new ColorTransform(primary, secondary, 0);
        int backwardKey = (primaryId << 6) | secondary.id;
        ColorTransform backward = new ColorTransform(secondary, primary, 0);
        nk1 empty = mx0.a;
        nk1 specs = new nk1();
        specs.h(primaryId | (primaryId << 6), identity);
        specs.h(forwardKey, forward);
        specs.h(backwardKey, backward);
        SPECS = specs;
    }
}
