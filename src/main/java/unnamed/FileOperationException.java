/*
 * Builds an IOException whose message names one file, an optional second file and a reason. For
 * example, "a.txt", "b.txt" and "exists" give "a.txt -> b.txt: exists", and a null second file
 * gives "a.txt: exists".
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class FileOperationException extends IOException {
   public FileOperationException(File file, File other, String reason) {
      super(buildMessage(file, other, reason));
   }

   private static String buildMessage(File file, File other, String reason) {
      StringBuilder builder = new StringBuilder(file.toString());
      if (other != null) {
         builder.append(" -> " + other);
      }

      builder.append(": ".concat(reason));
      return builder.toString();
   }
}
