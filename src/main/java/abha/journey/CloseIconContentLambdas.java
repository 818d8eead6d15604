/*
 * Holds one composable lambda, built at class load, around closeIconContent, which draws the black
 * close image.
 */
package abha.journey;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CloseIconContentLambdas {

    public static final ComposableLambdaImpl closeIconContentLambda = new ComposableLambdaImpl(-689970060, false, AbhaComposables.closeIconContent);
}
