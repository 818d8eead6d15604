/*
 * Stand-in for the WebEngage SDK's push message data (the SDK is not served; see WebEngage.java):
 * the message's action buttons, each with its id and text.
 */
package com.webengage.sdk.android.actions.render;

import java.util.List;

public class PushNotificationData {
    private final List<Action> actions;

    public PushNotificationData(List<Action> actions) {
        this.actions = actions;
    }

    public List<Action> getActions() {
        return actions;
    }

    public static class Action {
        private final String id;
        private final String text;

        public Action(String id, String text) {
            this.id = id;
            this.text = text;
        }

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }
    }
}
