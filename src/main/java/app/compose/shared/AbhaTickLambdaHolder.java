package app.compose.shared;

import N0.a_2;

/**
 * Holds one shared lambda, built once at class load, so every use gets the same instance.
 */
public abstract class AbhaTickLambdaHolder {
    /**
     * The integer passed to a_2 stays fixed so all call sites keep receiving this single instance.
     */
    public static final a_2 composableLambda = new a_2(-1663619840, false, StepsLeaderboardContent.Instance);
}
