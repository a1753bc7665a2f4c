// Stand-in for ML Kit's SharedPrefManager: keeps the SDK instance id in shared preferences.
package com.google.mlkit.common.sdkinternal;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class SharedPrefManager {
    private final SharedPreferences preferences;

    public SharedPrefManager(Context context) {
        preferences = context.getSharedPreferences("com.google.mlkit.internal", Context.MODE_PRIVATE);
    }

    /** The id of this installation's ML Kit SDK, made and stored on first use. */
    public synchronized String getMlSdkInstanceId() {
        String id = preferences.getString("ml_sdk_instance_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("ml_sdk_instance_id", id).apply();
        }
        return id;
    }
}
