/*
 * Wraps a failure raised while running a numbered op, and keeps the two yk1 values, the mk1 source
 * and the op number alongside the cause. getMessage builds a report with a header naming the op
 * number, then the lines produced by a c20 sequence, cut with hy.R0(50, ...) and joined with
 * newlines, and finally passes the whole text through bo2.M.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OpExecutionException extends RuntimeException {
    public final yk1 first;
    public final yk1 second;
    public final mk1 source;
    public final int opNumber;

    public OpExecutionException(yk1 first, yk1 second, mk1 source, int opNumber, Exception cause) {
        super(cause);
        this.first = first;
        this.second = second;
        this.source = source;
        this.opNumber = opNumber;
    }

    @Override
    public final String getMessage() {
        StringBuilder sb = new StringBuilder("\n            |Failed to execute op number ");
        sb.append(this.opNumber);
        sb.append(":\n            |");
        kf2 iterator = rw1.x(new c20(this, null));
        List lines;
        // Collects the sequence into a list: an empty sequence gives tg0.f, one element gives xm.Y
        // of it, and more elements give an ArrayList.
        if (!iterator.hasNext()) {
            lines = tg0.f;
        } else {
            Object firstLine = iterator.next();
            if (!iterator.hasNext()) {
                lines = xm.Y(firstLine);
            } else {
                ArrayList arrayList = new ArrayList();
                arrayList.add(firstLine);
                while (iterator.hasNext()) {
                    arrayList.add(iterator.next());
                }
                lines = arrayList;
            }
        }
        sb.append(hy.H0(hy.R0(50, lines), "\n", null, null, null, 62));
        sb.append("\n            ");
        return bo2.M(sb.toString());
    }
}
