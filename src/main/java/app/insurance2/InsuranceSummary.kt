/*
 * Carries one insurance summary with policies, plans, a coverage list and deductibles; every field
 * is required, but policies, plans and deductibles may contain null elements.
 */
package app.insurance2

import org.json.JSONObject

/**
 * Coverage is held both as display text and as an Int value.
 */
data class InsuranceSummary(
    val totalCoverage: String,
    val totalCoverageValue: Int,
    val totalPremium: String,
    val riskLevel: Int,
    val coverageHeader: String,
    val coverageBodyText: String,
    val ctaText: String,
    val icon: String,
    val policyCount: String,
    val policies: List<Insurances?>,
    val plans: List<Plans?>,
    val recommendedCoverage: String,
    val recommendedSuperTopUpCoverage: String,
    val recommendedCoverageValue: Int,
    val recommendedPremium: String,
    val superCardCtaText: String,
    val superCardCta: JSONObject,
    val superCardPid: String,
    val coverageList: List<Coverage>,
    val isPolicyExpired: Boolean,
    val deductibles: List<Deductible?>
)
