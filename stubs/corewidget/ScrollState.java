// Stands in for androidx.core's AutoScrollHelper.ClampedScroller: the ramp of an auto-scroll.
package corewidget;

public class ScrollState {
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1;
    public long deltaTime;
    public float stopValue;
    public float velocity;

    /** The ramp value at a time: up to 0.5 while running, then down to 1 after the stop. */
    public float valueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0f;
        }
        if (stopTime < 0 || currentTime < stopTime) {
            return 0.5f * Math.min(1f, (currentTime - startTime) / (float) rampUpDuration);
        }
        return (1 - stopValue) + stopValue * Math.min(1f, (currentTime - stopTime) / (float) rampDownDuration);
    }
}
