/*
 * Holds one composable lambda, built at class load, whose content is
 * ComposeSectionLambda.LANGUAGE_SECTION.
 */
package abha.journey;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LanguageSectionLambdas {

    public static final ComposableLambdaImpl languageSectionLambda = new ComposableLambdaImpl(-312542508, false, ComposeSectionLambda.LANGUAGE_SECTION);
}
