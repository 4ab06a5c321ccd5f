/*
 * Immutable snapshot of a service status: fifteen ProcAggregate process statuses, an optional
 * OperaStatus, runtime and UI state strings, an optional uiRunning flag, start, stop and partial
 * flags, the daemon pid, an update timestamp and the last error. All 26 fields are final and set
 * once by the constructor. equals, hashCode and toString each cover every field in
 * constructor-parameter order, which is not the declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StatusReport {
    public final String runtimeState;
    public final String actualRuntimeState;
    public final ProcAggregate t2sStatus;
    /**
     * Compared with == and hashed through hashInt; any int, including 0 or a negative value, is
     * stored unchanged.
     */
    public final int daemonPid;
    /**
     * Compared with == in equals and folded into hashCode as a long; no unit conversion is applied
     * anywhere in the class.
     */
    public final long statusUpdatedAtUnix;
    /**
     * The progress flags are independent booleans; nothing here stops startInProgress and
     * stopInProgress from both being true.
     */
    public final boolean stopInProgress;
    public final String lastError;
    public final ProcAggregate singBoxStatus;
    public final ProcAggregate byedpiStatus;
    public final ProcAggregate dpitunnelStatus;
    public final ProcAggregate mihomoStatus;
    public final ProcAggregate mieruStatus;
    public final ProcAggregate dnscryptStatus;
    public final ProcAggregate openVpnStatus;
    public final ProcAggregate tun2ProxyStatus;
    public final ProcAggregate zdtdStatus;
    public final ProcAggregate zapretStatus;
    public final ProcAggregate zapret2Status;
    public final ProcAggregate amneziaWgStatus;
    public final ProcAggregate torStatus;
    public final ProcAggregate wireProxyStatus;
    /**
     * Nullable: equals compares it with Intrinsics.areEqual and hashCode counts null as 0, so
     * null, true and false are three distinct values.
     */
    public final Boolean uiRunning;
    public final boolean startInProgress;
    public final boolean servicesPartial;
    public final String uiState;
    /**
     * Also nullable and handled like uiRunning in equals and hashCode; toString prints a null as
     * null.
     */
    public final OperaStatus operaStatus;

    /**
     * Parameters are stored exactly as given, with no checks; the ProcAggregate arguments come
     * first, then operaStatus, the three state strings, uiRunning, the three flags, the pid, the
     * timestamp and lastError.
     */
    public StatusReport(ProcAggregate zdtdStatus, ProcAggregate zapretStatus, ProcAggregate zapret2Status, ProcAggregate byedpiStatus, ProcAggregate dnscryptStatus, ProcAggregate dpitunnelStatus, ProcAggregate singBoxStatus, ProcAggregate wireProxyStatus, ProcAggregate torStatus, ProcAggregate openVpnStatus, ProcAggregate mihomoStatus, ProcAggregate mieruStatus, ProcAggregate tun2ProxyStatus, ProcAggregate amneziaWgStatus, ProcAggregate t2sStatus, OperaStatus operaStatus, String runtimeState, String actualRuntimeState, String uiState, Boolean uiRunning, boolean startInProgress, boolean stopInProgress, boolean servicesPartial, int daemonPid, long statusUpdatedAtUnix, String lastError) {
        this.zdtdStatus = zdtdStatus;
        this.zapretStatus = zapretStatus;
        this.zapret2Status = zapret2Status;
        this.byedpiStatus = byedpiStatus;
        this.dnscryptStatus = dnscryptStatus;
        this.dpitunnelStatus = dpitunnelStatus;
        this.singBoxStatus = singBoxStatus;
        this.wireProxyStatus = wireProxyStatus;
        this.torStatus = torStatus;
        this.openVpnStatus = openVpnStatus;
        this.mihomoStatus = mihomoStatus;
        this.mieruStatus = mieruStatus;
        this.tun2ProxyStatus = tun2ProxyStatus;
        this.amneziaWgStatus = amneziaWgStatus;
        this.t2sStatus = t2sStatus;
        this.operaStatus = operaStatus;
        this.runtimeState = runtimeState;
        this.actualRuntimeState = actualRuntimeState;
        this.uiState = uiState;
        this.uiRunning = uiRunning;
        this.startInProgress = startInProgress;
        this.stopInProgress = stopInProgress;
        this.servicesPartial = servicesPartial;
        this.daemonPid = daemonPid;
        this.statusUpdatedAtUnix = statusUpdatedAtUnix;
        this.lastError = lastError;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits the field comparison; as the class is final, the instanceof test
        // admits only StatusReport itself, keeping equals symmetric.
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusReport)) {
            return false;
        }
        // The && chain stops at the first mismatch, comparing primitives with == and reference
        // fields with equals in constructor order.
        StatusReport other2 = (StatusReport) other;
        // Only the two nullable fields go through Intrinsics.areEqual. Every other reference
        // field is dereferenced on this side, so it must be non-null.
        return this.zdtdStatus.equals(other2.zdtdStatus) && this.zapretStatus.equals(other2.zapretStatus) && this.zapret2Status.equals(other2.zapret2Status) && this.byedpiStatus.equals(other2.byedpiStatus) && this.dnscryptStatus.equals(other2.dnscryptStatus) && this.dpitunnelStatus.equals(other2.dpitunnelStatus) && this.singBoxStatus.equals(other2.singBoxStatus) && this.wireProxyStatus.equals(other2.wireProxyStatus) && this.torStatus.equals(other2.torStatus) && this.openVpnStatus.equals(other2.openVpnStatus) && this.mihomoStatus.equals(other2.mihomoStatus) && this.mieruStatus.equals(other2.mieruStatus) && this.tun2ProxyStatus.equals(other2.tun2ProxyStatus) && this.amneziaWgStatus.equals(other2.amneziaWgStatus) && this.t2sStatus.equals(other2.t2sStatus) && Intrinsics.areEqual(this.operaStatus, other2.operaStatus) && this.runtimeState.equals(other2.runtimeState) && this.actualRuntimeState.equals(other2.actualRuntimeState) && this.uiState.equals(other2.uiState) && Intrinsics.areEqual(this.uiRunning, other2.uiRunning) && this.startInProgress == other2.startInProgress && this.stopInProgress == other2.stopInProgress && this.servicesPartial == other2.servicesPartial && this.daemonPid == other2.daemonPid && this.statusUpdatedAtUnix == other2.statusUpdatedAtUnix && this.lastError.equals(other2.lastError);
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running value and multiplies by 31, so field
        // hashes 1 then 2 give 1*31 = 31 and then (2 + 31)*31 = 1023; int overflow wraps silently.
        int hashCode = this.zdtdStatus.hashCode() * 31;
        int hashCode2 = (this.zapretStatus.hashCode() + hashCode) * 31;
        int hashCode3 = (this.zapret2Status.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.byedpiStatus.hashCode() + hashCode3) * 31;
        int hashCode5 = (this.dnscryptStatus.hashCode() + hashCode4) * 31;
        int hashCode6 = (this.dpitunnelStatus.hashCode() + hashCode5) * 31;
        int hashCode7 = (this.singBoxStatus.hashCode() + hashCode6) * 31;
        int hashCode8 = (this.wireProxyStatus.hashCode() + hashCode7) * 31;
        int hashCode9 = (this.torStatus.hashCode() + hashCode8) * 31;
        int hashCode10 = (this.openVpnStatus.hashCode() + hashCode9) * 31;
        int hashCode11 = (this.mihomoStatus.hashCode() + hashCode10) * 31;
        int hashCode12 = (this.mieruStatus.hashCode() + hashCode11) * 31;
        int hashCode13 = (this.tun2ProxyStatus.hashCode() + hashCode12) * 31;
        int hashCode14 = (this.amneziaWgStatus.hashCode() + hashCode13) * 31;
        int hashCode15 = (this.t2sStatus.hashCode() + hashCode14) * 31;
        OperaStatus operaStatus = this.operaStatus;
        // A null operaStatus adds 0 before the three state strings are folded in through
        // hashString with multiplier 31.
        int m = HashCodeUtils.hashString(HashCodeUtils.hashString(HashCodeUtils.hashString((hashCode15 + (operaStatus == null ? 0 : operaStatus.hashCode())) * 31, 31, this.runtimeState), 31, this.actualRuntimeState), 31, this.uiState);
        Boolean bool = this.uiRunning;
        // A null uiRunning likewise adds 0; the three flags follow through hashBoolean in
        // constructor order.
        int flags = HashCodeUtils.hashBoolean(HashCodeUtils.hashBoolean(HashCodeUtils.hashBoolean((m + (bool != null ? bool.hashCode() : 0)) * 31, 31, this.startInProgress), 31, this.stopInProgress), 31, this.servicesPartial);
        // hashInt takes the pid first and the running value second, unlike the other helpers,
        // which take the running value first.
        int numbers = HashCodeUtils.hashLong(TextAndHashUtils.hashInt(this.daemonPid, flags, 31), 31, this.statusUpdatedAtUnix);
        // lastError's hash is added without a final multiplication, so it ends the chain; the same
        // 26 fields are covered as in equals.
        return this.lastError.hashCode() + numbers;
    }

    @Override
    public final String toString() {
        // Fields are read into locals and appended in constructor order as StatusReport(zdtd=...,
        // zapret=..., ...); null references appear as null through StringBuilder.append.
        ProcAggregate procAggregate = this.zdtdStatus;
        ProcAggregate procAggregate2 = this.zapretStatus;
        ProcAggregate procAggregate3 = this.zapret2Status;
        ProcAggregate procAggregate4 = this.byedpiStatus;
        ProcAggregate procAggregate5 = this.dnscryptStatus;
        ProcAggregate procAggregate6 = this.dpitunnelStatus;
        ProcAggregate procAggregate7 = this.singBoxStatus;
        ProcAggregate procAggregate8 = this.wireProxyStatus;
        ProcAggregate procAggregate9 = this.torStatus;
        ProcAggregate procAggregate10 = this.openVpnStatus;
        ProcAggregate procAggregate11 = this.mihomoStatus;
        ProcAggregate procAggregate12 = this.mieruStatus;
        ProcAggregate procAggregate13 = this.tun2ProxyStatus;
        ProcAggregate procAggregate14 = this.amneziaWgStatus;
        ProcAggregate procAggregate15 = this.t2sStatus;
        OperaStatus operaStatus = this.operaStatus;
        String str = this.runtimeState;
        String actual = this.actualRuntimeState;
        String str2 = this.uiState;
        Boolean bool = this.uiRunning;
        boolean z = this.startInProgress;
        boolean z2 = this.stopInProgress;
        boolean z3 = this.servicesPartial;
        int i = this.daemonPid;
        long updatedAt = this.statusUpdatedAtUnix;
        String str3 = this.lastError;
        // The labels such as zdtd and zapret drop the Status suffix that the field names carry.
        StringBuilder sb = new StringBuilder("StatusReport(zdtd=");
        sb.append(procAggregate);
        sb.append(", zapret=");
        sb.append(procAggregate2);
        sb.append(", zapret2=");
        sb.append(procAggregate3);
        sb.append(", byedpi=");
        sb.append(procAggregate4);
        sb.append(", dnscrypt=");
        sb.append(procAggregate5);
        sb.append(", dpitunnel=");
        sb.append(procAggregate6);
        sb.append(", singBox=");
        sb.append(procAggregate7);
        sb.append(", wireProxy=");
        sb.append(procAggregate8);
        sb.append(", tor=");
        sb.append(procAggregate9);
        sb.append(", openVpn=");
        sb.append(procAggregate10);
        sb.append(", mihomo=");
        sb.append(procAggregate11);
        sb.append(", mieru=");
        sb.append(procAggregate12);
        sb.append(", tun2Proxy=");
        sb.append(procAggregate13);
        sb.append(", amneziaWg=");
        sb.append(procAggregate14);
        sb.append(", t2s=");
        sb.append(procAggregate15);
        sb.append(", opera=");
        sb.append(operaStatus);
        sb.append(", runtimeState=");
        // appendFour receives runtimeState's value, the actualRuntimeState label, its value and
        // the uiState label, so uiState's value follows directly.
        TextAndHashUtils.appendFour(sb, str, ", actualRuntimeState=", actual, ", uiState=");
        sb.append(str2);
        sb.append(", uiRunning=");
        sb.append(bool);
        sb.append(", startInProgress=");
        sb.append(z);
        sb.append(", stopInProgress=");
        sb.append(z2);
        sb.append(", servicesPartial=");
        sb.append(z3);
        sb.append(", daemonPid=");
        sb.append(i);
        sb.append(", statusUpdatedAtUnix=");
        // The timestamp is printed as the raw long, with no formatting.
        sb.append(updatedAt);
        sb.append(", lastError=");
        sb.append(str3);
        sb.append(")");
        return sb.toString();
    }
}
