/*
 * Builds two composable lambdas once, at class load, so callers reuse the same instances:
 * firstLambda wraps ChatComposables case 0 (ChatBackArrow), and secondLambda wraps the top-bar
 * content from ScreenSlotContentKt.
 */
package app.chat.patients;

public abstract class CachedLambdasA {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondLambda;

    static {
        ChatComposables backButton = ChatComposables.BACK_BUTTON;
        firstLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1_702_582_848, false, backButton);
        Object topBar = ScreenSlotContentKt.getTopBarContent();
        secondLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-40_351_436, false, topBar);
    }
}
