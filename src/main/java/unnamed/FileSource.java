/*
 * Wraps a File given at construction; subclasses supply the File to use through resolve().
 */
package unnamed;

import java.io.File;

public abstract class FileSource {
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }

    public abstract File resolve();
}
