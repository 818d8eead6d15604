/*
 * Holds one shared ComposableLambdaImpl, built at class load, whose body is
 * DismissNoopListenerFunction.INSTANCE.
 */
package app.abha.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeLambdaHolder {
    public static final ComposableLambdaImpl lambda = new ComposableLambdaImpl(638936477, false, DismissNoopListenerFunction.INSTANCE);
}
