/*
 * Checks TimingStats, which keeps the smallest and largest sample in microseconds and a sample
 * count. start2 and close time an interval with the system clock, which ShadowSystemClock advances
 * by hand. A gap of one second between samples, or reaching 500 samples, resets the stats.
 */
package app.encoders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class TimingStatsTest {
    private final TimingStats stats = new TimingStats("test");

    @Test
    public void keepsMinAndMaxAndCloseRecordsTheTimeSinceStart() {
        stats.record(300);
        stats.record(100);
        // Samples 300 then 100 give a minimum of 100 and a maximum of 300.
        assertEquals(100, stats.minMicros);
        assertEquals(300, stats.maxMicros);
        stats.start2();
        ShadowSystemClock.advanceBy(Duration.ofMillis(5));
        // Five milliseconds after start2, close records 5000 microseconds as a third sample and
        // the new maximum.
        stats.close();
        assertEquals(3, stats.count);
        assertEquals(5000, stats.maxMicros);
    }

    @Test
    public void resetsAfterASecondsGapAndAfter500Samples() {
        stats.record(100);
        // After a one-second gap, the next sample starts afresh: count 1 and maximum 50.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        stats.record(50);
        assertEquals(1, stats.count);
        assertEquals(50, stats.maxMicros);
        // 499 more samples bring the count to 500, which resets the stats to a count of 0 and a
        // minimum of Integer.MAX_VALUE.
        for (int i = 1; i < 500; i++) {
            stats.record(i);
        }
        assertEquals(0, stats.count);
        assertEquals(Integer.MAX_VALUE, stats.minMicros);
    }

    @Test
    public void closeWithoutStartReportsIt() {
        // close with no start before it throws IllegalStateException with this message.
        IllegalStateException e = assertThrows(IllegalStateException.class, stats::close);
        assertEquals("Did you forget to call start()?", e.getMessage());
    }
}
