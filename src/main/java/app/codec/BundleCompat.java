/*
 * Reads a Parcelable from a Bundle by key and returns it only when it is an instance of the given
 * class, otherwise null.
 */
package app.codec;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class BundleCompat {
  public static Object getParcelableCompat(
      Bundle bundle, String key, Class<?> element) {
    // From API 34 the typed lookup goes through BundleHelper; older releases use the untyped
    // getter and check the type here.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      return bundles.BundleHelper.getParcelable(bundle, key, element);
    } else {
      Parcelable parcelable = bundle.getParcelable(key);
      return element.isInstance(parcelable) ? parcelable : null;
    }
  }
}
