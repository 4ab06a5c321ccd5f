/*
 * A final FileOperationException subclass that passes two files and a message unchanged to its
 * superclass.
 */
package unnamed;

import java.io.File;

public final class PathedFile extends FileOperationException {
   public PathedFile(File file, File otherFile, String message) {
      super(file, otherFile, message);
   }
}
