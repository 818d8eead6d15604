package cowin.ui;

/**
 * Declares nothing; CreateProfileFragment casts its fragment component to this type.
 */
public interface FragmentInjector {
}
