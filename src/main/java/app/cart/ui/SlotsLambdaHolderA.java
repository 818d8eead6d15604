/*
 * Holds one untracked ComposableLambdaImpl over AboutScreenLambda.INSTANCE_ABOUT, created once at
 * class load.
 */
package app.cart.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SlotsLambdaHolderA {
    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-879250906, false, AboutScreenLambda.INSTANCE_ABOUT);
}
