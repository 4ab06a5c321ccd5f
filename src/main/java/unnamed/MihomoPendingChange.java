/*
 * Immutable value describing a pending change, whose equality, hash and text all use the six
 * strings. yaml must be non-null; addProxyToDefaultGroup may be null.
 */
package unnamed;

public final class MihomoPendingChange {
    public final String id;
    public final String title;
    public final String message;
    public final String detail;
    public final String yaml;
    public final String addProxyToDefaultGroup;

    public MihomoPendingChange(String id, String title, String message, String detail, String yaml, String addProxyToDefaultGroup) {
        // getClass throws NullPointerException for a null yaml, making it the only field checked
        // at construction.
        yaml.getClass();
        this.id = id;
        this.title = title;
        this.message = message;
        this.detail = detail;
        this.yaml = yaml;
        this.addProxyToDefaultGroup = addProxyToDefaultGroup;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof MihomoPendingChange) {
                MihomoPendingChange mihomoPendingChange = (MihomoPendingChange) object;
                // id, title, message and detail are compared by calling equals on this object's
                // values. Together with hashCode, this means they must be non-null even though the
                // constructor does not check them.
                if (!this.id.equals(mihomoPendingChange.id) || !this.title.equals(mihomoPendingChange.title) || !this.message.equals(mihomoPendingChange.message) || !this.detail.equals(mihomoPendingChange.detail) || !java.util.Objects.equals(this.yaml, mihomoPendingChange.yaml) || !java.util.Objects.equals(this.addProxyToDefaultGroup, mihomoPendingChange.addProxyToDefaultGroup)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Usual 31-multiplier mix over the fields in declaration order. A null
        // addProxyToDefaultGroup adds 0, which agrees with Objects.equals treating two nulls as
        // equal.
        int hash = (((((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.message.hashCode()) * 31 + this.detail.hashCode()) * 31 + this.yaml.hashCode())) * 31;
        String str = this.addProxyToDefaultGroup;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Produces text such as MihomoPendingChange(id=a, title=b, message=c, detail=d, yaml=e,
        // addProxyToDefaultGroup=null) when the last field is null.
        StringBuilder concatFive = TextAndHashUtils.concatFive("MihomoPendingChange(id=", this.id, ", title=", this.title, ", message=");
        TextAndHashUtils.appendFour(concatFive, this.message, ", detail=", this.detail, ", yaml=");
        concatFive.append(this.yaml);
        concatFive.append(", addProxyToDefaultGroup=");
        concatFive.append(this.addProxyToDefaultGroup);
        concatFive.append(")");
        return concatFive.toString();
    }
}
