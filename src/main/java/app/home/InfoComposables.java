/*
 * Holds two static composable lambda wrappers created once at class load, both around content
 * objects from LazyItemContent.
 */
package app.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class InfoComposables {
    public static final ComposableLambdaImpl infoLambda1;
    public static final ComposableLambdaImpl infoLambda2;

    static {
        // The content objects are read into locals and wrapped in order, so infoLambda1 is built
        // before infoLambda2.
        LazyItemContent firstContent = LazyItemContent.INFO_FIRST;
        infoLambda1 = new ComposableLambdaImpl(-788769609, false, firstContent);
        LazyItemContent secondContent = LazyItemContent.INFO_SECOND;
        infoLambda2 = new ComposableLambdaImpl(-1488835979, false, secondContent);
    }
}
