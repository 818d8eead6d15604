/*
 * Holds one untracked ComposableLambdaImpl, created at class load, over
 * AboutScreenLambda.INSTANCE_PLACEHOLDER.
 */
package app.cart.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SlotsLambdaHolderC {
    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(1757330865, false, AboutScreenLambda.INSTANCE_PLACEHOLDER);
}
