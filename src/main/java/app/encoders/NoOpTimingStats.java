/*
 * Provides a TimingStats whose timing methods all do nothing, plus one shared instance for callers
 * that need no measurements.
 */
package app.encoders;

/** A {@link TimingStats} that records nothing. */
public final class NoOpTimingStats extends TimingStats {

  /**
   * The tag is passed to the TimingStats constructor, which ignores its argument.
   */
  public static final NoOpTimingStats NO_OP = new NoOpTimingStats("unusedTag");

  public NoOpTimingStats(String tag) {
    super(tag);
  }

  @Override
  public void start2() {}

  @Override
  public void record(long elapsedMicros) {
  }


  @Override
  public void recordElapsed(long startMicros) {}

  /**
   * Empty, so close never reaches the superclass check that reports a missing start2 call.
   */
  @Override
  public void close() {
  }
}
