/*
 * Immutable snapshot for a settings and app-update screen: feature switches with their busy flags,
 * hotspot profile choices with the lists to pick from, local and remote version data, release and
 * download fields, and an error text. A changed state is built by the static copy, which takes a
 * value for every field plus two bitmasks saying which values to keep from an existing instance.
 * Value equality covers all 33 fields. hashCode and toString walk the same fields in declaration
 * order, so adding or removing a field means touching the constructor, copy (a new mask bit),
 * equals, hashCode and toString together.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is public and final and nothing here mutates an instance, so each change produces a
 * new object through the constructor or copy.
 */
public final class AppUpdateUiState {
    public final boolean enabled;
    public final String languageMode;

    public final String protectorMode;

    public final boolean hotspotT2sEnabled;
    public final String hotspotT2sTarget;
    public final String hotspotT2sSingboxProfile;
    public final String hotspotT2sWireproxyProfile;
    /**
     * Raw lists stored by reference; the constructor rejects null for both, and equals and
     * hashCode use the lists' own element equality and hashCode, so a list changed after
     * construction also changes this state's hash.
     */
    public final List hotspotSingboxProfiles;
    public final List hotspotWireproxyProfiles;

    public final boolean proxyInfoEnabled;
    public final String proxyInfoAppsContent;
    public final boolean proxyInfoBusy;

    public final boolean blockedQuicEnabled;
    public final String blockedQuicAppsContent;
    public final boolean blockedQuicBusy;

    public final boolean resettingModuleIdentifier;
    public final boolean daemonStatusNotificationEnabled;

    public final boolean checking;
    public final boolean bannerVisible;
    public final boolean urgent;

    public final String localVersionName;
    public final int localVersionCode;
    public final String remoteVersionName;
    /**
     * Boxed so it can be null, unlike the primitive localVersionCode; equals compares it with
     * Intrinsics.areEqual and hashCode counts null as 0.
     */
    public final Integer remoteVersionCode;

    public final String releaseTag;
    public final String releaseHtmlUrl;
    public final String downloadUrl;

    public final boolean downloading;
    public final int downloadPercent;
    public final long downloadSpeedBytesPerSec;
    public final String downloadedPath;

    public final boolean needsUnknownSourcesPermission;

    /**
     * Nullable, like the remote version, release, download URL and path fields; it is the only
     * field whose keep-bit lives in the second mask of copy.
     */
    public final String errorText;

    /**
     * Assigns every argument as given, with no copying or range checks; only the two profile lists
     * are checked, and a null there throws NullPointerException before any field is set.
     */
    public AppUpdateUiState(
            boolean enabled, String languageMode, String protectorMode,
            boolean hotspotT2sEnabled, String hotspotT2sTarget, String hotspotT2sSingboxProfile, String hotspotT2sWireproxyProfile,
            List hotspotSingboxProfiles, List hotspotWireproxyProfiles,
            boolean proxyInfoEnabled, String proxyInfoAppsContent, boolean proxyInfoBusy, boolean blockedQuicEnabled,
            String blockedQuicAppsContent, boolean blockedQuicBusy, boolean resettingModuleIdentifier,
            boolean daemonStatusNotificationEnabled, boolean checking, boolean bannerVisible, boolean urgent,
            String localVersionName, int localVersionCode, String remoteVersionName, Integer remoteVersionCode,
            String releaseTag, String releaseHtmlUrl, String downloadUrl, boolean downloading, int downloadPercent,
            long downloadSpeedBytesPerSec, String downloadedPath, boolean needsUnknownSourcesPermission,
            String errorText) {
        Objects.requireNonNull(hotspotSingboxProfiles);
        Objects.requireNonNull(hotspotWireproxyProfiles);
        this.enabled = enabled;
        this.languageMode = languageMode;
        this.protectorMode = protectorMode;
        this.hotspotT2sEnabled = hotspotT2sEnabled;
        this.hotspotT2sTarget = hotspotT2sTarget;
        this.hotspotT2sSingboxProfile = hotspotT2sSingboxProfile;
        this.hotspotT2sWireproxyProfile = hotspotT2sWireproxyProfile;
        this.hotspotSingboxProfiles = hotspotSingboxProfiles;
        this.hotspotWireproxyProfiles = hotspotWireproxyProfiles;
        this.proxyInfoEnabled = proxyInfoEnabled;
        this.proxyInfoAppsContent = proxyInfoAppsContent;
        this.proxyInfoBusy = proxyInfoBusy;
        this.blockedQuicEnabled = blockedQuicEnabled;
        this.blockedQuicAppsContent = blockedQuicAppsContent;
        this.blockedQuicBusy = blockedQuicBusy;
        this.resettingModuleIdentifier = resettingModuleIdentifier;
        this.daemonStatusNotificationEnabled = daemonStatusNotificationEnabled;
        this.checking = checking;
        this.bannerVisible = bannerVisible;
        this.urgent = urgent;
        this.localVersionName = localVersionName;
        this.localVersionCode = localVersionCode;
        this.remoteVersionName = remoteVersionName;
        this.remoteVersionCode = remoteVersionCode;
        this.releaseTag = releaseTag;
        this.releaseHtmlUrl = releaseHtmlUrl;
        this.downloadUrl = downloadUrl;
        this.downloading = downloading;
        this.downloadPercent = downloadPercent;
        this.downloadSpeedBytesPerSec = downloadSpeedBytesPerSec;
        this.downloadedPath = downloadedPath;
        this.needsUnknownSourcesPermission = needsUnknownSourcesPermission;
        this.errorText = errorText;
    }

    /**
     * Builds a new state where each field comes from the source instance if its bit is set, or
     * else from the matching argument, so the arguments for kept fields are ignored. Bits in
     * copyFlags follow declaration order, with value 1 for enabled through the sign bit for
     * needsUnknownSourcesPermission, and bit 1 of copyFlags2 covers errorText. Example: to change
     * only checking, pass copyFlags = -131073 (every bit but 131072) and copyFlags2 = 1; all other
     * fields are then taken from the source and only the checking argument is used.
     */
    public static AppUpdateUiState copy(AppUpdateUiState appUpdateUiState, boolean enabled,
                                        String languageMode, String protectorMode,
                                        boolean hotspotT2sEnabled, String t2sTarget, String singboxProfile,
                                        String wireproxyProfile, List singboxProfiles, List wireproxyProfiles,
                                        boolean proxyInfoEnabled, String proxyInfoApps, boolean proxyInfoBusy,
                                        boolean blockedQuicEnabled, String blockedQuicApps, boolean blockedQuicBusy,
                                        boolean resettingModuleIdentifier, boolean daemonStatusNotification,
                                        boolean checking, boolean bannerVisible, boolean urgent,
                                        String localVersionName, int localVersionCode, String remoteVersionName,
                                        Integer remoteVersionCode, String releaseTag, String releaseHtmlUrl,
                                        String downloadUrl, boolean downloading, int downloadPercent,
                                        long downloadSpeedBytesPerSec, String downloadedPath,
                                        boolean needsUnknownSourcesPermission, String errorText, int copyFlags,
                                        int copyFlags2) {
        boolean copyEnabled;
        String copyLanguageMode;
        String copyProtectorMode;
        boolean copyT2sEnabled;
        String copyT2sTarget;
        String copySingboxProfile;
        String copyWireproxyProfile;
        List copySingboxProfiles;
        List copyWireproxyProfiles;
        boolean copyProxyInfoEnabled;
        String copyProxyInfoApps;
        boolean copyProxyInfoBusy;
        boolean copyBlockedQuicEnabled;
        String copyBlockedQuicApps;
        boolean copyBlockedQuicBusy;
        boolean copyResettingModuleIdentifier;
        boolean copyDaemonStatusNotification;
        boolean copyChecking;
        boolean copyBannerVisible;
        boolean copyUrgent;
        String copyLocalVersionName;
        int copyLocalVersionCode;
        String copyRemoteVersionName;
        Integer copyRemoteVersionCode;
        String copyReleaseTag;
        String copyReleaseHtmlUrl;
        String copyDownloadUrl;
        boolean copyDownloading;
        int copyDownloadPercent;
        long copyDownloadSpeed;
        String copyDownloadedPath;
        boolean copyNeedsUnknownSourcesPermission;
        String copyErrorText;

        // Each line from here tests the next power of two: 1 enabled, 2 languageMode, 4
        // protectorMode, 8 hotspotT2sEnabled, 16 target, 32 sing-box profile, and so on doubling
        // per field.
        copyEnabled = (copyFlags & 1) != 0 ? appUpdateUiState.enabled : enabled;
        copyLanguageMode = (copyFlags & 2) != 0 ? appUpdateUiState.languageMode : languageMode;
        copyProtectorMode = (copyFlags & 4) != 0 ? appUpdateUiState.protectorMode : protectorMode;
        copyT2sEnabled = (copyFlags & 8) != 0 ? appUpdateUiState.hotspotT2sEnabled : hotspotT2sEnabled;
        copyT2sTarget = (copyFlags & 16) != 0 ? appUpdateUiState.hotspotT2sTarget : t2sTarget;
        copySingboxProfile = (copyFlags & 32) != 0 ? appUpdateUiState.hotspotT2sSingboxProfile : singboxProfile;
        // Bits 64, 128 and 256 pick the wireproxy profile name and the two profile lists.
        if ((copyFlags & 64) != 0) {
            copyWireproxyProfile = appUpdateUiState.hotspotT2sWireproxyProfile;
        } else {
            copyWireproxyProfile = wireproxyProfile;
        }
        if ((copyFlags & 128) != 0) {
            copySingboxProfiles = appUpdateUiState.hotspotSingboxProfiles;
        } else {
            copySingboxProfiles = singboxProfiles;
        }
        if ((copyFlags & 256) != 0) {
            copyWireproxyProfiles = appUpdateUiState.hotspotWireproxyProfiles;
        } else {
            copyWireproxyProfiles = wireproxyProfiles;
        }
        // Bits 512 to 16384 cover the proxy-info and blocked-QUIC triples, each as enabled, apps
        // content, busy.
        copyProxyInfoEnabled = (copyFlags & 512) != 0 ? appUpdateUiState.proxyInfoEnabled : proxyInfoEnabled;
        if ((copyFlags & 1024) != 0) {
            copyProxyInfoApps = appUpdateUiState.proxyInfoAppsContent;
        } else {
            copyProxyInfoApps = proxyInfoApps;
        }
        copyProxyInfoBusy = (copyFlags & 2048) != 0 ? appUpdateUiState.proxyInfoBusy : proxyInfoBusy;
        copyBlockedQuicEnabled = (copyFlags & 4096) != 0 ? appUpdateUiState.blockedQuicEnabled : blockedQuicEnabled;
        if ((copyFlags & 8192) != 0) {
            copyBlockedQuicApps = appUpdateUiState.blockedQuicAppsContent;
        } else {
            copyBlockedQuicApps = blockedQuicApps;
        }
        copyBlockedQuicBusy = (copyFlags & 16384) != 0 ? appUpdateUiState.blockedQuicBusy : blockedQuicBusy;
        copyResettingModuleIdentifier = (copyFlags & 32768) != 0 ? appUpdateUiState.resettingModuleIdentifier : resettingModuleIdentifier;
        copyDaemonStatusNotification = (copyFlags & 65536) != 0 ? appUpdateUiState.daemonStatusNotificationEnabled : daemonStatusNotification;
        // Bits 131072, 262144 and 524288 select checking, bannerVisible and urgent; the version
        // fields follow from 1048576 to 8388608.
        copyChecking = (copyFlags & 131072) != 0 ? appUpdateUiState.checking : checking;
        copyBannerVisible = (copyFlags & 262144) != 0 ? appUpdateUiState.bannerVisible : bannerVisible;
        copyUrgent = (copyFlags & 524288) != 0 ? appUpdateUiState.urgent : urgent;
        copyLocalVersionName = (copyFlags & 1048576) != 0 ? appUpdateUiState.localVersionName : localVersionName;
        copyLocalVersionCode = (copyFlags & 2097152) != 0 ? appUpdateUiState.localVersionCode : localVersionCode;
        copyRemoteVersionName = (copyFlags & 4194304) != 0 ? appUpdateUiState.remoteVersionName : remoteVersionName;
        copyRemoteVersionCode = (copyFlags & 8388608) != 0 ? appUpdateUiState.remoteVersionCode : remoteVersionCode;
        copyReleaseTag = (copyFlags & 16777216) != 0 ? appUpdateUiState.releaseTag : releaseTag;
        copyReleaseHtmlUrl = (copyFlags & 33554432) != 0 ? appUpdateUiState.releaseHtmlUrl : releaseHtmlUrl;
        if ((copyFlags & 67108864) != 0) {
            copyDownloadUrl = appUpdateUiState.downloadUrl;
        } else {
            copyDownloadUrl = downloadUrl;
        }
        copyDownloading = (copyFlags & 134217728) != 0 ? appUpdateUiState.downloading : downloading;
        copyDownloadPercent = (copyFlags & 268435456) != 0 ? appUpdateUiState.downloadPercent : downloadPercent;
        if ((copyFlags & 536870912) != 0) {
            copyDownloadSpeed = appUpdateUiState.downloadSpeedBytesPerSec;
        } else {
            copyDownloadSpeed = downloadSpeedBytesPerSec;
        }
        if ((copyFlags & 1073741824) != 0) {
            copyDownloadedPath = appUpdateUiState.downloadedPath;
        } else {
            copyDownloadedPath = downloadedPath;
        }
        // -2147483648 is bit 31, the sign bit, which exhausts the 32 bits of copyFlags; that is
        // why errorText, the 33rd field, needs a second mask.
        if ((copyFlags & -2147483648) != 0) {
            copyNeedsUnknownSourcesPermission = appUpdateUiState.needsUnknownSourcesPermission;
        } else {
            copyNeedsUnknownSourcesPermission = needsUnknownSourcesPermission;
        }
        // Only bit 1 of copyFlags2 is read; higher bits have no effect.
        copyErrorText = (copyFlags2 & 1) != 0 ? appUpdateUiState.errorText : errorText;
        // The checks run on the values already chosen, so a null sing-box or wireproxy profile
        // name, profile list or apps content throws NullPointerException whether it came from the
        // source or from an argument.
        Objects.requireNonNull(appUpdateUiState);
        Objects.requireNonNull(copySingboxProfile);
        Objects.requireNonNull(copyWireproxyProfile);
        Objects.requireNonNull(copySingboxProfiles);
        Objects.requireNonNull(copyWireproxyProfiles);
        Objects.requireNonNull(copyProxyInfoApps);
        Objects.requireNonNull(copyBlockedQuicApps);
        // Arguments are passed in the constructor's declaration order; a mismatch between two
        // adjacent fields of the same type would compile but swap their values.
        return new AppUpdateUiState(copyEnabled, copyLanguageMode, copyProtectorMode, copyT2sEnabled, copyT2sTarget, copySingboxProfile, copyWireproxyProfile, copySingboxProfiles, copyWireproxyProfiles, copyProxyInfoEnabled, copyProxyInfoApps, copyProxyInfoBusy, copyBlockedQuicEnabled, copyBlockedQuicApps, copyBlockedQuicBusy, copyResettingModuleIdentifier, copyDaemonStatusNotification, copyChecking, copyBannerVisible, copyUrgent, copyLocalVersionName, copyLocalVersionCode, copyRemoteVersionName, copyRemoteVersionCode, copyReleaseTag, copyReleaseHtmlUrl, copyDownloadUrl, copyDownloading, copyDownloadPercent, copyDownloadSpeed, copyDownloadedPath, copyNeedsUnknownSourcesPermission, copyErrorText);
    }

    public boolean getNeedsUnknownSourcesPermission() {
        return this.needsUnknownSourcesPermission;
    }

    /**
     * Compares all 33 fields; the String fields compared with their own equals must be non-null on
     * this instance, while the nullable ones go through Intrinsics.areEqual, which treats two
     * nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once without checking any field.
        if (this != other) {
            if (other instanceof AppUpdateUiState) {
                AppUpdateUiState state = (AppUpdateUiState) other;
                // The && chain stops at the first differing field, so cheap boolean checks
                // interleaved with strings cost little when states differ early.
                return this.enabled == state.enabled &&
                        this.languageMode.equals(state.languageMode) &&
                        this.protectorMode.equals(state.protectorMode) &&
                        this.hotspotT2sEnabled == state.hotspotT2sEnabled &&
                        this.hotspotT2sTarget.equals(state.hotspotT2sTarget) &&
                        this.hotspotT2sSingboxProfile.equals(state.hotspotT2sSingboxProfile) &&
                        this.hotspotT2sWireproxyProfile.equals(state.hotspotT2sWireproxyProfile) &&
                        Intrinsics.areEqual(this.hotspotSingboxProfiles, state.hotspotSingboxProfiles) &&
                        Intrinsics.areEqual(this.hotspotWireproxyProfiles, state.hotspotWireproxyProfiles) &&
                        this.proxyInfoEnabled == state.proxyInfoEnabled &&
                        this.proxyInfoAppsContent.equals(state.proxyInfoAppsContent) &&
                        this.proxyInfoBusy == state.proxyInfoBusy &&
                        this.blockedQuicEnabled == state.blockedQuicEnabled &&
                        this.blockedQuicAppsContent.equals(state.blockedQuicAppsContent) &&
                        this.blockedQuicBusy == state.blockedQuicBusy &&
                        this.resettingModuleIdentifier == state.resettingModuleIdentifier &&
                        this.daemonStatusNotificationEnabled == state.daemonStatusNotificationEnabled &&
                        this.checking == state.checking &&
                        this.bannerVisible == state.bannerVisible &&
                        this.urgent == state.urgent &&
                        this.localVersionName.equals(state.localVersionName) &&
                        this.localVersionCode == state.localVersionCode &&
                        Intrinsics.areEqual(this.remoteVersionName, state.remoteVersionName) &&
                        Intrinsics.areEqual(this.remoteVersionCode, state.remoteVersionCode) &&
                        Intrinsics.areEqual(this.releaseTag, state.releaseTag) &&
                        Intrinsics.areEqual(this.releaseHtmlUrl, state.releaseHtmlUrl) &&
                        Intrinsics.areEqual(this.downloadUrl, state.downloadUrl) &&
                        this.downloading == state.downloading &&
                        this.downloadPercent == state.downloadPercent &&
                        this.downloadSpeedBytesPerSec == state.downloadSpeedBytesPerSec &&
                        Intrinsics.areEqual(this.downloadedPath, state.downloadedPath) &&
                        this.needsUnknownSourcesPermission == state.needsUnknownSourcesPermission &&
                        Intrinsics.areEqual(this.errorText, state.errorText);
            }
            // Reached for null and for any object that is not an AppUpdateUiState, since
            // instanceof is false for both.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds fields in declaration order with multiplier 31. Boolean.hashCode gives 1231 for
        // true and 1237 for false, so the seed is 38161 when enabled is true and 38347 when false.
        int h = Boolean.hashCode(this.enabled) * 31;
        int c = HashCodeUtils.hashString(h, 31, this.languageMode);
        int c2 = HashCodeUtils.hashString(c, 31, this.protectorMode);
        int c3 = HashCodeUtils.hashBoolean(c2, 31, this.hotspotT2sEnabled);
        int c4 = HashCodeUtils.hashString(c3, 31, this.hotspotT2sTarget);
        int c5 = HashCodeUtils.hashString(c4, 31, this.hotspotT2sSingboxProfile);
        int c6 = HashCodeUtils.hashString(c5, 31, this.hotspotT2sWireproxyProfile);
        // List.hashCode mixes the element hashes, so two lists with equal elements in the same
        // order hash alike, in line with Intrinsics.areEqual in equals.
        int listHash = (this.hotspotSingboxProfiles.hashCode() + c6) * 31;
        int listHash2 = this.hotspotWireproxyProfiles.hashCode();
        int c7 = HashCodeUtils.hashString(HashCodeUtils.hashBoolean((listHash2 + listHash) * 31, 31, this.proxyInfoEnabled), 31, this.proxyInfoAppsContent);
        int c8 = HashCodeUtils.hashString(HashCodeUtils.hashBoolean(HashCodeUtils.hashBoolean(c7, 31, this.proxyInfoBusy), 31, this.blockedQuicEnabled), 31, this.blockedQuicAppsContent);
        int c9 = HashCodeUtils.hashBoolean(HashCodeUtils.hashBoolean(HashCodeUtils.hashBoolean(HashCodeUtils.hashBoolean(c8, 31, this.blockedQuicBusy), 31, this.resettingModuleIdentifier), 31, this.daemonStatusNotificationEnabled), 31, this.checking);
        int c10 = HashCodeUtils.hashString(HashCodeUtils.hashBoolean(HashCodeUtils.hashBoolean(c9, 31, this.bannerVisible), 31, this.urgent), 31, this.localVersionName);
        int c11 = TextAndHashUtils.hashInt(this.localVersionCode, c10, 31);
        // From here each nullable field adds 0 when null or its hashCode otherwise, then the sum
        // is multiplied by 31 before the next field.
        int hashCode = (c11 + (this.remoteVersionName == null ? 0 : this.remoteVersionName.hashCode())) * 31;
        int hashCode2 = (hashCode + (this.remoteVersionCode == null ? 0 : this.remoteVersionCode.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (this.releaseTag == null ? 0 : this.releaseTag.hashCode())) * 31;
        int hashCode4 = (hashCode3 + (this.releaseHtmlUrl == null ? 0 : this.releaseHtmlUrl.hashCode())) * 31;
        int c12 = HashCodeUtils.hashBoolean((hashCode4 + (this.downloadUrl == null ? 0 : this.downloadUrl.hashCode())) * 31, 31, this.downloading);
        // The long speed and the int percent are folded in the same declaration order that equals
        // compares them.
        int c13 = HashCodeUtils.hashLong(TextAndHashUtils.hashInt(this.downloadPercent, c12, 31), 31, this.downloadSpeedBytesPerSec);
        int c14 = HashCodeUtils.hashBoolean((c13 + (this.downloadedPath == null ? 0 : this.downloadedPath.hashCode())) * 31, 31, this.needsUnknownSourcesPermission);
        int hashCode5 = this.errorText == null ? 0 : this.errorText.hashCode();
        // errorText, the last field, is added without a final multiply by 31, so a null errorText
        // leaves c14 as the result.
        return c14 + hashCode5;
    }

    /**
     * Produces AppUpdateUiState(name=value, ...) with fields in declaration order and a closing
     * parenthesis; null fields appended directly print as the text null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AppUpdateUiState(enabled=").append(this.enabled).append(", languageMode=").append(this.languageMode).append(", protectorMode=").append(this.protectorMode).append(", hotspotT2sEnabled=").append(this.hotspotT2sEnabled).append(", hotspotT2sTarget=");
        // The label strings passed in carry the next field names, so the text still reads as
        // name=value pairs around the helper call.
        TextAndHashUtils.appendFour(sb, this.hotspotT2sTarget, ", hotspotT2sSingboxProfile=", this.hotspotT2sSingboxProfile, ", hotspotT2sWireproxyProfile=");
        sb.append(this.hotspotT2sWireproxyProfile).append(", hotspotSingboxProfiles=").append(this.hotspotSingboxProfiles).append(", hotspotWireproxyProfiles=").append(this.hotspotWireproxyProfiles).append(", proxyInfoEnabled=").append(this.proxyInfoEnabled).append(", proxyInfoAppsContent=").append(this.proxyInfoAppsContent);
        sb.append(", proxyInfoBusy=").append(this.proxyInfoBusy).append(", blockedQuicEnabled=").append(this.blockedQuicEnabled).append(", blockedQuicAppsContent=").append(this.blockedQuicAppsContent).append(", blockedQuicBusy=").append(this.blockedQuicBusy).append(", resettingModuleIdentifier=").append(this.resettingModuleIdentifier).append(", daemonStatusNotificationEnabled=").append(this.daemonStatusNotificationEnabled);
        sb.append(", checking=").append(this.checking).append(", bannerVisible=").append(this.bannerVisible).append(", urgent=").append(this.urgent).append(", localVersionName=").append(this.localVersionName).append(", localVersionCode=").append(this.localVersionCode).append(", remoteVersionName=").append(this.remoteVersionName);
        sb.append(", remoteVersionCode=").append(this.remoteVersionCode).append(", releaseTag=");
        // The helper call ends on the downloadUrl label, which is why the next line appends only
        // the URL value.
        TextAndHashUtils.appendFour(sb, this.releaseTag, ", releaseHtmlUrl=", this.releaseHtmlUrl, ", downloadUrl=");
        sb.append(this.downloadUrl);
        sb.append(", downloading=").append(this.downloading).append(", downloadPercent=").append(this.downloadPercent).append(", downloadSpeedBytesPerSec=").append(this.downloadSpeedBytesPerSec).append(", downloadedPath=").append(this.downloadedPath).append(", needsUnknownSourcesPermission=").append(this.needsUnknownSourcesPermission);
        sb.append(", errorText=").append(this.errorText).append(")");
        return sb.toString();
    }
}
