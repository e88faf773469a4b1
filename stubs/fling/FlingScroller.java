// Stand-in for AndroidX core's auto-scroll clock under the name the app imports: the times of one
// scroll and its progress from 0 to 1 over durationMillis; pixelScale is the signed speed.
package fling;

public final class FlingScroller {
    public long startTime;
    /** -1 while the scroll has not been asked to stop. */
    public long endTime = -1L;
    public long lastTime;
    public float stopValue;
    public int durationMillis = 500;
    public float pixelScale;

    public float interpolate(long now) {
        if (now < startTime) {
            return 0.0f;
        }
        float progress = (now - startTime) / (float) durationMillis;
        return Math.min(1.0f, progress);
    }
}
