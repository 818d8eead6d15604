/*
 * Creates one composable lambda over AssessmentSingletonContent.alternateContent when the class
 * initializes, shared by every caller.
 */
package app.obvolio.ui;

public abstract class AssessmentAlternateSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda;

    static {
        lambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1298879802, false, AssessmentSingletonContent.alternateContent);
    }
}
