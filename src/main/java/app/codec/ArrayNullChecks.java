/*
 * Walks the first size slots of contents and reports only the first null it finds, with its index,
 * through util.Failures.reportNullElement; slots past size are never examined.
 */
package app.codec;

import androidx.camera.camera2.internal.c_2;

public abstract class ArrayNullChecks {

  public static void checkNoNulls(Object[] contents, int size) {
    for (int i = 0; i < size; i++) {
      if (contents[i] == null) {
        util.Failures.reportNullElement(c_2.withIndex(i, "at index "));
        break;
      }
    }
  }
}
