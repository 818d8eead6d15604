/*
 * Stand-in for the WebEngage engagement SDK, which the package registry does not serve. An
 * engagement (marketing push and in-app message) service is not rebuilt here: this keeps the push
 * registration id and the push messages that the app hands over, in memory, and shows nothing.
 * Only the members that the app calls are here.
 */
package com.webengage.sdk.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WebEngage {
    private static final WebEngage INSTANCE = new WebEngage();

    private String registrationId;
    private final List<Map<String, String>> received = new ArrayList<>();

    private WebEngage() {
    }

    public static WebEngage get() {
        return INSTANCE;
    }

    public synchronized void setRegistrationID(String id) {
        registrationId = id;
    }

    /** Takes a push message meant for the engagement service; it is kept, not shown. */
    public synchronized void receive(Map<String, String> data) {
        received.add(new HashMap<>(data));
    }
}
