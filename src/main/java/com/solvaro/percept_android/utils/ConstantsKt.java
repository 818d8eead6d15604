/*
 * Fixed strings as compile-time constants: storage key names, two endpoint URLs, and an SDK type
 * and version label.
 */
package com.solvaro.percept_android.utils;

public final class ConstantsKt {

    /**
     * Being static final literals, these values are copied into referencing classes at compile
     * time, so changing one requires recompiling those classes.
     */
    public static final String PERCEPT_SHARED_PREFS = "PerceptSharedPrefs";
    public static final String APP_INSTALLED_VERSION = "AppInstalledVersion";
    public static final String APP_INSTALLED_BUILD = "AppInstalledBuild";
    public static final String UNIQUE_ID = "unique_id";
    public static final String USER_ID = "user_id";
    public static final String TRACKING_BASE_URL = "https://app.analytics.example/track/v1";
    public static final String LOGGER_URL = "https://api.analytics.example/metadata-service/logs/collect";

    public static final String PERCEPT_SDK = "Android";
    public static final String PERCEPT_SDK_VERSION = "0.0.6";
}
