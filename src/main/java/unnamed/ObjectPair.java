/*
 * Immutable holder of two objects, either of which may be null, with value equality against any
 * PairLike rather than only against ObjectPair.
 */
package unnamed;

public final class ObjectPair implements PairLike {
    public final Object first;
    public final Object second;

    public ObjectPair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object getFirst() {
        return this.first;
    }

    @Override
    public final Object getSecond() {
        return this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        // Both parts are compared with StringUtils2.isEqual; anything that is not a PairLike, null
        // included, is unequal.
        if (obj instanceof PairLike) {
            PairLike pairLike = (PairLike) obj;
            Object otherFirst = pairLike.getFirst();
            if (StringUtils2.isEqual(this.first, otherFirst) && StringUtils2.isEqual(this.second, pairLike.getSecond())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // 31 times the first hash plus the second, with null counting as 0; example: a null first
        // and a second hashing to 5 give 5.
        int iHashCode = (obj != null ? obj.hashCode() : 0) * 31;
        Object obj2 = this.second;
        return iHashCode + (obj2 != null ? obj2.hashCode() : 0);
    }
}
