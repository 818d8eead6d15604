/*
 * Holds one composable lambda, built at class load, whose content is
 * ComposeSectionLambda.BUTTON_SECTION rather than an AbhaComposables instance.
 */
package abha.journey;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BackButtonLambdas {

    public static final ComposableLambdaImpl backButtonLambda = new ComposableLambdaImpl(-1985052298, false, ComposeSectionLambda.BUTTON_SECTION);
}
