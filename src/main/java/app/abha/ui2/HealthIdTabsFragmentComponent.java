package app.abha.ui2;

/**
 * Declares nothing; HiltHealthIdTabsFragment casts its component to this type.
 */
public interface HealthIdTabsFragmentComponent {
}
