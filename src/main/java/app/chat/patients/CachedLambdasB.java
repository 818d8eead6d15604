package app.chat.patients;

public abstract class CachedLambdasB {
    public static final N0.a_2 footerLambda;
    public static final N0.a_2 headerLambda;

    static {
        ChatComposables newChatTitle = ChatComposables.NEW_CHAT_TITLE;
        // headerLambda wraps the new-chat title; footerLambda wraps the send button.
        headerLambda = new N0.a_2(533_445_648, false, newChatTitle);
        ChatComposables sendButton = ChatComposables.SEND_BUTTON;
        footerLambda = new N0.a_2(-1_183_797_692, false, sendButton);
    }
}
