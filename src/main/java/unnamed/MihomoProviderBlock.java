/*
 * Immutable value holding one provider entry: the raw text plus its parsed name, type, url, path,
 * interval, behavior, health-check flag, format, proxy, size limit and the two filters. Equality,
 * hashing and the string form all cover every one of the thirteen fields.
 */
package unnamed;

public final class MihomoProviderBlock {
    public final String behavior;
    public final String excludeFilter;
    public final String filter;
    public final String format;
    public final boolean healthCheck;
    public final String interval;
    public final String name;
    public final String path;
    public final String proxy;
    public final String raw;
    public final String sizeLimit;
    public final String type;
    public final String url;

    /**
     * Every String argument must be non-null, because equals and hashCode call methods on each
     * field without null checks.
     */
    public MihomoProviderBlock(String raw, String name, String type, String url, String path, String interval, String behavior, boolean healthCheck, String format, String proxy, String sizeLimit, String filter, String excludeFilter) {
        this.raw = raw;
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
        this.filter = filter;
        this.excludeFilter = excludeFilter;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (obj instanceof MihomoProviderBlock) {
            MihomoProviderBlock mihomoProviderBlock = (MihomoProviderBlock) obj;
            // Fields are compared in constructor order with short-circuiting, so the first
            // mismatch ends the comparison.
            return raw.equals(mihomoProviderBlock.raw) && name.equals(mihomoProviderBlock.name) && type.equals(mihomoProviderBlock.type) && url.equals(mihomoProviderBlock.url) && path.equals(mihomoProviderBlock.path) && interval.equals(mihomoProviderBlock.interval) && behavior.equals(mihomoProviderBlock.behavior) && healthCheck == mihomoProviderBlock.healthCheck && format.equals(mihomoProviderBlock.format) && proxy.equals(mihomoProviderBlock.proxy) && sizeLimit.equals(mihomoProviderBlock.sizeLimit) && filter.equals(mihomoProviderBlock.filter) && excludeFilter.equals(mihomoProviderBlock.excludeFilter);
        }
        return false;
    }

    @Override
    public final int hashCode() {

        int result = raw.hashCode();
        // healthCheck is boxed to Boolean here, which hashes to 1231 for true and 1237 for false.
        for (Object field : new Object[]{name, type, url, path, interval, behavior, healthCheck, format, proxy, sizeLimit, filter}) {
            // Standard 31-multiplier fold: with raw hashing to 1 and name to 2, the first step
            // gives 1*31+2=33.
            result = result * 31 + field.hashCode();
        }
        // excludeFilter is folded in last, outside the loop, with the same multiplier.
        return excludeFilter.hashCode() + result * 31;
    }

    @Override
    public final String toString() {

        // Each label literal precedes the field it names, giving MihomoProviderBlock(raw=...,
        // name=..., ..., excludeFilter=...).
        StringBuilder concatFive = TextAndHashUtils.concatFive("MihomoProviderBlock(raw=", this.raw, ", name=", this.name, ", type=");
        TextAndHashUtils.appendFour(concatFive, this.type, ", url=", this.url, ", path=");
        TextAndHashUtils.appendFour(concatFive, this.path, ", interval=", this.interval, ", behavior=");
        concatFive.append(this.behavior);
        concatFive.append(", healthCheck=");
        concatFive.append(this.healthCheck);
        concatFive.append(", format=");
        TextAndHashUtils.appendFour(concatFive, this.format, ", proxy=", this.proxy, ", sizeLimit=");
        TextAndHashUtils.appendFour(concatFive, this.sizeLimit, ", filter=", this.filter, ", excludeFilter=");
        return TextAndHashUtils.appendTwoStrings(concatFive, this.excludeFilter, ")");
    }
}
