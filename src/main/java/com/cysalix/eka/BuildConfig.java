package com.cysalix.eka;

/**
 * The build's constants, in the plain form that the Android build generates, for a release build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean ENABLE_LOGS = false;
    public static final boolean DEBUG_LOGS = false;
    public static final String PHR_APP_LOCKER_INFO_END_POINT = "https://www.health-app.example/phr-app-locker";
    public static final String ABDM_TNC_URL = "https://abdm.gov.in/";
}
