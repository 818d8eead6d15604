/*
 * Holds one composable lambda, built at class load, around abhaCrossIcon, which draws the
 * ic_abha_cross image.
 */
package abha.journey;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AbhaCrossIconLambdas {

    public static final ComposableLambdaImpl abhaCrossIconLambda = new ComposableLambdaImpl(1237265398, false, AbhaComposables.abhaCrossIcon);
}
