/*
 * Holds two composable lambdas built at class load: arrowRightLambda draws AbhaArrowRightIcon and
 * viewLambda draws AbhaViewText.
 */
package abha.journey;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ViewActionLambdas {

    public static final ComposableLambdaImpl arrowRightLambda = new ComposableLambdaImpl(-1905491129, false, AbhaComposables.arrowRightContent);

    public static final ComposableLambdaImpl viewLambda = new ComposableLambdaImpl(292827833, false, AbhaComposables.viewContent);
}
