/*
 * Computes a grown array capacity: the old size times 1.5 plus one, or, if that is still below
 * minCapacity, twice the highest power of two below minCapacity.
 */
package app.codec;

import org.apache.tika.pipes.pipesiterator.fs.Fail;

public abstract class ArrayCapacity {
  public static int newCapacity(int oldCapacity, int minCapacity) {
    // A negative minCapacity means the caller's required size already wrapped past
    // Integer.MAX_VALUE.
    if (minCapacity < 0) {
      Fail.sizeOverflow("cannot store more than MAX_VALUE elements");
      return 0;
    }

    // Example: old 10 gives 10+5+1=16; with min 40, highestOneBit(39)=32 doubles to 64.
    int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
    // 1.5x but round up to next pow2
    if (newCapacity < minCapacity) {
      int nextPowerOfTwo = Integer.highestOneBit(minCapacity - 1);
      newCapacity = nextPowerOfTwo + nextPowerOfTwo;
    }
    // A result past Integer.MAX_VALUE wraps negative and is clamped to MAX_VALUE.
    return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
  }
}
