/*
 * Stand-in for the Crisp chat SDK (im.crisp:crisp-sdk), which the package registry does not serve.
 * A support-chat service is not rebuilt here: this keeps the user and session data that the app
 * hands over, in memory, so that ChatActivity can show it. Only the members that the app calls are here.
 */
package im.crisp.client;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Crisp {
    static String userEmail;
    static String userPhone;
    static String userNickname;
    static String userAvatar;
    static String sessionSegment;
    static final Map<String, String> sessionData = new LinkedHashMap<>();

    private Crisp() {
    }

    public static synchronized void setUserEmail(String email) {
        userEmail = email;
    }

    public static synchronized void setUserPhone(String phone) {
        userPhone = phone;
    }

    public static synchronized void setUserNickname(String nickname) {
        userNickname = nickname;
    }

    public static synchronized void setUserAvatar(String avatarUrl) {
        userAvatar = avatarUrl;
    }

    public static synchronized void setSessionSegment(String segment) {
        sessionSegment = segment;
    }

    public static synchronized void setSessionString(String key, String value) {
        sessionData.put(key, value);
    }
}
