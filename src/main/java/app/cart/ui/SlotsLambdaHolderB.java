/*
 * Built once when the class loads, with a fixed integer key and tracking turned off.
 */
package app.cart.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared instance wrapping CharLabelContent.
 */
public abstract class SlotsLambdaHolderB {
    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(1748597705, false, CharLabelContentKt.getCharLabelContent());
}
