/*
 * Holds two static composable lambda wrappers created once at class load, both around content
 * objects from SectionContentLambda2.
 */
package app.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CounterComposables {
    public static final ComposableLambdaImpl counterLambda1 = new ComposableLambdaImpl(-310181828, false, SectionContentLambda2.COUNTER_FIRST);
    public static final ComposableLambdaImpl counterLambda2 = new ComposableLambdaImpl(-1064552772, false, SectionContentLambda2.COUNTER_SECOND);
}
