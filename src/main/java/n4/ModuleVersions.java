package n4;

import android.content.Context;
import android.content.pm.PackageManager;

/** Versions of separately installed modules. */
public final class ModuleVersions {
    private ModuleVersions() {
    }

    /**
     * The version of the module installed under the given name, 0 when it is not installed. The
     * flag asks for a forced module lookup, which needs nothing more here.
     */
    public static int remoteVersion(Context context, String moduleName, boolean force) {
        try {
            // The long version code is cast to int, so only its low 32 bits are kept.
            return (int) context.getPackageManager().getPackageInfo(moduleName, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed is not an error here. It reads as version 0.
            return 0;
        }
    }
}
