/*
 * A no-argument action that checks the text held in an input ll1 and routes it one of three ways.
 * It normalizes the text with StringUtils.A0 and asks one of five isValid checks, picked by kind.
 * It then writes either the fallback or the matched value to the output ll1, or passes the text to
 * the callback. The five branches differ only in which validator they call.
 */
package unnamed;

import java.util.Set;

public final class ValueValidator implements ActionSupplier {
    /**
     * 0 uses SettingsHelper, 1 ComposeRow, 2 SettingsDispatchers, 3 SettingsDispatchers2, and any
     * other value SettingsUtils.
     */
    public final int kind;
    public final String fallbackValue;
    public final ll1 input;
    public final String matchedValue;
    public final ll1 output;
    public final Set set;
    public final co0 unmatchedCallback;

    /**
     * Arguments map as follows: str to fallbackValue, then the set, str2 to matchedValue, the
     * callback, then the input and output ll1 values, with the kind last.
     */
    public ValueValidator(String str, Set set, String str2, co0 function1, ll1 mutableState, ll1 mutableState2, int i) {
        this.kind = i;
        this.fallbackValue = str;
        this.set = set;
        this.matchedValue = str2;
        this.unmatchedCallback = function1;
        this.input = mutableState;
        this.output = mutableState2;
    }

    @Override
    public final Object a() {
        p03 unit = p03.a;
        switch (this.kind) {
            case 0:
                ll1 mutableState = this.output;
                ll1 mutableState2 = this.input;
                co0 function1 = this.unmatchedCallback;
                String str = this.matchedValue;
                Set set = this.set;
                String str2 = this.fallbackValue;
                // The input value is cast to String, so any other type there throws
                // ClassCastException, and every later check uses the normalized text rather than
                // the raw one.
                String obj = StringUtils.A0((String) mutableState2.getValue()).toString();
                // Validity is tested before membership, so invalid text gets the fallback even if
                // the set contains it.
                if (!SettingsHelper.INSTANCE.isValid(obj)) {
                    mutableState.setValue(str2);
                } else if (set.contains(obj)) {
                    // Example: valid text "x" with the set {"x"} writes matchedValue, while valid
                    // "y" that is not in the set leaves the output unchanged and calls the
                    // callback with "y".
                    mutableState.setValue(str);
                } else {
                    // Only this path leaves the output ll1 untouched.
                    function1.i(obj);
                }
                return unit;
            case 1:
                ll1 mutableState3 = this.output;
                ll1 mutableState4 = this.input;
                co0 function12 = this.unmatchedCallback;
                String str3 = this.matchedValue;
                Set set2 = this.set;
                String str4 = this.fallbackValue;
                String obj2 = StringUtils.A0((String) mutableState4.getValue()).toString();
                if (!ComposeRow.INSTANCE.isValid(obj2)) {
                    mutableState3.setValue(str4);
                } else if (set2.contains(obj2)) {
                    mutableState3.setValue(str3);
                } else {
                    function12.i(obj2);
                }
                return unit;
            case 2:
                ll1 mutableState5 = this.output;
                ll1 mutableState6 = this.input;
                co0 function13 = this.unmatchedCallback;
                String str5 = this.matchedValue;
                Set set3 = this.set;
                String str6 = this.fallbackValue;
                String obj3 = StringUtils.A0((String) mutableState6.getValue()).toString();
                if (!SettingsDispatchers.INSTANCE.isValid(obj3)) {
                    mutableState5.setValue(str6);
                } else if (set3.contains(obj3)) {
                    mutableState5.setValue(str5);
                } else {
                    function13.i(obj3);
                }
                return unit;
            case 3:
                ll1 mutableState7 = this.output;
                ll1 mutableState8 = this.input;
                co0 function14 = this.unmatchedCallback;
                String str7 = this.matchedValue;
                Set set4 = this.set;
                String str8 = this.fallbackValue;
                String obj4 = StringUtils.A0((String) mutableState8.getValue()).toString();
                if (!SettingsDispatchers2.INSTANCE.isValid(obj4)) {
                    mutableState7.setValue(str8);
                } else if (set4.contains(obj4)) {
                    mutableState7.setValue(str7);
                } else {
                    function14.i(obj4);
                }
                return unit;
            // Reached for kind 4 and for every value outside 0 to 3, negatives included.
            default:
                ll1 mutableState9 = this.output;
                ll1 mutableState10 = this.input;
                co0 function15 = this.unmatchedCallback;
                String str9 = this.matchedValue;
                Set set5 = this.set;
                String str10 = this.fallbackValue;
                String obj5 = StringUtils.A0((String) mutableState10.getValue()).toString();
                if (!SettingsUtils.INSTANCE.isValid(obj5)) {
                    mutableState9.setValue(str10);
                } else if (set5.contains(obj5)) {
                    mutableState9.setValue(str9);
                } else {
                    function15.i(obj5);
                }
                return unit;
        }
    }
}
