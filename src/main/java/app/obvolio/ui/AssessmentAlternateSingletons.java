package app.obvolio.ui;

/**
 * One shared instance over the alternate content, created once when the class loads.
 */
public abstract class AssessmentAlternateSingletons {
    public static final N0.a_2 lambda;

    static {
        lambda = new N0.a_2(1298879802, false, AssessmentSingletonContent.alternateContent);
    }
}
