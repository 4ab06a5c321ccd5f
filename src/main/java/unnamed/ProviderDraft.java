/*
 * An immutable value that holds a provider's settings in 34 fields: basic fields, fields starting
 * with override, and three filter fields. Strings hold text as given and booleans hold switch
 * states; nothing is parsed or checked here. equals, hashCode and toString each cover all 34
 * fields in declaration order, so a new field must be added to the constructor and to all three
 * methods, or equal drafts could hash differently.
 */
package unnamed;

// fields: basic
public final class ProviderDraft {
    /**
     * Numeric-looking values such as interval, sizeLimit and healthTimeout are Strings, so empty
     * or non-numeric text is stored and compared like any other text.
     */
    public final String name;
    public final String type;
    public final String url;
    public final String path;
    public final String interval;
    public final String behavior;
    /**
     * healthCheck and healthLazy are plain booleans, compared with == in equals and hashed through
     * mixFlag.
     */
    public final boolean healthCheck;
    public final String format;
    public final String proxy;
    public final String sizeLimit;
    /**
     * The two header values are separate fields, compared and printed on their own.
     */
    public final String headerUserAgent;
    public final String headerAuthorization;
    public final String healthUrl;
    public final String healthInterval;
    public final String healthTimeout;
    public final boolean healthLazy;
    public final String healthExpectedStatus;

    // fields: override
    public final String overridePrefix;
    /**
     * The override group has 14 fields, five booleans and nine Strings, all passed by position.
     */
    public final String overrideSuffix;
    public final boolean overrideTfo;
    public final boolean overrideMptcp;
    public final boolean overrideUdp;
    public final boolean overrideUdpOverTcp;
    public final String overrideDown;
    public final String overrideUp;
    public final boolean overrideSkipCertVerify;
    public final String overrideDialerProxy;
    public final String overrideInterfaceName;
    public final String overrideRoutingMark;
    public final String overrideIpVersion;
    public final String overrideProxyName;

    /**
     * Three filter Strings close the field list; excludeType, the last one, is handled separately
     * in hashCode.
     */
    public final String filter;
    public final String excludeFilter;
    public final String excludeType;

    /**
     * All 34 values are positional, and neighbouring Strings can be swapped without a compile
     * error, so callers must follow the declared order exactly.
     */
    public ProviderDraft(
            String name,
            String type,
            String url,
            String path,
            String interval,
            String behavior,
            boolean healthCheck,
            String format,
            String proxy,
            String sizeLimit,
            String headerUserAgent,
            String headerAuthorization,
            String healthUrl,
            String healthInterval,
            String healthTimeout,
            boolean healthLazy,
            String healthExpectedStatus,
            String overridePrefix,
            String overrideSuffix,
            boolean overrideTfo,
            boolean overrideMptcp,
            boolean overrideUdp,
            boolean overrideUdpOverTcp,
            String overrideDown,
            String overrideUp,
            boolean overrideSkipCertVerify,
            String overrideDialerProxy,
            String overrideInterfaceName,
            String overrideRoutingMark,
            String overrideIpVersion,
            String overrideProxyName,
            String filter,
            String excludeFilter,
            String excludeType
    ) {
        // References are stored as given, and nulls are accepted at this point.
        this.name = name;
        this.type = type;
        this.url = url;
        this.path = path;
        this.interval = interval;
        this.behavior = behavior;
        this.healthCheck = healthCheck;
        this.format = format;
        this.proxy = proxy;
        this.sizeLimit = sizeLimit;
        this.headerUserAgent = headerUserAgent;
        this.headerAuthorization = headerAuthorization;
        this.healthUrl = healthUrl;
        this.healthInterval = healthInterval;
        this.healthTimeout = healthTimeout;
        this.healthLazy = healthLazy;
        this.healthExpectedStatus = healthExpectedStatus;

        this.overridePrefix = overridePrefix;
        this.overrideSuffix = overrideSuffix;
        this.overrideTfo = overrideTfo;
        this.overrideMptcp = overrideMptcp;
        this.overrideUdp = overrideUdp;
        this.overrideUdpOverTcp = overrideUdpOverTcp;
        this.overrideDown = overrideDown;
        this.overrideUp = overrideUp;
        this.overrideSkipCertVerify = overrideSkipCertVerify;
        this.overrideDialerProxy = overrideDialerProxy;
        this.overrideInterfaceName = overrideInterfaceName;
        this.overrideRoutingMark = overrideRoutingMark;
        this.overrideIpVersion = overrideIpVersion;
        this.overrideProxyName = overrideProxyName;

        this.filter = filter;
        this.excludeFilter = excludeFilter;
        this.excludeType = excludeType;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance returns true before any field is read.
        if (this == o) return true;
        // instanceof also rejects null, and because the class is final only ProviderDraft
        // instances pass.
        if (!(o instanceof ProviderDraft)) return false;
        ProviderDraft that = (ProviderDraft) o;

        // Intrinsics.areEqual is null-safe: two null Strings are equal, and a null and a non-null
        // String are not. The chain follows declaration order and stops at the first difference.
        return kotlin.jvm.internal.Intrinsics.areEqual(name, that.name)
                && kotlin.jvm.internal.Intrinsics.areEqual(type, that.type)
                && kotlin.jvm.internal.Intrinsics.areEqual(url, that.url)
                && kotlin.jvm.internal.Intrinsics.areEqual(path, that.path)
                && kotlin.jvm.internal.Intrinsics.areEqual(interval, that.interval)
                && kotlin.jvm.internal.Intrinsics.areEqual(behavior, that.behavior)
                && healthCheck == that.healthCheck
                && kotlin.jvm.internal.Intrinsics.areEqual(format, that.format)
                && kotlin.jvm.internal.Intrinsics.areEqual(proxy, that.proxy)
                && kotlin.jvm.internal.Intrinsics.areEqual(sizeLimit, that.sizeLimit)
                && kotlin.jvm.internal.Intrinsics.areEqual(headerUserAgent, that.headerUserAgent)
                && kotlin.jvm.internal.Intrinsics.areEqual(headerAuthorization, that.headerAuthorization)
                && kotlin.jvm.internal.Intrinsics.areEqual(healthUrl, that.healthUrl)
                && kotlin.jvm.internal.Intrinsics.areEqual(healthInterval, that.healthInterval)
                && kotlin.jvm.internal.Intrinsics.areEqual(healthTimeout, that.healthTimeout)
                && healthLazy == that.healthLazy
                && kotlin.jvm.internal.Intrinsics.areEqual(healthExpectedStatus, that.healthExpectedStatus)

                && kotlin.jvm.internal.Intrinsics.areEqual(overridePrefix, that.overridePrefix)
                && kotlin.jvm.internal.Intrinsics.areEqual(overrideSuffix, that.overrideSuffix)
                && overrideTfo == that.overrideTfo
                && overrideMptcp == that.overrideMptcp
                && overrideUdp == that.overrideUdp
                && overrideUdpOverTcp == that.overrideUdpOverTcp
                && kotlin.jvm.internal.Intrinsics.areEqual(overrideDown, that.overrideDown)
                && kotlin.jvm.internal.Intrinsics.areEqual(overrideUp, that.overrideUp)
                && overrideSkipCertVerify == that.overrideSkipCertVerify
                && kotlin.jvm.internal.Intrinsics.areEqual(overrideDialerProxy, that.overrideDialerProxy)
                && kotlin.jvm.internal.Intrinsics.areEqual(overrideInterfaceName, that.overrideInterfaceName)
                && kotlin.jvm.internal.Intrinsics.areEqual(overrideRoutingMark, that.overrideRoutingMark)
                && kotlin.jvm.internal.Intrinsics.areEqual(overrideIpVersion, that.overrideIpVersion)
                && kotlin.jvm.internal.Intrinsics.areEqual(overrideProxyName, that.overrideProxyName)
                && kotlin.jvm.internal.Intrinsics.areEqual(filter, that.filter)
                && kotlin.jvm.internal.Intrinsics.areEqual(excludeFilter, that.excludeFilter)
                && kotlin.jvm.internal.Intrinsics.areEqual(excludeType, that.excludeType);
    }

    @Override
    public int hashCode() {
        // name.hashCode() is called directly, so hashCode needs a non-null name. Example: name "a"
        // starts the result at 97 * 31 = 3007.
        int result = name.hashCode() * 31;
        // Each step folds the next field into the running result with the constant 31, in the same
        // field order as equals; reordering steps changes hash values but not equality.
        result = HashMixer.mix(result, 31, type);
        result = HashMixer.mix(result, 31, url);
        result = HashMixer.mix(result, 31, path);
        result = HashMixer.mix(result, 31, interval);
        result = HashMixer.mix(result, 31, behavior);
        // Boolean fields go through mixFlag instead of mix.
        result = HashMixer.mixFlag(result, 31, healthCheck);
        result = HashMixer.mix(result, 31, format);
        result = HashMixer.mix(result, 31, proxy);
        result = HashMixer.mix(result, 31, sizeLimit);
        result = HashMixer.mix(result, 31, headerUserAgent);
        result = HashMixer.mix(result, 31, headerAuthorization);
        result = HashMixer.mix(result, 31, healthUrl);
        result = HashMixer.mix(result, 31, healthInterval);
        result = HashMixer.mix(result, 31, healthTimeout);
        result = HashMixer.mixFlag(result, 31, healthLazy);
        result = HashMixer.mix(result, 31, healthExpectedStatus);

        // Override fields are folded in the same order in which equals compares them.
        result = HashMixer.mix(result, 31, overridePrefix);
        result = HashMixer.mix(result, 31, overrideSuffix);
        result = HashMixer.mixFlag(result, 31, overrideTfo);
        result = HashMixer.mixFlag(result, 31, overrideMptcp);
        result = HashMixer.mixFlag(result, 31, overrideUdp);
        result = HashMixer.mixFlag(result, 31, overrideUdpOverTcp);
        result = HashMixer.mix(result, 31, overrideDown);
        result = HashMixer.mix(result, 31, overrideUp);
        result = HashMixer.mixFlag(result, 31, overrideSkipCertVerify);
        result = HashMixer.mix(result, 31, overrideDialerProxy);
        result = HashMixer.mix(result, 31, overrideInterfaceName);
        result = HashMixer.mix(result, 31, overrideRoutingMark);
        result = HashMixer.mix(result, 31, overrideIpVersion);
        result = HashMixer.mix(result, 31, overrideProxyName);

        // filter and excludeFilter go through mix; excludeType is handled in the return.
        result = HashMixer.mix(result, 31, filter);
        result = HashMixer.mix(result, 31, excludeFilter);
        // excludeType is added last without a mix step, and it too must be non-null because its
        // hashCode is called directly.
        return excludeType.hashCode() + result;
    }

    @Override
    public String toString() {
        // Prints every field as name=value in declaration order; a null String prints as null.
        return "MihomoProviderDraft(" +
                "name=" + name +
                ", type=" + type +
                ", url=" + url +
                ", path=" + path +
                ", interval=" + interval +
                ", behavior=" + behavior +
                ", healthCheck=" + healthCheck +
                ", format=" + format +
                ", proxy=" + proxy +
                ", sizeLimit=" + sizeLimit +
                ", headerUserAgent=" + headerUserAgent +
                ", headerAuthorization=" + headerAuthorization +
                ", healthUrl=" + healthUrl +
                ", healthInterval=" + healthInterval +
                ", healthTimeout=" + healthTimeout +
                ", healthLazy=" + healthLazy +
                ", healthExpectedStatus=" + healthExpectedStatus +

                ", overridePrefix=" + overridePrefix +
                ", overrideSuffix=" + overrideSuffix +
                ", overrideTfo=" + overrideTfo +
                ", overrideMptcp=" + overrideMptcp +
                ", overrideUdp=" + overrideUdp +
                ", overrideUdpOverTcp=" + overrideUdpOverTcp +
                ", overrideDown=" + overrideDown +
                ", overrideUp=" + overrideUp +
                ", overrideSkipCertVerify=" + overrideSkipCertVerify +
                ", overrideDialerProxy=" + overrideDialerProxy +
                ", overrideInterfaceName=" + overrideInterfaceName +
                ", overrideRoutingMark=" + overrideRoutingMark +
                ", overrideIpVersion=" + overrideIpVersion +
                ", overrideProxyName=" + overrideProxyName +

                ", filter=" + filter +
                ", excludeFilter=" + excludeFilter +
                ", excludeType=" + excludeType +
                ")";
    }
}
