// Stands in for the ML Kit SDK's internal SharedPrefManager: only the instance id that
// MlSdkInstanceIdTask asks for, kept in the app's SharedPreferences.
package com.google.mlkit.common.sdkinternal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class SharedPrefManager {
    private static final String PREFERENCES_NAME = "mlkit_shared_prefs";
    private static final String INSTANCE_ID_KEY = "ml_sdk_instance_id";

    private final Context context;

    public SharedPrefManager(Context context) {
        this.context = context;
    }

    /** A random UUID made on first use and kept for every later call. */
    public String getMlSdkInstanceId() {
        synchronized (SharedPrefManager.class) {
            SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            String id = preferences.getString(INSTANCE_ID_KEY, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                preferences.edit().putString(INSTANCE_ID_KEY, id).commit();
            }
            return id;
        }
    }
}
