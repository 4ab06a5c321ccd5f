/*
 * Turns one input value into an update of a single MutableState, with the kind fixed at
 * construction picking the conversion. Most cases store the input as is. Others keep only digits,
 * trim, lowercase and shorten text, parse host entries, count a set or call a function held in the
 * state. A wrong input type fails at the cast, and the ClassCastException leaves invoke unchanged
 * through rethrow.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Callback whose behaviour is picked by kind. Each case casts obj to the type that case expects
 * and writes it, or a value derived from it, into target. Every case returns Unit except case 9.
 */
public final class SettingValueSetter implements Function1 {
    /**
     * Picks the case in invoke. Any value outside 0 to 28 takes the default case, which expects a
     * Set.
     */
    public final int kind;
    /**
     * The only state this setter touches. Cases 9 and 23 read a Function1 from it instead of
     * writing.
     */
    public final MutableState target;

    public SettingValueSetter(MutableState mutableState, int i) {
        this.kind = i;
        this.target = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.kind;
            Unit unit = Unit.INSTANCE;
            MutableState mutableState = this.target;
            switch (i) {
                case 0:
                    String selected = (String) obj;
                    mutableState.setValue(selected);
                    break;
                case 1:
                    Boolean it = (Boolean) obj;
                    mutableState.setValue(it);
                    break;
                case 2:
                    String it2 = (String) obj;
                    mutableState.setValue(it2);
                    break;
                case 3:
                    String newText = (String) obj;
                    mutableState.setValue(newText);
                    break;
                case 4:
                    String newText2 = (String) obj;
                    mutableState.setValue(newText2);
                    break;
                case 5:
                    String p0 = (String) obj;
                    mutableState.setValue(p0);
                    break;
                case 6:
                    Boolean it3 = (Boolean) obj;
                    mutableState.setValue(it3);
                    break;
                case 7:
                    String selected2 = (String) obj;
                    mutableState.setValue(selected2);
                    break;
                case 8:
                    AppAssignments it4 = (AppAssignments) obj;
                    // A null answer is replaced by empty assignments, so this state never holds null.
                    if (it4 == null) {
                        it4 = new AppAssignments();
                    }
                    mutableState.setValue(it4);
                    break;
                case 9:
                    Float it5 = (Float) obj;
                    // This case leaves the state alone. It applies the function stored in the
                    // state to the input and returns that float instead of Unit.
                    return ((Number) ((Function1) mutableState.getValue()).invoke(it5)).floatValue();
                // Cases 10, 14 and 15 keep only characters for which Character.isDigit holds, so
                // 12a-3 becomes 123. Digits from other Unicode scripts pass as well, and the input
                // must not be null because length() is called on it.
                case 10:
                    String newText3 = (String) obj;
                    StringBuilder sb = TextAndHashUtils.newBuilder(newText3);
                    int length = newText3.length();
                    for (int i2 = 0; i2 < length; i2++) {
                        char charAt = newText3.charAt(i2);
                        if (Character.isDigit(charAt)) {
                            sb.append(charAt);
                        }
                    }
                    mutableState.setValue(sb.toString());
                    break;
                case 11:
                    Set<String> it6 = (Set) obj;
                    mutableState.setValue(it6);
                    break;
                case 12:
                    String newText4 = (String) obj;
                    mutableState.setValue(newText4);
                    break;
                case 13:
                    // The state receives whatever HostParser.parseEntries returns for the text.
                    mutableState.setValue(HostParser.parseEntries((String) obj));
                    break;
                case 14:
                    String newText5 = (String) obj;
                    StringBuilder sb2 = TextAndHashUtils.newBuilder(newText5);
                    int length2 = newText5.length();
                    for (int i3 = 0; i3 < length2; i3++) {
                        char charAt2 = newText5.charAt(i3);
                        if (Character.isDigit(charAt2)) {
                            sb2.append(charAt2);
                        }
                    }
                    mutableState.setValue(sb2.toString());
                    break;
                case 15:
                    String newText6 = (String) obj;
                    StringBuilder sb3 = TextAndHashUtils.newBuilder(newText6);
                    int length3 = newText6.length();
                    for (int i4 = 0; i4 < length3; i4++) {
                        char charAt3 = newText6.charAt(i4);
                        if (Character.isDigit(charAt3)) {
                            sb3.append(charAt3);
                        }
                    }
                    mutableState.setValue(sb3.toString());
                    break;
                case 16:
                    String it7 = (String) obj;
                    mutableState.setValue(it7);
                    break;
                case 17:
                    // Cases 17 and 26 store the input trimmed and cut to 15 characters.
                    TextAndHashUtils.setParsedInt(15, mutableState, (String) obj, (String) obj);
                    break;
                case 18:
                    String it8 = (String) obj;
                    mutableState.setValue(it8);
                    break;
                case 19:
                    Boolean it9 = (Boolean) obj;
                    mutableState.setValue(it9);
                    break;
                case 20:
                    String it10 = (String) obj;
                    mutableState.setValue(it10);
                    break;
                case 21:
                    String newText7 = (String) obj;
                    mutableState.setValue(newText7);
                    break;
                case 22:
                    String p02 = (String) obj;
                    mutableState.setValue(p02);
                    break;
                case 23:
                    ((Function1) mutableState.getValue()).invoke((Offset) obj);
                    break;
                case 24:
                    mutableState.setValue((LayoutCoordinates) obj);
                    break;
                case 25:
                    String newText8 = (String) obj;
                    mutableState.setValue(newText8);
                    break;
                case 26:
                    TextAndHashUtils.setParsedInt(15, mutableState, (String) obj, (String) obj);
                    break;
                case 27:
                    String it11 = (String) obj;
                    // Only surrounding whitespace is removed, so " a b " becomes "a b".
                    mutableState.setValue(StringsKt.trim(it11).toString());
                    break;
                case 28:
                    String newText9 = (String) obj;
                    // Lowercasing with Locale.ROOT avoids locale-specific rules such as the
                    // Turkish dotless i. take then keeps at most 12 characters, so "
                    // AbCdEfGhIjKlMn " becomes abcdefghijkl.
                    String lower = StringsKt.trim(newText9).toString().toLowerCase(Locale.ROOT);
                    mutableState.setValue(StringsKt.take(lower, 12));
                    break;
                default:
                    Set<String> it12 = (Set) obj;
                    // The state gets the set's size boxed as an Integer, so a set of three names
                    // stores 3.
                    mutableState.setValue(Integer.valueOf(it12.size()));
                    break;
            }
            return unit;
        } catch (Throwable th) {
            // rethrow always throws, so this line only tells the compiler the method ends here.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
