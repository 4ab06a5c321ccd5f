/*
 * Buffers list edits and writes them to writer.output as opcodes only when needed. Skips and
 * pending items build up in skipCount and pendingItems, and removals build up in removeIndex and
 * removeCount. flushRemove calls flushPending before writing its own opcode, and skipOne flushes
 * removals first, so opcodes reach the output in the order the edits were made. seek writes
 * forward moves measured from position and keeps position up to date.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingEdits {
    public final EditBuffer buffer;
    public ComposeWriter writer;
    public final zo0 source;
    public int position;
    public int removeCount;
    public int skipCount;
    public final ArrayList pendingItems;
    public int removeIndex;
    public boolean dirty;
    public int moveFrom;
    public int moveTo;
    public boolean isFirst;

    public PendingEdits(zo0 source, ComposeWriter writer) {
        this.source = source;
        this.writer = writer;
        buffer = new EditBuffer();
        isFirst = true;
        pendingItems = new ArrayList();
        removeIndex = -1;
        moveFrom = -1;
        moveTo = -1;
    }

    public final void skipOne() {
        flushRemove();
        ArrayList arrayList = pendingItems;
        if (!arrayList.isEmpty()) {
            arrayList.remove(arrayList.size() - 1);
        } else {
            skipCount++;
        }
    }

    public final void flushPending() {
        int i = skipCount;
        if (i > 0) {
            ComposeWriter composeWriter = writer;
            ot1 writer2 = composeWriter.output;
            OpCodeWriter writer3 = OpCodeSkip.INSTANCE;
            writer2.writeOp(writer3);
            // The count goes at intIndex minus the start held by the last groups entry;
            // flushRemove and seek use the same offset for their first argument.
            writer2.intData[writer2.intIndex - writer2.groups[writer2.groupIndex - 1].start] = i;
            skipCount = 0;
        }
        ArrayList arrayList = pendingItems;
        if (!arrayList.isEmpty()) {
            ComposeWriter composeWriter2 = writer;
            // Items are copied to an array in insertion order so they can all be written under one
            // list opcode; the list is then cleared.
            Object[] objArr = new Object[arrayList.size()];
            int size = objArr.length;
            for (int a3 = 0; a3 < size; a3++) {
                objArr[a3] = arrayList.get(a3);
            }
            int length = objArr.length;
            if (length != 0) {
                ot1 writer4 = composeWriter2.output;
                OpCodeWriter writer5 = OpCodeList.INSTANCE;
                writer4.writeOp(writer5);
                CloseUtils.insertItems(writer4, 0, objArr);
            }
            arrayList.clear();
        }
    }

    public final void flushRemove() {
        int a = removeCount;
        if (a > 0) {
            int removeIdx = removeIndex;
            // A non-negative removeIndex selects the two-argument form (index, count). Otherwise
            // the three-argument form writes moveFrom, moveTo and the count, and both move fields
            // are reset to -1.
            if (removeIdx >= 0) {
                flushPending();
                ComposeWriter composeWriter = writer;
                ot1 writer2 = composeWriter.output;
                OpCodeWriter writer3 = PairLayout.INSTANCE;
                writer2.writeOp(writer3);
                int i1 = writer2.intIndex - writer2.groups[writer2.groupIndex - 1].start;
                int[] data = writer2.intData;
                data[i1] = removeIdx;
                data[i1 + 1] = a;
                removeIndex = -1;
            } else {
                int dest = moveTo;
                int src = moveFrom;
                flushPending();
                ComposeWriter composeWriter2 = writer;
                ot1 writer4 = composeWriter2.output;
                OpCodeWriter writer5 = OpCodeRemove.INSTANCE;
                writer4.writeOp(writer5);
                int i2 = writer4.intIndex - writer4.groups[writer4.groupIndex - 1].start;
                int[] data2 = writer4.intData;
                data2[i2 + 1] = dest;
                data2[i2] = src;
                data2[i2 + 2] = a;
                moveFrom = -1;
                moveTo = -1;
            }
            removeCount = 0;
        }
    }

    public final void seek(boolean atEnd) {
        hj2 table = source.G;
        int target = atEnd ? table.end : table.start;
        int delta = target - position;
        if (delta < 0) {
            // A backward target is only logged. delta stays negative, so no opcode is written and
            // position does not change.
            Log2.error("Tried to seek backward");
        }
        // Example: with position 3 and a target of 10, one seek of 7 is written and position
        // becomes 10; a delta of 0 writes nothing.
        if (delta > 0) {
            ComposeWriter composeWriter = writer;
            ot1 writer2 = composeWriter.output;
            OpCodeWriter writer3 = OpCodeSeek.INSTANCE;
            writer2.writeOp(writer3);
            writer2.intData[writer2.intIndex - writer2.groups[writer2.groupIndex - 1].start] = delta;
            position = target;
        }
    }

    public final void remove(int index, int count) {
        // A count of zero or less is ignored before the index is even checked.
        if (count > 0) {
            boolean valid = true;
            if (index < 0) {
                valid = false;
            }
            if (!valid) {
                Log2.error("Invalid remove index " + index);
            }

            int currentRemove = removeIndex;
            // Consecutive removes at the same index merge: remove(4, 2) followed by remove(4, 3)
            // leaves one pending removal of 5 at index 4. A different index flushes the earlier
            // removal first.
            if (currentRemove == index) {
                removeCount += count;
                return;
            }
            flushRemove();
            removeIndex = index;
            removeCount = count;
        }
    }
}
