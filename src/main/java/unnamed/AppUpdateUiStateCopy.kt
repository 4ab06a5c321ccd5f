package unnamed

/**
 * The data-class copy that the Kotlin callers use (`state.copy(checking = true)`): each field not
 * named keeps this state's value.
 */
fun AppUpdateUiState.copy(
    enabled: Boolean = this.enabled,
    languageMode: String = this.languageMode,
    protectorMode: String = this.protectorMode,
    hotspotT2sEnabled: Boolean = this.hotspotT2sEnabled,
    hotspotT2sTarget: String = this.hotspotT2sTarget,
    hotspotT2sSingboxProfile: String = this.hotspotT2sSingboxProfile,
    hotspotT2sWireproxyProfile: String = this.hotspotT2sWireproxyProfile,
    hotspotSingboxProfiles: List<*> = this.hotspotSingboxProfiles,
    hotspotWireproxyProfiles: List<*> = this.hotspotWireproxyProfiles,
    proxyInfoEnabled: Boolean = this.proxyInfoEnabled,
    proxyInfoAppsContent: String = this.proxyInfoAppsContent,
    proxyInfoBusy: Boolean = this.proxyInfoBusy,
    blockedQuicEnabled: Boolean = this.blockedQuicEnabled,
    blockedQuicAppsContent: String = this.blockedQuicAppsContent,
    blockedQuicBusy: Boolean = this.blockedQuicBusy,
    resettingModuleIdentifier: Boolean = this.resettingModuleIdentifier,
    daemonStatusNotificationEnabled: Boolean = this.daemonStatusNotificationEnabled,
    checking: Boolean = this.checking,
    bannerVisible: Boolean = this.bannerVisible,
    urgent: Boolean = this.urgent,
    localVersionName: String = this.localVersionName,
    localVersionCode: Int = this.localVersionCode,
    remoteVersionName: String? = this.remoteVersionName,
    remoteVersionCode: Int? = this.remoteVersionCode,
    releaseTag: String? = this.releaseTag,
    releaseHtmlUrl: String? = this.releaseHtmlUrl,
    downloadUrl: String? = this.downloadUrl,
    downloading: Boolean = this.downloading,
    downloadPercent: Int = this.downloadPercent,
    downloadSpeedBytesPerSec: Long = this.downloadSpeedBytesPerSec,
    downloadedPath: String? = this.downloadedPath,
    needsUnknownSourcesPermission: Boolean = this.needsUnknownSourcesPermission,
    errorText: String? = this.errorText,
): AppUpdateUiState = AppUpdateUiState(
    enabled, languageMode, protectorMode, hotspotT2sEnabled, hotspotT2sTarget, hotspotT2sSingboxProfile,
    hotspotT2sWireproxyProfile, hotspotSingboxProfiles, hotspotWireproxyProfiles, proxyInfoEnabled,
    proxyInfoAppsContent, proxyInfoBusy, blockedQuicEnabled, blockedQuicAppsContent, blockedQuicBusy,
    resettingModuleIdentifier, daemonStatusNotificationEnabled, checking, bannerVisible, urgent,
    localVersionName, localVersionCode, remoteVersionName, remoteVersionCode, releaseTag, releaseHtmlUrl,
    downloadUrl, downloading, downloadPercent, downloadSpeedBytesPerSec, downloadedPath,
    needsUnknownSourcesPermission, errorText
)
