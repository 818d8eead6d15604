package app.abha.ui2;

/**
 * Declares nothing; HiltProvidersFragment casts its component to this type.
 */
public interface ProvidersFragmentComponent {
}
