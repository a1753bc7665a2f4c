package app.codec;

import android.content.Context;
import android.os.Process;

/** Permission checks for the app's own process. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) when this process holds the permission. */
    public static int checkSelfPermission(Context context, String permission) {
        // Checks this process's own pid and uid, not those of a calling process.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
