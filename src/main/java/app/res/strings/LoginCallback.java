package app.res.strings;

import org.json.JSONObject;

/**
 * Three events: a successful login with its user details, logout, and a login the user cancelled.
 */
public interface LoginCallback {
    void onLoginSuccess(boolean isNewUser, boolean profileExists, String userId, JSONObject profileData, String authToken);

    void onLogOut();

    /**
     * The user left the login screen without logging in. Does nothing unless overridden.
     */
    default void onLoginCancelled() {
    }
}
