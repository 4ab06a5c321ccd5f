/*
 * Holds one parsed list entry as its raw text together with its name, type and summary strings.
 * equals and hashCode compare all four strings by content.
 */
package unnamed;

public final class YamlListBlock {
   public final String raw;
   public final String name;
   public final String type;
   public final String summary;

   public YamlListBlock(String raw, String name, String type, String summary) {
      this.raw = raw;
      this.name = name;
      this.type = type;
      this.summary = summary;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         // Fields are compared with String.equals on this instance's values, so each field is
         // expected to be non-null.
         return true;
      } else if (other instanceof YamlListBlock && this.raw.equals(((YamlListBlock) other).raw) && this.name.equals(((YamlListBlock) other).name) && this.type.equals(((YamlListBlock) other).type) && this.summary.equals(((YamlListBlock) other).summary)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the four field hashes left to right with multiplier 31, so the same strings in
      // different fields usually hash differently.
      return ((this.raw.hashCode() * 31 + this.name.hashCode()) * 31 + this.type.hashCode()) * 31 + this.summary.hashCode();
   }

   @Override
   public final String toString() {
      String raw = this.raw;
      String name = this.name;
      String type = this.type;
      String summary = this.summary;
      // The label written into the output does not match this class's name.
      StringBuilder builder = new StringBuilder("MihomoYamlListBlock(raw=");
      StringBuilder appended = builder.append(raw);
      appended.append(", name=");
      appended.append(name);
      appended.append(", type=");
      appended.append(type);
      appended.append(", summary=");
      appended.append(summary);
      appended.append(')');
      return builder.toString();
   }
}
