/*
 * Keeps one ComposableLambdaImpl wrapping ContentLambda.INSTANCE, created once when the class
 * loads.
 */
package app.doctors;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ContentLambdaCache {

    public static final ComposableLambdaImpl composable = new ComposableLambdaImpl(-1759625008, false, ContentLambda.INSTANCE);
}
