package app.home;

import composable.ComposableLambda;

/**
 * Counter lambdas created once at class load and shared by all callers.
 */
public abstract class CounterComposables {
    public static final ComposableLambda counterLambda1 = new ComposableLambda(-310181828, false, SectionContentLambda2.COUNTER_FIRST);
    public static final ComposableLambda counterLambda2 = new ComposableLambda(-1064552772, false, SectionContentLambda2.COUNTER_SECOND);
}
