/*
 * Declares four int-to-int mappings named forward, backward, start and end.
 */
package unnamed;

public interface IntMapper {
    int mapForward(int value);
    int mapBackward(int value);
    int mapStart(int value);
    int mapEnd(int value);
}
