package app.chat.patients;

public abstract class CachedLambdasC {
    public static final N0.a_2 sendLambda;

    static {
        ChatComposables chevronIcon = ChatComposables.CHEVRON_ICON;
        // sendLambda wraps the chevron icon, not the send button.
        sendLambda = new N0.a_2(-762_569_010, false, chevronIcon);
    }
}
