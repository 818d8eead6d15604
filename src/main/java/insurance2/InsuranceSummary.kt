/*
 * Gathers the insurance summary: insurer, policies, members, amounts as text, status, coverage, a
 * super top-up card and three Cta actions, all nullable.
 */
package insurance2

data class InsuranceSummary(
	val errorMessage: String?,
	val insurer: Insurer?,
	val policyData: List<Policy>?,
	val insuredMembers: List<Member>?,
	val sumInsured: String?,
	val deductible: String?,
	val policyStatus: DisplayStatus?,
	val coverage: Coverage?,
	val superTopUpCard: SuperTopUpCard?,
	val insuranceType: InsuranceType?,
	val premium: String?,
	val analysedPolicies: Int?,
	val recommendedCoverage: String?,
	val premiumPerMember: String?,
	val superTopUpCta: Cta?,
	val analyzedPolicyCta: Cta?,
	val policyCertificateCta: Cta?
)
