/*
 * Zero-argument function that turns a possibly null StatusReport into process statistics. Kind 0
 * sums CPU percent and resident memory over every process status in the report into one
 * ProcAggregate. Any other kind builds seventeen labelled ProcEntry rows and returns them sorted.
 * When there is no report, or no Opera status, each missing value is replaced by a freshly
 * constructed ProcAggregate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class StatsProvider implements Function0<Object> {
    /**
     * 0 selects the summed total; every other value selects the sorted per-process list.
     */
    public final int kind;
    /**
     * May be null; both branches check it before reading any field.
     */
    public final StatusReport report;

    public StatsProvider(StatusReport report, int i) {
        this.kind = i;
        this.report = report;
    }

    @Override
    public final Object invoke() {
        StatusReport report = this.report;
        switch (this.kind) {
            case 0: {
                if (report != null) {
                    // Fifteen fixed statuses are always added. Their order does not matter because
                    // only sums are taken.
                    List<ProcAggregate> n = new ArrayList<>();
                    n.add(report.zdtdStatus);
                    n.add(report.zapretStatus);
                    n.add(report.zapret2Status);
                    n.add(report.byedpiStatus);
                    n.add(report.dnscryptStatus);
                    n.add(report.dpitunnelStatus);
                    n.add(report.singBoxStatus);
                    n.add(report.wireProxyStatus);
                    n.add(report.torStatus);
                    n.add(report.openVpnStatus);
                    n.add(report.mihomoStatus);
                    n.add(report.mieruStatus);
                    n.add(report.tun2ProxyStatus);
                    n.add(report.amneziaWgStatus);
                    n.add(report.t2sStatus);
                    OperaStatus operaStatus = report.operaStatus;
                    // The Opera proxy and its ByeDPI process count only when operaStatus is
                    // present; otherwise the total covers fifteen entries.
                    if (operaStatus != null) {
                        n.add(operaStatus.getOpera());
                        n.add(operaStatus.getByedpi());
                    }
                    ListIterator it = n.listIterator(0);
                    // Example: two processes at 1.5% and 2.0% CPU using 30 MB and 40 MB give
                    // cpuPercent 3.5 and rssMb 70.0 in the result.
                    double d = 0.0d;
                    double d2 = 0.0d;
                    while (it.hasNext()) {
                        ProcAggregate procAggregate = (ProcAggregate) it.next();
                        d += procAggregate.cpuPercent;
                        d2 += procAggregate.rssMb;
                    }
                    return new ProcAggregate(0, d, d2);
                }
                // A null report yields a ProcAggregate from the no-argument constructor instead of
                // a sum.
                return new ProcAggregate();
            }
            default: {
                // Each entry pairs a display label with its status and a fixed index from 0 to 16.
                // These indexes follow this build order, which differs from the summing order
                // above: DPITunnel is 4 and DNSCrypt 5, and opera-proxy comes before t2s.
                ProcAggregate proc = report != null ? report.zdtdStatus : new ProcAggregate();
                ProcEntry zdtdEntry = new ProcEntry("zdt-d", proc, 0);
                ProcAggregate proc2 = report != null ? report.zapretStatus : new ProcAggregate();
                ProcEntry zapretEntry = new ProcEntry("Zapret", proc2, 1);
                ProcAggregate proc3 = report != null ? report.zapret2Status : new ProcAggregate();
                ProcEntry zapret2Entry = new ProcEntry("Zapret 2", proc3, 2);
                ProcAggregate proc4 = report != null ? report.byedpiStatus : new ProcAggregate();
                ProcEntry byedpiEntry = new ProcEntry("ByeDPI", proc4, 3);
                ProcAggregate proc5 = report != null ? report.dpitunnelStatus : new ProcAggregate();
                ProcEntry dpitunnelEntry = new ProcEntry("DPITunnel", proc5, 4);
                ProcAggregate proc6 = report != null ? report.dnscryptStatus : new ProcAggregate();
                ProcEntry dnscryptEntry = new ProcEntry("DNSCrypt", proc6, 5);
                ProcAggregate proc7 = report != null ? report.singBoxStatus : new ProcAggregate();
                ProcEntry singBoxEntry = new ProcEntry("sing-box", proc7, 6);
                ProcAggregate proc8 = report != null ? report.wireProxyStatus : new ProcAggregate();
                ProcEntry wireProxyEntry = new ProcEntry("WireProxy", proc8, 7);
                ProcAggregate proc9 = report != null ? report.torStatus : new ProcAggregate();
                ProcEntry torEntry = new ProcEntry("Tor", proc9, 8);
                ProcAggregate proc10 = report != null ? report.openVpnStatus : new ProcAggregate();
                ProcEntry openVpnEntry = new ProcEntry("OpenVPN", proc10, 9);
                ProcAggregate proc11 = report != null ? report.mihomoStatus : new ProcAggregate();
                ProcEntry mihomoEntry = new ProcEntry("Mihomo", proc11, 10);
                ProcAggregate proc12 = report != null ? report.mieruStatus : new ProcAggregate();
                ProcEntry mieruEntry = new ProcEntry("mieru", proc12, 11);
                ProcAggregate proc13 = report != null ? report.tun2ProxyStatus : new ProcAggregate();
                ProcEntry tun2ProxyEntry = new ProcEntry("tun2proxy", proc13, 12);
                ProcAggregate proc14 = report != null ? report.amneziaWgStatus : new ProcAggregate();
                ProcEntry amneziaWgEntry = new ProcEntry("AmneziaWG", proc14, 13);
                OperaStatus opera;
                ProcAggregate operaProxy;
                if (report != null && (opera = report.operaStatus) != null) {
                    operaProxy = opera.getOpera();
                } else {
                    operaProxy = new ProcAggregate();
                }
                ProcEntry operaProxyEntry = new ProcEntry("opera-proxy", operaProxy, 14);
                ProcAggregate proc15 = report != null ? report.t2sStatus : new ProcAggregate();
                ProcEntry t2sEntry = new ProcEntry("t2s", proc15, 15);
                OperaStatus opera2;
                ProcAggregate operaByeDpi;
                if (report != null && (opera2 = report.operaStatus) != null) {
                    operaByeDpi = opera2.getByedpi();
                } else {
                    operaByeDpi = new ProcAggregate();
                }
                ProcEntry operaByeDpiEntry = new ProcEntry("opera-ByeDPI", operaByeDpi, 16);
                // Arrays.asList gives a fixed-size list; sortedWith leaves it alone and returns a
                // new sorted list.
                List<ProcEntry> list = Arrays.asList(new ProcEntry[]{zdtdEntry, zapretEntry, zapret2Entry, byedpiEntry, dpitunnelEntry, dnscryptEntry, singBoxEntry, wireProxyEntry, torEntry, openVpnEntry, mihomoEntry, mieruEntry, tun2ProxyEntry, amneziaWgEntry, operaProxyEntry, t2sEntry, operaByeDpiEntry});
                // The result is ordered by the nested comparators, not by the build order above.
                // Running processes first, then CPU and memory descending, then the build order.
                return CollectionsKt.sortedWith(list, new SortComparator(new SortComparator(new SortComparator(new ItemSorter(29), 13), 14), 12));
            }
        }
    }
}
