/*
 * Creates one composable lambda over AssessmentSingletonContent.defaultContent when the class
 * initializes, shared by every caller.
 */
package app.obvolio.ui;

public abstract class AssessmentSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda;

    static {
        lambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1736264517, false, AssessmentSingletonContent.defaultContent);
    }
}
