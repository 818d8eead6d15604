/*
 * Holds one composable lambda, built at class load, around abhaCrossFallback, which draws the
 * ic_abha_cross image.
 */
package abha.journey;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AbhaCrossFallbackLambdas {

    public static final ComposableLambdaImpl abhaCrossFallbackLambda = new ComposableLambdaImpl(846731594, false, AbhaComposables.abhaCrossFallback);
}
