package abha.journey;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds two shared composable instances, both created when the class loads.
 */
public abstract class CardLambdas {

    public static final ComposableLambdaImpl backButtonContentLambda = new ComposableLambdaImpl(2017483194, false, AbhaComposables.backButtonContent);

    public static final ComposableLambdaImpl cardSectionLambda = new ComposableLambdaImpl(1345761882, false, ComposeSectionLambda.CARD_SECTION);
}
