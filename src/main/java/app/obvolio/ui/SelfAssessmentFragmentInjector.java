package app.obvolio.ui;

/**
 * Declares nothing; HiltFragmentBase casts its fragment component to this type.
 */
public interface SelfAssessmentFragmentInjector {
}
