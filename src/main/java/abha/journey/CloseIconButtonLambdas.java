/*
 * Holds one composable lambda, built at class load, around closeIconButton, which draws
 * AbhaCloseIcon.
 */
package abha.journey;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CloseIconButtonLambdas {

    public static final ComposableLambdaImpl closeIconButtonLambda = new ComposableLambdaImpl(564709580, false, AbhaComposables.closeIconButton);
}
