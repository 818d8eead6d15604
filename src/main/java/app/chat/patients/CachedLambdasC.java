/*
 * Builds one shared composable lambda at class load; sendLambda wraps ChatComposables case 3,
 * which draws ChatChevronIcon.
 */
package app.chat.patients;

public abstract class CachedLambdasC {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl sendLambda;

    static {
        ChatComposables chevronIcon = ChatComposables.CHEVRON_ICON;
        sendLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-762_569_010, false, chevronIcon);
    }
}
