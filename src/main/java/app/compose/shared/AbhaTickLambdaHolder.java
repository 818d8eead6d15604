/*
 * Holds one untracked ComposableLambdaImpl over StepsLeaderboardContent.Instance, created once at
 * class load.
 */
package app.compose.shared;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AbhaTickLambdaHolder {
    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-1663619840, false, StepsLeaderboardContent.Instance);
}
