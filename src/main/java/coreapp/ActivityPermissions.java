package coreapp;

import android.app.Activity;

/** Asks the user for runtime permissions on behalf of an activity. */
public final class ActivityPermissions {
    private ActivityPermissions() {
    }

    public static void request(Activity activity, String[] permissions, int requestCode) {
        // The answer arrives later through the activity's onRequestPermissionsResult, carrying
        // this code.
        activity.requestPermissions(permissions, requestCode);
    }
}
