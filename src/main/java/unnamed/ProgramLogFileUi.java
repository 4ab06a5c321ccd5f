/*
 * Value holder for one log file entry, with title, path and size in bytes; equality, hashing and
 * the text form all use all three fields.
 */
package unnamed;

public final class ProgramLogFileUi {
    public final String title;
    public final String path;
    public final long sizeBytes;

    /**
     * The size comes first in the parameter list even though it is last in equals and toString.
     */
    public ProgramLogFileUi(long sizeBytes, String title, String path) {
        this.title = title;
        this.path = path;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Calling equals on title and path throws NullPointerException if either field of this
            // instance is null.
            return (obj instanceof ProgramLogFileUi) && this.title.equals(((ProgramLogFileUi) obj).title) && this.path.equals(((ProgramLogFileUi) obj).path) && this.sizeBytes == ((ProgramLogFileUi) obj).sizeBytes;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Given title hash t and path hash p, the result is (t*31+p)*31 plus Long.hashCode(size),
        // and int overflow wraps around.
        int result = (this.title.hashCode() * 31 + this.path.hashCode()) * 31;
        return Long.hashCode(this.sizeBytes) + result;
    }

    @Override
    public final String toString() {
        return "ProgramLogFileUi(title=" + this.title + ", path=" + this.path + ", sizeBytes=" + this.sizeBytes + ")";
    }
}
