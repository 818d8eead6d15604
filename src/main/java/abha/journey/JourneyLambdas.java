package abha.journey;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Four shared instances: one icon fallback and three section wrappers, all built at class load.
 */
public abstract class JourneyLambdas {

    public static final ComposableLambdaImpl closeIconFallbackLambda = new ComposableLambdaImpl(-1779395995, false, AbhaComposables.closeIconFallback);

    public static final ComposableLambdaImpl linkRecordsSectionLambda = new ComposableLambdaImpl(-1990068899, false, ComposeSectionLambda.LINK_RECORDS_SECTION);

    public static final ComposableLambdaImpl linkVitalsSectionLambda = new ComposableLambdaImpl(499395102, false, ComposeSectionLambda.LINK_VITALS_SECTION);

    public static final ComposableLambdaImpl autoLinkSectionLambda = new ComposableLambdaImpl(652427034, false, ComposeSectionLambda.AUTO_LINK_SECTION);
}
