package unnamed;

import java.util.List;
import java.util.Map;

/**
 * kind is fixed at construction and picks the behaviour of i. Every kind casts its input first, so
 * a wrong input type throws ClassCastException, even for kinds that ignore it.
 */
public final class RuleFunction implements co0 {
    public final int kind;

    public RuleFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object i(Object obj) {
        boolean z = false;
        p03 unit = p03.a;
        switch (this.kind) {
            case 0:
                List it = (List) obj;
                return unit;
            case 1:
                ZdtdProbeEntry it2 = (ZdtdProbeEntry) obj;
                return unit;
            case 2:
                LogLine line = (LogLine) obj;
                return line.timestamp.concat(line.message);
            case 3:
                LogLine line2 = (LogLine) obj;
                return "log_entry";
            case 4:
                ((Long) obj).longValue();
                return unit;
            case 5:
                String raw = (String) obj;
                return k91.l(raw, raw);
            case 6:
                String p = (String) obj;
                return p.length() > 0;
            case 7:
                String s = (String) obj;
                // The result is true if either ho2.U check passes, for "#" or for "//".
                if (ho2.U(s, "#", false) || ho2.U(s, "//", false)) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 8:
                String raw2 = (String) obj;
                return k91.l(raw2, raw2);
            case 9:
                String p2 = (String) obj;
                return p2.length() > 0;
            case 10:
                String raw3 = (String) obj;
                return k91.l(raw3, raw3);
            case 11:
                String p3 = (String) obj;
                return p3.length() > 0;
            case 12:
                String raw4 = (String) obj;
                return k91.l(raw4, raw4);
            case 13:
                String p4 = (String) obj;
                return p4.length() > 0;
            case 14:
                String raw5 = (String) obj;
                return k91.l(raw5, raw5);
            case 15:
                String p5 = (String) obj;
                return p5.length() > 0;
            case 16:
                String raw6 = (String) obj;
                return k91.l(raw6, raw6);
            case 17:
                String p6 = (String) obj;
                return p6.length() > 0;
            case 18:
                String abs = (String) obj;
                // endsWith is exact, so a path ending in "nfqws2" does not match here; case 19
                // handles that one.
                return Boolean.valueOf(abs.endsWith("/binaries/android-arm64/nfqws"));
            case 19:
                String abs2 = (String) obj;
                return Boolean.valueOf(abs2.endsWith("/binaries/android-arm64/nfqws2"));
            case 20:
                return StringUtils.A0((String) obj).toString();
            case 21:
                String file = (String) obj;
                return Boolean.valueOf(file.length() > 0);
            case 22:
                String file2 = (String) obj;
                return StringUtils.C0(file2).toString();
            case 23:
                String it3 = (String) obj;
                return unit;
            case 24:
                Map.Entry it4 = (Map.Entry) obj;
                return k0.i((String) it4.getKey(), ": ", (String) it4.getValue());
            case 25:
                String it5 = (String) obj;
                return unit;
            case 26:
                String it6 = (String) obj;
                return "";
            case 27:
                return (String) obj;
            case 28:
                String path = (String) obj;
                return "  - ".concat(path);
            // Any kind outside 0..28, negatives included, returns TRUE.
            default:
                int i = Defaults.b;
                return Boolean.TRUE;
        }
    }
}
