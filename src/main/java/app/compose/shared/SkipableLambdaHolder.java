package app.compose.shared;

import N0.a_2;

/**
 * Shared holder around SkipableContentLambda, which renders nothing, so this lambda is an empty
 * slot.
 */
public abstract class SkipableLambdaHolder {
    public static final a_2 composableLambda = new a_2(-1172417842, false, SkipableContentLambda.INSTANCE);
}
