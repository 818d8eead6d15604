/*
 * Builds two composable lambdas once, at class load: headerLambda wraps ChatComposables case 1
 * (ChatNewChatTitle) and footerLambda wraps case 2 (ChatSendIcon), each with a fixed key and false
 * for the tracked flag.
 */
package app.chat.patients;

public abstract class CachedLambdasB {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl footerLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl headerLambda;

    static {
        ChatComposables newChatTitle = ChatComposables.NEW_CHAT_TITLE;
        headerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(533_445_648, false, newChatTitle);
        ChatComposables sendButton = ChatComposables.SEND_BUTTON;
        footerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1_183_797_692, false, sendButton);
    }
}
