/*
 * Value type pairing a profile name with an enabled flag, with equality, hashing and text form
 * built from both fields.
 */
package unnamed;

public final class SingBoxProfileChoice {
   public final String name;
   public final boolean enabled;

   public SingBoxProfileChoice(String name, boolean enabled) {
      // getClass throws NullPointerException on a null name, so every instance holds a non-null
      // name.
      name.getClass();
      this.name = name;
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SingBoxProfileChoice)) {
         return false;
      }
      SingBoxProfileChoice choice = (SingBoxProfileChoice) other;
      if (!StringUtils2.equalsSafe(this.name, choice.name)) {
         return false;
      }
      return this.enabled == choice.enabled;
   }

   @Override
   public final int hashCode() {
      int result = this.name.hashCode() * 31;
      return Boolean.hashCode(this.enabled) + result;
   }

   @Override
   public final String toString() {
      return "SingBoxProfileChoice(name=" + this.name + ", enabled=" + this.enabled + ")";
   }
}
