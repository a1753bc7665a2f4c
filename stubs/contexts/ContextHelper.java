// Stands in for androidx.core's ContextCompat (API 30 helper).
package contexts;

import android.content.Context;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
