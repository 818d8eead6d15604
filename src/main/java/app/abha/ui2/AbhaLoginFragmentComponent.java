/*
 * Empty interface; HiltAbhaLoginFragment casts its generated Hilt component to this type.
 */
package app.abha.ui2;

public interface AbhaLoginFragmentComponent {
}
