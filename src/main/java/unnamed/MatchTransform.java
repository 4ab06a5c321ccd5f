/*
 * A Function1 whose behaviour depends on mode. Mode 0 places every Placeable in items at offset
 * 0,0 with z-index 0. Any other mode handles a regex match whose group 2 holds an IPv4 CIDR and
 * records each accepted range in items as a CidrEntry. A range that overlaps an earlier entry is
 * replaced by a free range of the same prefix length, spliced between groups 1 and 3. Because
 * items is mutated, later calls on the same instance see the ranges that earlier calls recorded.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public final class MatchTransform implements Function1 {
    public final int mode;
    public final ArrayList items;

    @Override
    public final Object invoke(Object param) {
        ArrayList entries = items;
        int i;
        switch (mode) {
            case 0:
                Placeable.PlacementScope placer = (Placeable.PlacementScope) param;

                i = 0;
                // Placement follows list order.
                for(int size = entries.size(); i < size; ++i) {
                    placer.place((Placeable) entries.get(i), 0, 0, 0.0F);
                }

                return Unit.INSTANCE;
            default:
                MatchResult match = (MatchResult) param;
                String matcher = match.getValue();
                // The match must have at least three groups: 2 is the address, and 1 and 3 are the
                // text kept around a replacement.
                Object captured = match.getGroupValues().get(2);
                String address = (String) captured;
                VpnIpv4Cidr parsed = SubnetUtils.INSTANCE.parseCidr(address);

                String str;
                boolean any;
                // An address that does not parse is returned unchanged and is not recorded, so it
                // never blocks later matches.
                if (parsed == null) {
                    str = matcher;
                }  else {
                    any = false;

                    // look for an existing entry that overlaps the parsed range
                    i = 0;
                    // Stops at the first overlap, because one overlapping entry is enough to
                    // require a substitute.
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
                        String formatted = MihomoPorts.pickFreeCidr(entries, StringsKt.substringAfter(address, '/', "32"));
                        VpnIpv4Cidr parsedFormatted = SubnetUtils.INSTANCE.parseCidr(formatted);
                        // If the picked range does not parse, it is still written into the text
                        // but is not recorded in items.
                        if (parsedFormatted != null) {
                            CidrEntry toAppend = new CidrEntry("mihomo", "current", parsedFormatted);
                            entries.add(toAppend);
                        }

                        Object firstPart = match.getGroupValues().get(1);
                        Object lastPart = match.getGroupValues().get(3);
                        str = firstPart + formatted + lastPart;
                    } else {
                        CidrEntry toAppend = new CidrEntry("mihomo", "current", parsed);
                        entries.add(toAppend);
                        str = matcher;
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
