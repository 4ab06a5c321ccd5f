/*
 * Maps each caseIndex to one write on the wrapped state, so the expected value type depends on the
 * case. Cases 0 and 15 invert a Boolean; several cases write TRUE, FALSE or null; 16 writes an
 * empty string; 17 to 28 and the default write literal mode strings. Some neighbouring cases write
 * identical values, such as 17 and 18 both writing tcp. Any index without its own case, including
 * negatives, falls to the default.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action that writes a fixed value into one state holder, chosen by caseIndex. Every
 * branch returns Unit.INSTANCE.
 */
public final class StateSetter implements Function0<Unit> {
    /**
     * Set once at construction and read on every invoke, so a given instance always performs the
     * same write.
     */
    public final int caseIndex;
    /**
     * Held as a raw MutableState; its content must suit the chosen case, since cases 0 and 15 cast
     * the current value to Boolean.
     */
    public final MutableState state;

    public StateSetter(MutableState mutableState, int i) {
        this.caseIndex = i;
        this.state = mutableState;
    }

    @Override
    public final Unit invoke() {
        switch (this.caseIndex) {
            case 0:
                MutableState mutableState = this.state;
                // Reads then writes, so false becomes true and true becomes false; a null value
                // fails on unboxing and a non-Boolean value fails on the cast.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                // Writing null into a state that case 0 or 15 also toggles would make that later
                // toggle fail on unboxing.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 15:
                MutableState mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 16:
                this.state.setValue("");
                return Unit.INSTANCE;
            case 17:
                this.state.setValue("tcp");
                return Unit.INSTANCE;
            case 18:
                this.state.setValue("tcp");
                return Unit.INSTANCE;
            case 19:
                this.state.setValue("tcp_udp");
                return Unit.INSTANCE;
            case 20:
                this.state.setValue("tcp_udp");
                return Unit.INSTANCE;
            case 21:
                this.state.setValue("t2s");
                return Unit.INSTANCE;
            case 22:
                this.state.setValue("t2s");
                return Unit.INSTANCE;
            case 23:
                this.state.setValue("transparent");
                return Unit.INSTANCE;
            case 24:
                this.state.setValue("transparent");
                return Unit.INSTANCE;
            case 25:
                this.state.setValue("balance");
                return Unit.INSTANCE;
            case 26:
                this.state.setValue("priority");
                return Unit.INSTANCE;
            case 27:
                this.state.setValue("auto");
                return Unit.INSTANCE;
            case 28:
                this.state.setValue("manual");
                return Unit.INSTANCE;
            // Covers 29 and every other unlisted index, including negatives, and writes auto, the
            // same value as case 27.
            default:
                this.state.setValue("auto");
                return Unit.INSTANCE;
        }
    }
}
