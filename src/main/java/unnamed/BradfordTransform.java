/*
 * Turns path-data text (command letters followed by numbers) into a list of path node objects, and
 * also carries a kind code with an optional float array. The array constructor sets kind 0, which
 * toString reports by name. The no-arg constructor sets kind 1 and leaves values null.
 * parsePathData finds each command letter and reads the numbers after it into the given instance's
 * values array, doubling the array as it fills. It then groups those numbers into nodes by how
 * many arguments each command takes. The array is shared state: the parse overwrites its earlier
 * contents and may swap it for a larger one.
 */
package unnamed;

import java.util.ArrayList;

public final class BradfordTransform {
    /**
     * Shared kind-0 instance whose nine entries live in values, so any parse that uses this
     * instance as its buffer overwrites them.
     */
    public static final BradfordTransform BRADFORD = new BradfordTransform(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
    /**
     * The array constructor sets 0 and the no-arg constructor sets 1; only 0 changes what toString
     * returns.
     */
    public final int kind;
    /**
     * Also serves as parsePathData's argument buffer, so it must be non-null with at least one
     * slot before a number is stored, because the first write goes to index 0.
     */
    public float[] values;

    public BradfordTransform() {
        this.kind = 1;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "Bradford";
            default:
                // Kind 1, like any other non-zero kind, falls back to Object's identity-based text
                // because the class extends nothing else.
                return super.toString();
        }
    }

    public BradfordTransform(float[] fArr) {
        this.kind = 0;
        this.values = fArr;
    }

    // Parses SVG path data into path nodes, using the transform's array as a growing argument buffer.
    public static ArrayList parsePathData(BradfordTransform transform, String str) {
        ArrayList arrayList = new ArrayList();
        int index = 0;
        int length = str.length();
        // Moves index past leading characters for which StringUtils2.C(ch, 32) is not positive;
        // the next loop drops the same kind of characters from the end by lowering length.
        while (index < length && StringUtils2.C(str.charAt(index), 32) <= 0) {
            index++;
        }
        while (length > index && StringUtils2.C(str.charAt(length - 1), 32) <= 0) {
            length--;
        }
        // Number of arguments stored in values for the current command; it is reset to 0 when a
        // command that takes arguments begins.
        int count = 0;
        while (index < length) {
            int next;
            char command;
            // skip ahead to the next command letter; 'e' belongs to number exponents
            while (true) {
                next = index + 1;
                command = str.charAt(index);
                // OR-ing in 0x20 lowercases an ASCII letter, e.g. 'M' (0x4D) becomes 'm' (0x6D),
                // so one range test covers both cases.
                char lower = (char) (command | ' ');
                // The product is at most zero only when lower lies between 'a' and 'z': for 'm' it
                // is (109-122)*(109-97) = -156, while for the digit '1' it is (49-122)*(49-97) =
                // 3504, so digits, signs and dots are passed over.
                if ((lower - 'z') * (lower - 'a') <= 0 && lower != 'e') {
                    break;
                }
                // Running out of text before a letter sets command to 0, and since next then
                // equals length, the outer loop ends after index = next.
                if (next >= length) {
                    command = 0;
                    break;
                }
                index = next;
            }
            if (command != 0) {
                char lower = (char) (command | ' ');
                // Z and z take no arguments, so no numbers are read and count keeps its old value,
                // which the Z cases never read.
                if (lower != 'z') {
                    // Skips the same characters as the trimming loops so that number reading
                    // starts at the first argument.
                    while (next < length && StringUtils2.C(str.charAt(next), 32) <= 0) {
                        next++;
                    }
                    boolean isArc = lower == 'a';
                    count = 0;
                    float value;
                    do {
                        // arc flags may be written without separators, so they are read one character at a time
                        long packed = (isArc && 3 <= count && count < 5) ? StringUtils2.R(next, Math.min(next + 1, length), str) : StringUtils2.R(next, length, str);
                        // The upper 32 bits of the packed result give the position after the
                        // number, and the lower 32 bits are the float's raw bits.
                        next = (int) (packed >>> 32);
                        value = Float.intBitsToFloat((int) (packed & 4294967295L));
                        // A NaN result stores nothing and also ends the do-while, so it marks the
                        // end of this command's numbers.
                        if (!Float.isNaN(value)) {
                            float[] buffer = transform.values;
                            int newCount = count + 1;
                            buffer[count] = value;
                            // Grows as soon as the array is full, so the next write at index
                            // newCount always fits: with 9 slots, storing the ninth value
                            // (newCount 9) copies everything into an 18-slot array.
                            if (newCount >= buffer.length) {
                                float[] grown = new float[newCount * 2];
                                System.arraycopy(buffer, 0, grown, 0, buffer.length);
                                transform.values = grown;
                            }
                            count = newCount;
                        }
                        // Skips commas and the characters the trimming test accepts, so "1,2" and
                        // "1 2" yield the same two numbers.
                        while (next < length && (StringUtils2.C(str.charAt(next), 32) <= 0 || str.charAt(next) == ',')) {
                            next++;
                        }
                    } while (next < length && !Float.isNaN(value));
                }
                // Read only after the loop, because growth may have replaced values with a new
                // array.
                float[] args = transform.values;
                switch (command) {
                    case 'A': {
                        // Arguments are taken in groups of seven and a trailing partial group is
                        // dropped: count 9 gives last 2, so one ArcTo is built from args 0-6 and
                        // args 7 and 8 are ignored. A flag is true for any value Float.compare
                        // does not find equal to 0.0f, which includes -0.0f.
                        int last = count - 7;
                        for (int n = 0; n <= last; n += 7) {
                            arrayList.add(new ArcTo(args[n], args[n + 1], args[n + 2], Float.compare(args[n + 3], 0.0f) != 0, Float.compare(args[n + 4], 0.0f) != 0, args[n + 5], args[n + 6]));
                        }
                        break;
                    }
                    case 'C': {
                        int last = count - 6;
                        for (int n = 0; n <= last; n += 6) {
                            arrayList.add(new CurveTo(args[n], args[n + 1], args[n + 2], args[n + 3], args[n + 4], args[n + 5]));
                        }
                        break;
                    }
                    case 'H': {
                        int last = count - 1;
                        // Each single argument becomes its own node; count 0 gives last -1 and
                        // adds nothing.
                        for (int n = 0; n <= last; n++) {
                            arrayList.add(new HorizontalLineTo(args[n]));
                        }
                        break;
                    }
                    case 'L': {
                        int last = count - 2;
                        for (int n = 0; n <= last; n += 2) {
                            arrayList.add(new LineTo(args[n], args[n + 1]));
                        }
                        break;
                    }
                    case 'M': {
                        int last = count - 2;
                        // With fewer than two arguments nothing is added; otherwise the first pair
                        // becomes a MoveTo and each later pair a LineTo, e.g. count 6 gives one
                        // MoveTo and two LineTo nodes.
                        if (last >= 0) {
                            arrayList.add(new MoveTo(args[0], args[1]));
                            for (int n = 2; n <= last; n += 2) {
                                arrayList.add(new LineTo(args[n], args[n + 1]));
                            }
                        }
                        break;
                    }
                    case 'Q': {
                        int last = count - 4;
                        for (int n = 0; n <= last; n += 4) {
                            arrayList.add(new QuadTo(args[n], args[n + 1], args[n + 2], args[n + 3]));
                        }
                        break;
                    }
                    case 'S': {
                        int last = count - 4;
                        for (int n = 0; n <= last; n += 4) {
                            arrayList.add(new SmoothCurveTo(args[n], args[n + 1], args[n + 2], args[n + 3]));
                        }
                        break;
                    }
                    case 'T': {
                        int last = count - 2;
                        for (int n = 0; n <= last; n += 2) {
                            arrayList.add(new SmoothQuadTo(args[n], args[n + 1]));
                        }
                        break;
                    }
                    case 'V': {
                        int last = count - 1;
                        for (int n = 0; n <= last; n++) {
                            arrayList.add(new VerticalLineTo(args[n]));
                        }
                        break;
                    }
                    case 'Z':
                    case 'z': {
                        arrayList.add(ClosePath.c);
                        break;
                    }
                    // Lowercase commands build the Relative node types, grouping their arguments
                    // the same way as the uppercase forms.
                    case 'a': {
                        int last = count - 7;
                        for (int n = 0; n <= last; n += 7) {
                            arrayList.add(new RelativeArcTo(args[n], args[n + 1], args[n + 2], Float.compare(args[n + 3], 0.0f) != 0, Float.compare(args[n + 4], 0.0f) != 0, args[n + 5], args[n + 6]));
                        }
                        break;
                    }
                    case 'c': {
                        int last = count - 6;
                        for (int n = 0; n <= last; n += 6) {
                            arrayList.add(new RelativeCurveTo(args[n], args[n + 1], args[n + 2], args[n + 3], args[n + 4], args[n + 5]));
                        }
                        break;
                    }
                    case 'h': {
                        int last = count - 1;
                        for (int n = 0; n <= last; n++) {
                            arrayList.add(new RelativeHorizontalLineTo(args[n]));
                        }
                        break;
                    }
                    case 'l': {
                        int last = count - 2;
                        for (int n = 0; n <= last; n += 2) {
                            arrayList.add(new RelativeLineTo(args[n], args[n + 1]));
                        }
                        break;
                    }
                    case 'm': {
                        int last = count - 2;
                        // As with M, extra pairs after a relative move continue as relative line
                        // segments.
                        if (last >= 0) {
                            arrayList.add(new RelativeMoveTo(args[0], args[1]));
                            for (int n = 2; n <= last; n += 2) {
                                arrayList.add(new RelativeLineTo(args[n], args[n + 1]));
                            }
                        }
                        break;
                    }
                    case 'q': {
                        int last = count - 4;
                        for (int n = 0; n <= last; n += 4) {
                            arrayList.add(new RelativeQuadTo(args[n], args[n + 1], args[n + 2], args[n + 3]));
                        }
                        break;
                    }
                    case 's': {
                        int last = count - 4;
                        for (int n = 0; n <= last; n += 4) {
                            arrayList.add(new RelativeSmoothCurveTo(args[n], args[n + 1], args[n + 2], args[n + 3]));
                        }
                        break;
                    }
                    case 't': {
                        int last = count - 2;
                        for (int n = 0; n <= last; n += 2) {
                            arrayList.add(new RelativeSmoothQuadTo(args[n], args[n + 1]));
                        }
                        break;
                    }
                    case 'v': {
                        int last = count - 1;
                        for (int n = 0; n <= last; n++) {
                            arrayList.add(new RelativeVerticalLineTo(args[n]));
                        }
                        break;
                    }
                    // Reached for letters outside the handled set, such as 'B', which throws with
                    // the message "Unknown command for: B".
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                // Resumes scanning where number reading stopped; for Z or z that is the character
                // right after the letter.
                index = next;
            } else {
                index = next;
            }
        }
        // The list is empty when the text holds no command letters.
        return arrayList;
    }
}
