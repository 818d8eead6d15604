/*
 * Holds one composable lambda, built at class load, around closeIconLabel, whose default branch
 * draws AbhaCloseIcon.
 */
package abha.journey;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CloseIconLabelLambdas {

    public static final ComposableLambdaImpl closeIconLabelLambda = new ComposableLambdaImpl(455772388, false, AbhaComposables.closeIconLabel);
}
