package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The program logs' slide offsets (SwitchFunction kind 17): given the content's full width, kind 2 is where the
 * entering content starts and kind 3 where the leaving content ends; forward (to a log's text) enters from the right.
 */
public final class AlphaProvider implements Function1<Integer, Integer> {
    public final int kind;
    public final boolean forward;

    public AlphaProvider(int kind, boolean forward) {
        this.kind = kind;
        this.forward = forward;
    }

    @Override
    public Integer invoke(Integer fullWidth) {
        boolean right = this.kind == 2 ? this.forward : !this.forward;
        return right ? fullWidth : -fullWidth;
    }
}
