/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the package
 * registry does not serve. It keeps the app's config on the device: settings, fetched values and
 * the active values that activate() makes of them. The app only initializes and activates its
 * config, so ensureInitialized() fetches the config template from the config server when it holds
 * none yet (a POST to firebaseremoteconfig.googleapis.com, bounded by the settings' fetch timeout;
 * here the API replacement of stubs/server answers it, elsewhere nothing does and nothing is
 * fetched). A key with no active value reads as "", as in the real library. Only the members that
 * the built code calls are here.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class FirebaseRemoteConfig {
    private static final String FETCH_URL =
            "https://firebaseremoteconfig.googleapis.com/v1/projects/-/namespaces/firebase:fetch";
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

    /** Fetches the config template when none has been fetched or activated yet; ready once that is done. */
    public synchronized Task<Void> ensureInitialized() {
        if (fetched.isEmpty() && active.isEmpty()) {
            fetchTemplate();
        }
        return Tasks.forResult(null);
    }

    /** Reads the template's entries into the fetched values; a server that can't be reached leaves them empty. */
    private void fetchTemplate() {
        int timeout = (int) Math.min(Integer.MAX_VALUE, settings.getFetchTimeoutInSeconds() * 1000L);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(FETCH_URL).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write("{}".getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != 200) {
                return;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            JSONObject entries = new JSONObject(body.toString("UTF-8")).optJSONObject("entries");
            if (entries != null) {
                for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    fetched.put(key, entries.getString(key));
                }
            }
        } catch (Exception e) {
            // No config server: the app runs on with what it has.
        }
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
