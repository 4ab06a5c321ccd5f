/*
 * Pairs an Animations value with a long startSize and gives the pair value equality, hashing and a
 * readable form.
 */
package unnamed;

public final class AnimData {
    public final Animations anim;
    public long startSize;

    public AnimData(Animations animations, long j) {
        this.anim = animations;
        this.startSize = j;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AnimData) {
                AnimData animData = (AnimData) o;
                // anim must be the very same instance; startSize is compared through
                // PollRequest.sameId, not with ==.
                if (this.anim == animData.anim && PollRequest.sameId(this.startSize, animData.startSize)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.startSize) + (this.anim.hashCode() * 31);
    }

    public final String toString() {
        // startSize is printed through PollRequest.formatSize rather than as a raw long.
        return "AnimData(anim=" + this.anim + ", startSize=" + PollRequest.formatSize(this.startSize) + ")";
    }
}
