/*
 * An immutable value holding a rule split into a type, value, policy and options list. Equality,
 * hashing and text are all built from the four parts.
 */
package unnamed;

import java.util.List;

public final class MihomoRuleParts {
   public final String type;
   public final String value;
   public final String policy;
   public final List options;

   public MihomoRuleParts(String type, String value, String policy, List options) {
      this.type = type;
      this.value = value;
      this.policy = policy;
      this.options = options;
   }

   /**
    * Each field is compared by calling equals on this object's side, so a null type, value, policy
    * or options here throws NullPointerException.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof MihomoRuleParts)) {
         return false;
      } else {
         MihomoRuleParts other = (MihomoRuleParts)o;
         return this.type.equals(other.type)
            && this.value.equals(other.value)
            && this.policy.equals(other.policy)
            && this.options.equals(other.options);
      }
   }

   @Override
   public final int hashCode() {
      // Folds the four fields in declaration order with multiplier 31. The options hash is added
      // last, unmultiplied, covering the same fields equals compares.
      int result = ((this.type.hashCode() * 31 + this.value.hashCode()) * 31 + this.policy.hashCode()) * 31;
      return this.options.hashCode() + result;
   }

   @Override
   public final String toString() {
      return new StringBuilder("MihomoRuleParts(type=").append(this.type).append(", value=").append(this.value).append(", policy=")
         .append(this.policy)
         .append(", options=")
         .append(this.options)
         .append(")")
         .toString();
   }
}
