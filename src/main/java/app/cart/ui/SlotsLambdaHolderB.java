package app.cart.ui;

import N0.a_2;

/**
 * Shared instance wrapping CharLabelContent.instance.
 */
public abstract class SlotsLambdaHolderB {
    public static final a_2 composableLambda = new a_2(1748597705, false, CharLabelContent.instance);
}
