/*
 * One policy entry; its two Boolean flags are required, and the other fields are nullable.
 */
package insurance2

data class Policy(
	val title: String?,
	val value: String?,
	val shouldShowCopy: Boolean,
	val shouldShowPolicyStatus: Boolean,
	val policyStatusText: String?,
	val policyStatus: DisplayStatus?
)
