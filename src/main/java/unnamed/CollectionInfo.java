/*
 * Value object with field-wise equality on both counts, a hash built from them and a readable
 * toString.
 */
package unnamed;

/**
 * Row and column counts of a collection.
 */
public final class CollectionInfo {

    public final int rowCount;
    public final int columnCount;

    public CollectionInfo(final int rowCount, final int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CollectionInfo)) {
            return false;
        }
        final CollectionInfo collectionInfo = (CollectionInfo) o;
        if (this.rowCount != collectionInfo.rowCount) {
            return false;
        }
        if (this.columnCount == collectionInfo.columnCount) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * rowCount + columnCount, so 2 rows and 3 columns give 65, and equal
        // instances always hash alike.
        final int intValue = Integer.valueOf(this.rowCount).hashCode();
        return Integer.valueOf(this.columnCount).hashCode() + intValue * 31;
    }

    @Override
    public String toString() {
        // Produces text such as CollectionInfo(rowCount=2, columnCount=3), with the column count
        // and ')' appended by TextAndHashUtils.appendIntChar.
        return TextAndHashUtils.appendIntChar(new StringBuilder("CollectionInfo(rowCount=").append(this.rowCount).append(", columnCount="), this.columnCount, ')');
    }
}
