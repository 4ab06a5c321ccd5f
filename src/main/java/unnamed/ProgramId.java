/*
 * Wraps a program id string as a value with equality, hashing and a Program(programId=...) string
 * form.
 */
package unnamed;

public final class ProgramId extends ProgramIdBase {
   public final String programId;

   public ProgramId(String programId) {
      // getClass throws NullPointerException for a null id, so programId is never null.
      programId.getClass();
      this.programId = programId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean equal = true;
         if (!(other instanceof ProgramId)) {
            return false;
         } else {
            // Equality is decided by StringUtils2.equalValues on the two ids, while hashCode uses
            // the id's String hash.
            if (!StringUtils2.equalValues(this.programId, ((ProgramId)other).programId)) {
               equal = false;
            }

            return equal;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.programId.hashCode();
   }

   @Override
   public final String toString() {
      return TextAndHashUtils.concat3("Program(programId=", this.programId, ")");
   }
}
