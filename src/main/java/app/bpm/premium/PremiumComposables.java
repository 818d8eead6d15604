/*
 * Holds one shared composable lambda whose body is PremiumContentLambda.INSTANCE, created once
 * when the class loads.
 */
package app.bpm.premium;

public abstract class PremiumComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1588947688, false, PremiumContentLambda.INSTANCE);
}
