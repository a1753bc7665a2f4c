package app.encoders;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

/**
 * Collects min/max timing samples in microseconds. Not thread-safe. The collected values are
 * reset after a second without samples and after every 500 samples.
 */
public class TimingStats implements Closeable {
  /**
   * Static and shared by every instance, so access from several threads needs outside locking.
   */
  public static final HashMap cache = new HashMap<>();

  public long startMicros;
  public long lastMicros;
  /**
   * Starts at int extremes so the first sample always replaces both bounds.
   */
  public long minMicros = Integer.MAX_VALUE;
  public long maxMicros = Integer.MIN_VALUE;
  public int count;

  public TimingStats(String category) {
  }

  /** Starts a timing, i.e. a batch of operations. */
  public void start2() {
    // Nanoseconds divided by 1000 give microseconds, e.g. 2500000 ns becomes 2500.
    this.startMicros = SystemClock.elapsedRealtimeNanos() / 1000L;
  }

  /** Records a timing of the {@code elapsedMicros}. */
  public void record(long elapsedMicros) {
    long nowMicros = SystemClock.elapsedRealtimeNanos() / 1000L;
    // A lastMicros of 0 means no sample yet, so the first sample never triggers a reset; a gap of
    // 1000000 µs or more does.
    if (lastMicros != 0L && (nowMicros - lastMicros) >= 1000000L) {
      // More than a second since the last sample: start over.
      startMicros = count = 0;
      minMicros = Integer.MAX_VALUE;
      maxMicros = Integer.MIN_VALUE;
    }
    this.lastMicros = nowMicros;
    this.count += 1;
    // Bounds include the current sample even right after a reset.
    minMicros = Math.min(minMicros, elapsedMicros);
    maxMicros = Math.max(maxMicros, elapsedMicros);
    // Every 50th sample, for example counts 50 and 100, calls EncoderConfig.ensureInstance.
    if (count % 50 == 0) {
      Locale locale = Locale.US;
      EncoderSetup.ensureInstance();
    }
    // At count 500 everything is reset, so at most 500 samples are aggregated.
    if (count % 500 == 0) {
      startMicros = count = 0;
      minMicros = Integer.MAX_VALUE;
      maxMicros = Integer.MIN_VALUE;
    }
  }
  /**
   * Records and times the elapsed time since {@code startMicros}.
   *
   * <p>Warning: for efficiency, this does not check if a call to {@link #start2()} was made.
   */
  public void recordElapsed(long startMicros) {
    // A startMicros of 0 yields the whole uptime as the elapsed value.
    record(SystemClock.elapsedRealtimeNanos() / 1000L - startMicros);
  }

  /** Records the time elapsed since {@link #start2()}, or reports that it was not called. */
  @Override
  public void close() {
    // Zero doubles as the not-started marker, so a start exactly at time 0 would read as missing.
    if (this.startMicros != 0L) {
      recordElapsed(startMicros);
    } else {
      org.apache.tika.pipes.pipesiterator.fs.Fail.illegalState("Did you forget to call start()?");
    }
  }
}
