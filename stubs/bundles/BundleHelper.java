// Stands in for androidx.core's BundleCompat (API 33 helper): the type-safe Bundle lookup.
package bundles;

import android.os.Bundle;

public final class BundleHelper {
    private BundleHelper() {
    }

    public static Object getParcelable(Bundle bundle, String key, Class<?> type) {
        // Calls the API 33 overload on every level, unlike BundleCompat, which falls back on older
        // levels.
        return bundle.getParcelable(key, type);
    }
}
