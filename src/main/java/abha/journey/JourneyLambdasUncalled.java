package abha.journey;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Parts that R8 merged into JourneyLambdas and that nothing in the app calls, moved here unchanged; out of the build (README).
abstract class JourneyLambdasUncalled {

    public static final ComposableLambdaImpl linkRecordsSectionLambda = new ComposableLambdaImpl(-1990068899, false, ComposeSectionLambda.LINK_RECORDS_SECTION);

    public static final ComposableLambdaImpl linkVitalsSectionLambda = new ComposableLambdaImpl(499395102, false, ComposeSectionLambda.LINK_VITALS_SECTION);

    public static final ComposableLambdaImpl autoLinkSectionLambda = new ComposableLambdaImpl(652427034, false, ComposeSectionLambda.AUTO_LINK_SECTION);
}
