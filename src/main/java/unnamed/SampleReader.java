/*
 * Reads a sample at pos of the given size into dest and returns an int.
 */
package unnamed;

public interface SampleReader {
    public int readSample(RectInt dest, long pos, int size);

}
