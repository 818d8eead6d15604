/*
 * Holds one composable lambda, built at class load, whose content is
 * ComposeSectionLambda.WELCOME_SECTION.
 */
package abha.journey;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class WelcomeSectionLambdas {

    public static final ComposableLambdaImpl welcomeSectionLambda = new ComposableLambdaImpl(796050277, false, ComposeSectionLambda.WELCOME_SECTION);
}
