package app.home;

import composable.ComposableLambda;

/**
 * Info lambdas built in the static block from LazyItemContent entries, once per class load, and
 * shared by all callers.
 */
public abstract class InfoComposables {
    public static final ComposableLambda infoLambda1;
    public static final ComposableLambda infoLambda2;

    static {
        LazyItemContent firstContent = LazyItemContent.INFO_FIRST;
        infoLambda1 = new ComposableLambda(-788769609, false, firstContent);
        LazyItemContent secondContent = LazyItemContent.INFO_SECOND;
        infoLambda2 = new ComposableLambda(-1488835979, false, secondContent);
    }
}
