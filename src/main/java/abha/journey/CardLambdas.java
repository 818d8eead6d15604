package abha.journey;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds one shared composable instance, created when the class loads.
 */
public abstract class CardLambdas {

    public static final ComposableLambdaImpl backButtonContentLambda = new ComposableLambdaImpl(2017483194, false, AbhaComposables.backButtonContent);
}
