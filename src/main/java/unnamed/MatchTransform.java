package unnamed;

import java.util.ArrayList;
import java.util.regex.Matcher;

/**
 * Behaviour is chosen by mode. Mode 0 places every item of the list. Any other mode rewrites one
 * regex match holding a CIDR and records ranges in the shared list, so later calls see ranges
 * added by earlier ones.
 */
public final class MatchTransform implements co0 {
    public final int mode;
    public final ArrayList items;

    @Override
    public final Object i(Object param) {
        ArrayList entries = items;
        int i;
        switch (mode) {
            case 0:
                sx1 placer = (sx1) param;

                i = 0;
                for(int size = entries.size(); i < size; ++i) {
                    sx1.i(placer, (tx1)entries.get(i), 0, 0);
                }

                return p03.a;
            default:
                nc1 match = (nc1) param;
                Matcher matcher = match.a;
                // Group 2 holds the address. Groups 1 and 3 are the surrounding text, which is
                // kept around any replacement address.
                Object captured = ((lc1) match.a()).get(2);
                String address = (String) captured;
                VpnIpv4Cidr parsed = DnsHelper.parseCidr(address);

                String str;
                boolean any;
                // An unparsable address leaves the matched text as it was and adds nothing to the
                // list.
                if (parsed == null) {
                    str = matcher.group();
                }  else {
                    any = false;

                    // look for an existing entry that overlaps the parsed range
                    i = 0;
                    for (int size = entries.size(); i < size; ++i) {
                        CidrEntry entry = (CidrEntry) entries.get(i);
                        VpnIpv4Cidr cidr = entry.cidr;
                        boolean condition = parsed.overlaps(cidr);
                        if (condition) {
                            any = true;
                            break;
                        }
                    }
                    if(any) {
                        // If the chosen range cannot be parsed, the text is still rewritten with
                        // it but nothing is appended.
                        String formatted = DnsHelper.pickFreeCidr(entries, ao2.Y(address, '/'));
                        VpnIpv4Cidr parsedFormatted = DnsHelper.parseCidr(formatted);
                        if (parsedFormatted != null) {
                            CidrEntry toAppend = new CidrEntry("mihomo", "current", parsedFormatted);
                            entries.add(toAppend);
                        }

                        Object firstPart = ((lc1) match.a()).get(1);
                        Object lastPart = ((lc1) match.a()).get(3);
                        str = firstPart + formatted + lastPart;
                    } else {
                        // Without overlap, the text is kept and the range is recorded, so later
                        // matches in the same list can conflict with it.
                        CidrEntry toAppend = new CidrEntry("mihomo", "current", parsed);
                        entries.add(toAppend);
                        str = matcher.group();
                    }
                }
                return str;
        }
    }

    public MatchTransform(int mode, ArrayList items) {
        this.mode = mode;
        this.items = items;
    }
}
