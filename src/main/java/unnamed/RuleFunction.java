/*
 * A single Function1 that applies one of many small string, log-line and path transforms, chosen
 * by the kind fixed at construction. Most branches cast the argument first, so a value of the
 * wrong type throws ClassCastException even where the result ignores it.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class RuleFunction implements Function1 {
    /**
     * Branch selector; values outside 0 to 28 fall to the default branch, which returns
     * Boolean.TRUE for any input.
     */
    public final int kind;

    public RuleFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0, 1, 4, 23 and 25 ignore the value after the cast and return Unit.
            case 0:
                List it = (List) obj;
                return unit;
            case 1:
                ProxyInfoProbeEvent it2 = (ProxyInfoProbeEvent) obj;
                return unit;
            case 2:
                LogLine line = (LogLine) obj;
                // No separator is added: timestamp "t1" and message "go" give "t1go".
                return line.timestamp.concat(line.message);
            case 3:
                LogLine line2 = (LogLine) obj;
                // Returns the same constant for every log line.
                return "log_entry";
            case 4:
                ((Long) obj).longValue();
                return unit;
            case 5:
                String raw = (String) obj;
                // Kinds 5, 8, 10, 12, 14, 16 and 20 trim both ends, and kinds 6, 9, 11, 13, 15, 17
                // and 21 test for non-empty text, so "  " passes those tests unless it was trimmed
                // first.
                return StringsKt.trim((CharSequence) raw).toString();
            case 6:
                String p = (String) obj;
                return p.length() > 0;
            case 7:
                String s = (String) obj;
                // The result is true if either startsWith check passes, for "#" or for "//".
                if (StringsKt.startsWith(s, "#", false) || StringsKt.startsWith(s, "//", false)) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 8:
                String raw2 = (String) obj;
                return StringsKt.trim((CharSequence) raw2).toString();
            case 9:
                String p2 = (String) obj;
                return p2.length() > 0;
            case 10:
                String raw3 = (String) obj;
                return StringsKt.trim((CharSequence) raw3).toString();
            case 11:
                String p3 = (String) obj;
                return p3.length() > 0;
            case 12:
                String raw4 = (String) obj;
                return StringsKt.trim((CharSequence) raw4).toString();
            case 13:
                String p4 = (String) obj;
                return p4.length() > 0;
            case 14:
                String raw5 = (String) obj;
                return StringsKt.trim((CharSequence) raw5).toString();
            case 15:
                String p5 = (String) obj;
                return p5.length() > 0;
            case 16:
                String raw6 = (String) obj;
                return StringsKt.trim((CharSequence) raw6).toString();
            case 17:
                String p6 = (String) obj;
                return p6.length() > 0;
            case 18:
                String abs = (String) obj;
                // Kinds 18 and 19 never both match one path: a path ending in ".../nfqws2" ends in
                // "2", so only kind 19 accepts it.
                return Boolean.valueOf(abs.endsWith("/binaries/android-arm64/nfqws"));
            case 19:
                String abs2 = (String) obj;
                return Boolean.valueOf(abs2.endsWith("/binaries/android-arm64/nfqws2"));
            case 20:
                return StringsKt.trim((CharSequence) obj).toString();
            case 21:
                String file = (String) obj;
                return Boolean.valueOf(file.length() > 0);
            case 22:
                String file2 = (String) obj;
                // Only trailing whitespace is removed: "  a  " becomes "  a".
                return StringsKt.trimEnd((CharSequence) file2).toString();
            case 23:
                String it3 = (String) obj;
                return unit;
            case 24:
                Map.Entry it4 = (Map.Entry) obj;
                // Formats an entry as "key: value", so both the key and the value must be Strings.
                return ((String) it4.getKey()).concat(": ").concat((String) it4.getValue());
            case 25:
                String it5 = (String) obj;
                return unit;
            case 26:
                String it6 = (String) obj;
                // Discards the input and returns an empty string.
                return "";
            case 27:
                return (String) obj;
            case 28:
                String path = (String) obj;
                // Indents a path as a list item: "a/b" becomes "  - a/b".
                return "  - ".concat(path);
            default:
                return Boolean.TRUE;
        }
    }
}
