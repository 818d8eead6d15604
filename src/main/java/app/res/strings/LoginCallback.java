package app.res.strings;

import org.json.JSONObject;

/**
 * Two events: a successful login with its user details, and logout.
 */
public interface LoginCallback {
    void onLoginSuccess(boolean isNewUser, boolean profileExists, String userId, JSONObject profileData, String authToken);

    void onLogOut();
}
