package abha.journey;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * One shared instance, the icon fallback, built at class load.
 */
public abstract class JourneyLambdas {

    public static final ComposableLambdaImpl closeIconFallbackLambda = new ComposableLambdaImpl(-1779395995, false, AbhaComposables.closeIconFallback);
}
