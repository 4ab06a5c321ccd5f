/*
 * Converts values with two factors that implementers supply. A and B0 multiply and divide by b().
 * L and x map through n(), linearly below 1.03 and through an nm0 curve from there up. Long
 * arguments hold either a unit-tagged value or two floats packed into the high and low 32 bits.
 */
package unnamed;

public interface w90 {
    float b();

    float n();

    default float A(float f) {
        return b() * f;
    }

    default float B0(float f) {
        return f / b();
    }

    default int J(long j) {
        return Math.round(j0(j));
    }

    default float L(long j) {
        if (!hv2.a(gv2.b(j), 4294967296L)) {
            hw0.b("Only Sp can convert to Px");
        }
        // reading the table makes sure its class is initialized
        float[] scaleTable = nm0.a;
        // Below 1.03 the result is the plain product; for example, n() = 1.0 with a value of 14
        // gives 14. A null curve from nm0 also falls back to that product.
        if (n() < 1.03f) {
            return n() * gv2.c(j);
        }
        mm0 curve = nm0.a(n());
        return curve != null ? curve.b(gv2.c(j)) : n() * gv2.c(j);
    }

    default int U(float f) {
        float px = A(f);
        // Both positive and negative infinity map to Integer.MAX_VALUE, and finite values round to
        // the nearest int.
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    default long f0(long j) {
        // The sentinel value is returned unchanged instead of being unpacked and scaled.
        if (j == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        float first = A(hc0.b(j));
        float second = A(hc0.a(j));
        // The low half is masked to 32 bits so that sign extension of the second float's bits
        // cannot overwrite the first float in the high half.
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }

    default float j0(long j) {
        if (!hv2.a(gv2.b(j), 4294967296L)) {
            hw0.b("Only Sp can convert to Px");
        }
        return A(L(j));
    }

    default long t0(float f) {
        return x(B0(f));
    }

    default long x(float f) {
        // reading the table makes sure its class is initialized
        float[] scaleTable = nm0.a;
        if (n() < 1.03f) {
            return xy1.x(f / n(), 4294967296L);
        }
        mm0 curve = nm0.a(n());
        return xy1.x(curve != null ? curve.a(f) : f / n(), 4294967296L);
    }

    default long y(long j) {
        if (j == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        return wp.p(B0(Float.intBitsToFloat((int) (j >> 32))), B0(Float.intBitsToFloat((int) (j & 4294967295L))));
    }

    default float y0(int i) {
        return i / b();
    }
}
