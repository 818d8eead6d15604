package app.abha.ui2

/**
 * The base that Hilt would generate for GrantedAuthorisationDetailsFragment. The fragment injects
 * nothing, so the base adds nothing to VisibilityAwareFragment, the base of its sibling screens.
 */
abstract class Hilt_GrantedAuthorisationDetailsFragment : VisibilityAwareFragment()
