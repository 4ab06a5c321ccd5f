package unnamed;

import java.io.File;

/** Hands out its file on the first call only, then returns null. */
public final class OneShotFile extends FileSource {
    public boolean consumed;

    /**
     * After the first call this always returns null, so every later caller must handle null.
     */
    @Override // unnamed.FileSource
    public final File getFile() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.file;
    }

    public OneShotFile(File file) {
        super(file);
    }
}
