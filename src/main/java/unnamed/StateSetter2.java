/*
 * Each call writes the state exactly once and returns unit. TRUE is written for kinds 0, 7, 9, 14,
 * 15 and 27. FALSE is written for 1, 5, 17, 18, 20, 21, 25 and 26. null is written for 2, 10, 11,
 * 16, 28 and any other kind. The Integer 0 is written for 3 and 12, and 1 for 4 and 13. The string
 * "socks5" is written for 6 and 8. Kinds 19, 22, 23 and 24 negate the current Boolean instead.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Zero-argument action whose kind selects one fixed write to state. Every branch returns
 * Unit.INSTANCE.
 */
public final class StateSetter2 implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateSetter2(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                mutableState.setValue(null);
                return unit;
            case 3:
                // The ints are boxed to Integer, so after kinds 3, 4, 12 and 13 the state holds a
                // number rather than a Boolean.
                mutableState.setValue(0);
                return unit;
            case 4:
                mutableState.setValue(1);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                // The same fixed string is written by kind 8.
                mutableState.setValue("socks5");
                return unit;
            case 7:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 8:
                mutableState.setValue("socks5");
                return unit;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 10:
                mutableState.setValue(null);
                return unit;
            case 11:
                mutableState.setValue(null);
                return unit;
            case 12:
                mutableState.setValue(0);
                return unit;
            case 13:
                mutableState.setValue(1);
                return unit;
            case 14:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 16:
                mutableState.setValue(null);
                return unit;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                // A toggle reads the current value as a Boolean, so a null or non-Boolean state
                // throws before anything is written; two calls restore the original value.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 22:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 23:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 24:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 27:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 28:
                mutableState.setValue(null);
                return unit;
            // Negative kinds and kinds above 28 land here as well and clear the state to null.
            default:
                mutableState.setValue(null);
                return unit;
        }
    }

    /**
     * Fixes kind 27, so invoke writes TRUE to the last state argument; no other argument is kept
     * by this object.
     */
    public StateSetter2(SingBoxProfileSettings singBoxProfileSettings, Context context, MutableState mutableState, CoroutineScope taskScope, SnackbarHostState snackHost, MutableState mutableState2) {
        this.kind = 27;
        this.state = mutableState2;
    }
}
