/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the package
 * registry does not serve. It keeps the app's config on the device: settings, fetched values (there
 * is no config server here, so nothing is ever fetched) and the active values that activate() makes
 * of them. A key with no active value reads as "", as in the real library. Only the members that
 * the built code calls are here.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** The values live in memory, so they are ready at once. */
    public Task<Void> ensureInitialized() {
        return Tasks.forResult(null);
    }

    /** Makes the fetched values active; true when there were any to activate. */
    public synchronized Task<Boolean> activate() {
        boolean changed = !fetched.isEmpty();
        active.putAll(fetched);
        fetched.clear();
        return Tasks.forResult(changed);
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    /** The active value as a flag: "1", "true", "t", "yes", "y" or "on" (any case) is true, anything else false. */
    public synchronized boolean getBoolean(String key) {
        switch (getString(key).trim().toLowerCase(java.util.Locale.ROOT)) {
            case "1": case "true": case "t": case "yes": case "y": case "on":
                return true;
            default:
                return false;
        }
    }

    /** The active value as a whole number; 0 when the key has none or it is not one. */
    public synchronized long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The active value as a decimal number; 0 when the key has none or it is not one. */
    public synchronized double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
