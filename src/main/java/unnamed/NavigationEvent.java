/*
 * Immutable value holding one back-gesture sample (swipe edge, progress, touch coordinates and
 * frame time), with equality, hashing and text built from all five fields.
 */
package unnamed;

public final class NavigationEvent {
    public final int swipeEdge;
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    public NavigationEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            if (NavigationEvent.class != other.getClass()) {
                return false;
            } else {
                NavigationEvent event = (NavigationEvent)other;
                // Floats are compared with ==, so a NaN field makes an event unequal even to a
                // copy of itself, although the same instance still matches through the identity
                // check above.
                return this.touchX == event.touchX && this.touchY == event.touchY && this.progress == event.progress && this.swipeEdge == event.swipeEdge ? this.frameTimeMillis == event.frameTimeMillis : false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds touchX, touchY, progress and swipeEdge in that order through the helper calls with
        // factor 31, then adds the frame time's hash.
        int result = Float.hashCode(this.touchX) * 31;
        result = TextAndHashUtils.hashFloat(this.touchY, result, 31);
        result = TextAndHashUtils.hashFloat(this.progress, result, 31);
        result = TextAndHashUtils.hashInt(this.swipeEdge, result, 31);
        return result + Long.hashCode(this.frameTimeMillis);
    }

    @Override
    public final String toString() {
        return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}
