/*
 * Implements Function0 actions chosen by mode. Modes 0 and 1 behave identically. Each compares an
 * entry's name with key through ProgramUpdatePicker.isVersionLess. If that holds, it stores the
 * entry and sets the flag state to true; otherwise it passes the entry's name and value to a
 * two-argument callback. Mode 2 patches a string against a list through YamlPatch.replace, hands
 * the result to a callback and then stores key in the state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateUpdater2 implements Function0<Unit> {

    @Override
    public final Unit invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        String str = this.key;
        MutableState mutableState = this.state;
        Object target = this.target;
        Object flag = this.flag;
        Object obj = this.source;
        switch (mode) {
            case 0:
                NamedEntry namedEntry = (NamedEntry) obj;
                // Name is the first argument and key the second, so the comparison's direction
                // matters here.
                if (ProgramUpdatePicker.isVersionLess(namedEntry.getName(), str)) {
                    mutableState.setValue(namedEntry);
                    ((MutableState) flag).setValue(Boolean.TRUE);
                } else {
                    ((Function2) target).invoke(namedEntry.getName(), namedEntry.getValue());
                }
                return unit;
            case 1:
                NamedEntry namedEntry2 = (NamedEntry) obj;
                if (ProgramUpdatePicker.isVersionLess(namedEntry2.getName(), str)) {
                    mutableState.setValue(namedEntry2);
                    ((MutableState) flag).setValue(Boolean.TRUE);
                } else {
                    ((Function2) target).invoke(namedEntry2.getName(), namedEntry2.getValue());
                }
                return unit;
            // Reached only through the five-argument constructor, where flag is a String and
            // target is the list's items.
            default:
                Function1 function1 = (Function1) obj;
                String str2 = (String) flag;
                function1.invoke(YamlPatch.replace(str2, (List) target));
                // The state is updated only after the callback has returned, so a throwing
                // callback leaves the state unchanged.
                mutableState.setValue(str);
                return unit;
        }
    }

    /**
     * Fixes mode to 2; function1, items, str2 and str become source, target, flag and key for the
     * default branch.
     */
    public StateUpdater2(Function1 function1, List items, String str, String str2, MutableState mutableState) {
        this.mode = 2;
        this.source = function1;
        this.target = items;
        this.key = str;
        this.flag = str2;
        this.state = mutableState;
    }

    /**
     * i should be 0 or 1; any other value reaches the default branch, whose casts expect the
     * five-argument constructor's types.
     */
    public StateUpdater2(NamedEntry namedEntry, String str, Function2 function2, MutableState mutableState, MutableState mutableState2, int i) {
        this.mode = i;
        this.source = namedEntry;
        this.key = str;
        this.target = function2;
        this.state = mutableState;
        this.flag = mutableState2;
    }

    public final int mode;

    public final MutableState state;

    public final Object flag;

    public final Object target;

    public final String key;

    public final Object source;
}
