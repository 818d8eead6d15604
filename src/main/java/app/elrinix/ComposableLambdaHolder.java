/*
 * Exposes one shared ComposableLambdaImpl that wraps the empty ComposableBodyLambda body under a
 * fixed key.
 */
package app.elrinix;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdaHolder {
    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(36806829, false, ComposableBodyLambda.instance);
}
