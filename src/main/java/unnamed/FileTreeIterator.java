/*
 * Walks the file tree under config.b using a stack of per-directory iterators. The constructor
 * seeds the stack with a directory iterator or a single-file ej0, or sets f to 2 when the root is
 * neither. Each call to a peeks at the top iterator and asks it for the next file. Exhausted
 * iterators are popped, and subdirectories get a new iterator pushed so the walk descends. The
 * first file that stops the loop becomes g with f set to 1; an empty stack sets f to 2.
 * createIterator picks fj0 or dj0 by the ordinal of config.c.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Objects;

public final class FileTreeIterator extends z {
    public final ij0 config;
    public final ArrayDeque stack;

    public FileTreeIterator(ij0 config) {
        super();
        this.config = config;
        this.stack = new ArrayDeque();
        File root = (File)config.b;
        if (root.isDirectory()) {
            this.stack.push(this.createIterator(root));
        } else if (root.isFile()) {
            this.stack.push(new ej0(Objects.requireNonNull(root)));
        } else {
            this.f = 2;
        }
    }

    @Override
    public final void a() {
        File file;
        while(true) {
            ArrayDeque stack = this.stack;
            hj0 state = (hj0)stack.peek();
            if (state == null) {
                file = null;
                break;
            }

            file = state.a();
            if (file == null) {
                stack.pop();
            } else {
                // A file is returned rather than descended into when it equals the top iterator's
                // a, when it is not a directory, or when the stack has reached Integer.MAX_VALUE
                // entries.
                if (file.equals(state.a) || !file.isDirectory() || stack.size() >= 2147483647) {
                    break;
                }

                stack.push(this.createIterator(file));
            }
        }
        if (file != null) {
            g = file;
            f = 1;
        } else {
            f = 2;
        }
    }

    public final cj0 createIterator(File dir) {
        cj0 iterator;
        // Only ordinals 0 and 1 produce an iterator. Any other value calls c.p() and returns null.
        switch (((jj0)config.c).ordinal()) {
            case 0:
                iterator = new fj0(Objects.requireNonNull(dir));
                return iterator;
            case 1:
                iterator = new dj0(Objects.requireNonNull(dir));
                return iterator;
            default:
                c.p();
                return null;
        }
    }
}
