/*
 * Holds one untracked ComposableLambdaImpl over SkipableContentLambda.INSTANCE, created once at
 * class load.
 */
package app.compose.shared;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SkipableLambdaHolder {
    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-1172417842, false, SkipableContentLambda.INSTANCE);
}
