/*
 * Holds one proxy preset: display title, type, category, description and YAML text, with value
 * equality over all five fields. Instances are built once, and none of the fields can change
 * afterwards.
 */
package unnamed;

public final class MihomoProxyPreset {
    public final String category;
    public final String description;
    public final String title;
    public final String type;
    public final String yaml;

    public MihomoProxyPreset(String str, String str2, String str3, String str4, String str5) {
        this.title = str;
        this.type = str2;
        this.category = str3;
        this.description = str4;
        // getClass() throws NullPointerException when yaml is null, so a preset always holds YAML
        // text; the other four strings are stored without a check.
        str5.getClass();
        this.yaml = str5;
    }

    /**
     * All five fields take part. title, type, category and description are dereferenced, so they
     * must be non-null; yaml is compared through Objects.equals.
     */
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MihomoProxyPreset) {
                MihomoProxyPreset mihomoProxyPreset = (MihomoProxyPreset) o;
                if (this.title.equals(mihomoProxyPreset.title) && this.type.equals(mihomoProxyPreset.type) && this.category.equals(mihomoProxyPreset.category) && this.description.equals(mihomoProxyPreset.description) && java.util.Objects.equals(this.yaml, mihomoProxyPreset.yaml)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A 31-multiplier polynomial over title, type, category and description, with yaml's hash
        // added last. Equal presets by equals therefore hash alike.
        return this.yaml.hashCode() + (((this.title.hashCode() * 31 + this.type.hashCode()) * 31 + this.category.hashCode()) * 31 + this.description.hashCode()) * 31;
    }

    public final String toString() {
        // Builds one StringBuilder across three helper calls, giving MihomoProxyPreset(title=...,
        // type=..., category=..., description=..., yaml=...).
        StringBuilder concatFive = TextAndHashUtils.concatFive("MihomoProxyPreset(title=", this.title, ", type=", this.type, ", category=");
        TextAndHashUtils.appendFour(concatFive, this.category, ", description=", this.description, ", yaml=");
        return TextAndHashUtils.appendTwoStrings(concatFive, this.yaml, ")");
    }
}
