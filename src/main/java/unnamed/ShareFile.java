/*
 * Value object naming a file to share by its path; equality and hashing use only filePath, and the
 * string form always reports an octet-stream mime type that is not stored in a field.
 */
package unnamed;

public final class ShareFile extends Object {
   public final String filePath;

   public ShareFile(String filePath) {
      this.filePath = filePath;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         boolean equal;
         if (other instanceof ShareFile) {
            if (this.filePath.equals(((ShareFile)other).filePath)) {
               equal = true;
            } else {
               equal = false;
            }
         } else {
            equal = false;
         }

         result = equal;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The path's hash is multiplied by 31 and a fixed constant is added; a null path throws here
      // and in equals, since the constructor does not check it.
      return this.filePath.hashCode() * 31 + 1178484637;
   }

   @Override
   public final String toString() {
      return TextAndHashUtils.concat3("ShareFile(filePath=", this.filePath, ", mime=application/octet-stream)");
   }
}
