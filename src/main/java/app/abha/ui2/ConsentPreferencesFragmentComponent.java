/*
 * Empty interface; HiltConsentPreferencesFragment casts its generated component to this type.
 */
package app.abha.ui2;

public interface ConsentPreferencesFragmentComponent {
}
