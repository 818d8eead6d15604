package app.cart.ui;

import N0.a_2;

/**
 * Shared instance wrapping AboutScreenLambda.INSTANCE_ABOUT.
 */
public abstract class SlotsLambdaHolderA {
    public static final a_2 composableLambda = new a_2(-879250906, false, AboutScreenLambda.INSTANCE_ABOUT);
}
