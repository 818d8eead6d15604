package abha.journey;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Parts that R8 merged into CardLambdas and that nothing in the app calls, moved here unchanged; out of the build (README).
abstract class CardLambdasUncalled {

    public static final ComposableLambdaImpl cardSectionLambda = new ComposableLambdaImpl(1345761882, false, ComposeSectionLambda.CARD_SECTION);
}
