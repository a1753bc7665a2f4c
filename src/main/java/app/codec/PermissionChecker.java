/*
 * Checks whether this process holds a permission, first through the runtime permission check and
 * then through the permission's app op. It returns 0 when granted, -1 when the runtime check or
 * the package lookup fails, and -2 when the op is not allowed. A null package name falls back to
 * the first package listed for this uid. On Android Q and later, the op is checked for the binder
 * calling uid and, if that is allowed, again for this uid with the op package name; other paths
 * note it through noteProxyOpNoThrow.
 */
package app.codec;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import java.util.Objects;

public abstract class PermissionChecker {
  private static final int PERMISSION_GRANTED = 0;
  private static final int PERMISSION_DENIED = -1;
  private static final int PERMISSION_DENIED_APP_OP = -2;

  public static int checkAppOpPermission(Context context, String permission) {
    int myPid = Process.myPid();
    int myUid = Process.myUid();
    String packageName = context.getPackageName();
    if (context.checkPermission(permission, myPid, myUid) == PackageManager.PERMISSION_DENIED) {
      return PERMISSION_DENIED;
    }
    // Permissions that have no app op need only the runtime check.
    String op = AppOpsManager.permissionToOp(permission);
    if (op == null) {
      return PERMISSION_GRANTED;
    }
    if (packageName == null) {
      String[] packageNames = context.getPackageManager().getPackagesForUid(myUid);
      if (packageNames == null || packageNames.length <= 0) {
        return PERMISSION_DENIED;
      }
      packageName = packageNames[0];
    }

    int mode;
    // myUid was read from Process.myUid(), so the branch hinges on the package name, which differs
    // only when the package-list fallback replaced a null name.
    if (Process.myUid() == myUid
        && Objects.equals(context.getPackageName(), packageName)) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        // Outside an incoming binder call, getCallingUid returns this process's uid, so both
        // checks then target the same uid.
        int callingUid = Binder.getCallingUid();
        // A missing AppOpsManager counts as MODE_IGNORED, which ends as -2.
        mode =
            appOps == null
                ? AppOpsManager.MODE_IGNORED
                : appOps.checkOpNoThrow(op, callingUid, packageName);
        // Also check the op for this app's own uid.
        if (mode == AppOpsManager.MODE_ALLOWED) {
          String attributionTag = contexts.ContextHelper.getOpPackageName(context);
          mode =
              appOps == null
                  ? AppOpsManager.MODE_IGNORED
                  : appOps.checkOpNoThrow(op, myUid, attributionTag);
        }
      } else {
        mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
      }
    } else {
      mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
    }
    // Any mode other than MODE_ALLOWED, including ignored, errored or default, maps to -2.
    return (mode == AppOpsManager.MODE_ALLOWED)
        ? PERMISSION_GRANTED
        : PERMISSION_DENIED_APP_OP;
  }
}
