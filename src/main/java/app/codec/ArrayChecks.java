/*
 * Scans the first size slots of an array and reports only the first null found, with its index,
 * through Failures.
 */
package app.codec;

import androidx.camera.camera2.internal.c_2;
import util.Failures;

public abstract class ArrayChecks {
  public static void checkNoNullElements(Object[] array, int size) {
    for (int i = 0; i < size; i++) {
      if (array[i] == null) {
        Failures.reportNullElement(c_2.withIndex(i, "at index "));
        break;
      }
    }
  }
}
