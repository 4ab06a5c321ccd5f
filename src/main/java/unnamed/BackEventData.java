/*
 * Copies a NavigationEvent's touch position, progress, swipe edge and frame time into final fields
 * when constructed, so later changes to the event do not reach this object.
 */
package unnamed;

public final class BackEventData {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackEventData(NavigationEvent navigationEvent) {
        // A null event throws NullPointerException here, before any field is read.
        navigationEvent.getClass();
        float touchX = navigationEvent.touchX;
        float touchY = navigationEvent.touchY;
        float progress = navigationEvent.progress;
        int swipeEdge = navigationEvent.swipeEdge;
        long frameTimeMillis = navigationEvent.frameTimeMillis;
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }

    /**
     * The text is labelled BackEventCompat and lists the five fields in declaration order.
     */
    @Override
    public final String toString() {
        return "BackEventCompat(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ')';
    }
}
