package app.cart.ui;

import N0.a_2;

/**
 * Shared instance wrapping AboutScreenLambda.INSTANCE_PLACEHOLDER.
 */
public abstract class SlotsLambdaHolderC {
    public static final a_2 composableLambda = new a_2(1757330865, false, AboutScreenLambda.INSTANCE_PLACEHOLDER);
}
