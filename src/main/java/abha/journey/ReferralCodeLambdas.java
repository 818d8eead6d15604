/*
 * Holds one composable lambda, built at class load, around referralCodeContent, which draws
 * AbhaReferralCodeText.
 */
package abha.journey;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ReferralCodeLambdas {

    public static final ComposableLambdaImpl referralCodeLambda = new ComposableLambdaImpl(1966380550, false, AbhaComposables.referralCodeContent);
}
