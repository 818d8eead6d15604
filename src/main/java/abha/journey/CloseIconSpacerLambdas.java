/*
 * Holds one composable lambda, built at class load, around closeIconSpacer, which draws nothing
 * and only skips.
 */
package abha.journey;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CloseIconSpacerLambdas {

    public static final ComposableLambdaImpl closeIconSpacerLambda = new ComposableLambdaImpl(130792213, false, AbhaComposables.closeIconSpacer);
}
