/*
 * Walks a directory one level deep: the first call to next returns the root, later calls return
 * its direct children one at a time, and null is returned once they run out.
 */
package unnamed;

import java.io.File;

public final class FileIterator extends BaseFileIterator {
    public boolean started;
    public File[] children;
    public int index;

    @Override
    public final File next() {
        boolean started = this.started;
        File root = this.root;
        // The root itself is returned first, then its direct children.
        if (!started) {
            this.started = true;
            return root;
        }
        File[] children = this.children;
        if (children != null && index >= children.length) {
            return null;
        }
        // Children are listed on the second call and kept in the field; a null or empty listing
        // returns null.
        if (children == null) {
            File[] files = root.listFiles();
            this.children = files;
            if (files == null || files.length == 0) {
                return null;
            }
        }
        File[] current = this.children;
        current.getClass();
        return current[index++];
    }

    public FileIterator(File file) {
        super(file);
    }
}
