/*
 * Shows an Android platform Magnifier from packed positions: each long carries the x float's bits
 * in its high 32 bits and the y float's bits in its low 32 bits, unpacked with
 * Float.intBitsToFloat.
 */
package unnamed;

import android.widget.Magnifier;

public final class ApiMagnifierImpl extends MagnifierBase {
    public ApiMagnifierImpl(Magnifier magnifier) {
        super(magnifier);
    }

    @Override
    public final void show(long sourceCenter, long magnifierCenter) {
        if (!Float.isNaN(Float.NaN)) {
            this.magnifier.setZoom(Float.NaN);
        }
        // An unspecified magnifier center shows the magnifier at its default position.
        if ((0x7fffffff7fffffffL & magnifierCenter) == 9205357640488583168L) {
            this.magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 4294967295L)));
        } else {
            // A specified center is passed as the two extra arguments, so the magnifier sits there
            // instead of at its default spot.
            this.magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 4294967295L)), Float.intBitsToFloat((int) (magnifierCenter >> 32)), Float.intBitsToFloat((int) (magnifierCenter & 4294967295L)));
        }
    }
}
