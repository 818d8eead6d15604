/*
 * Builds one shared composable lambda at class load, emptyLambda, wrapping the lazy-item content
 * that ScreenSlotContentKt supplies.
 */
package app.chat.patients;

public abstract class CachedLambdasD {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl emptyLambda;

    static {
        Object lazyItem = ScreenSlotContentKt.getLazyItemContent();
        emptyLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1_495_569_515, false, lazyItem);
    }
}
