package app.obvolio.ui;

/**
 * One shared instance over the default content, created once when the class loads.
 */
public abstract class AssessmentSingletons {
    public static final N0.a_2 lambda;

    static {
        lambda = new N0.a_2(-1736264517, false, AssessmentSingletonContent.defaultContent);
    }
}
