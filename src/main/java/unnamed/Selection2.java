/*
 * Immutable value holding a selection's start and end anchors and whether the handles are crossed.
 * It has value-based equality, hashing and text form, plus a copy helper that builds a new
 * instance and can keep chosen anchors from an earlier one.
 */
package unnamed;

public final class Selection2 {
    public final AnchorInfo start;
    public final AnchorInfo end;
    public final boolean handlesCrossed;

    public Selection2(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Selection2)) {
            return false;
        }
        Selection2 o = (Selection2)other;
        if (!StringUtils2.areEqual(this.start, o.start)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.end, o.end)) {
            return false;
        }
        return this.handlesCrossed == o.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        // Folds start, end and handlesCrossed with multiplier 31 as (start*31 + end)*31 + crossed.
        // It dereferences both anchors, so they must be non-null here.
        return Boolean.hashCode(this.handlesCrossed) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ")";
    }

    // Bits of mask select which of start and end are taken from previous.
    public static Selection2 copy(Selection2 previous, AnchorInfo start, AnchorInfo end, boolean handlesCrossed, int mask) {
        // For example, mask 1 keeps previous.start with the given end, mask 3 keeps both previous
        // anchors, and mask 0 uses the given anchors. handlesCrossed always comes from the
        // argument.
        if ((mask & 1) != 0) {
            start = previous.start;
        }
        if ((mask & 2) != 0) {
            end = previous.end;
        }
        // With mask 0, previous is otherwise unread, so this call is what makes a null previous
        // throw.
        previous.getClass();
        return new Selection2(start, end, handlesCrossed);
    }
}
