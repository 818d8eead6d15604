package app.assessment.ui2;

/**
 * Empty. InjectableFragment casts its generated component to this type and fails if it is not one.
 */
public interface ComponentOwner {
}
