package app.ui.location

// The claim-data screen's states (ClaimViewModel, ClaimDataActivity).

/** Fetching the claims: loading while the request runs, error when it failed. */
data class GetClaimDataState(val isLoading: Boolean = false, val error: String? = null)

/** Posting the chosen claim actions: loading while the request runs, error when it failed. */
data class PostClaimDataState(val isLoading: Boolean = false, val error: String? = null)

/** The profile a claim was given to: its name and oid (null for a family member or nobody). */
data class ClaimSuccessBottomSheetState(val name: String?, val oid: String?)

/** The profiles picked on the claim screen. */
data class ClaimProfilesState(val profiles: List<Int>?)
