package app.abha.ui2;

/**
 * Declares nothing; HiltTalroVanFragment casts its component to this type.
 */
public interface TalroVanFragmentComponent {
}
