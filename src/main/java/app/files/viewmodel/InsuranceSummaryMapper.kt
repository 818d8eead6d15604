package app.files.viewmodel

import app.insurance2.Coverage
import app.insurance2.Deductible
import app.insurance2.EmptyState
import app.insurance2.InsuranceSummary
import app.insurance2.InsuranceSummaryData
import app.insurance2.Insurances
import app.insurance2.Plans
import insurance.`InsuranceSummary$InsuranceSummaryAPIResponse` as InsuranceSummaryAPIResponse
import org.json.JSONObject

/**
 * Builds InsuranceSummaryData from a summary response. A null response gives a null summary and an
 * empty state whose plans are null.
 */
internal class InsuranceSummaryMapper(
    private val response: InsuranceSummaryAPIResponse?,
) {
    /**
     * Every ctaParamsProto string goes through JSONObject, which throws on text that is not a JSON
     * object. One bad cta therefore fails the whole mapping, not just that entry.
     */
    fun map(): InsuranceSummaryData {
        // Built only when hasResponse() is true, otherwise null. Each policy yields one Insurances
        // entry and one Deductible entry, so insurances and deductibleList share order and length.
        // policiesCount is turned into its decimal string, for example 3 becomes "3".
        val summary =
            response
                ?.takeIf { it.hasResponse() }
                ?.let { resp ->
                    InsuranceSummary(
                        totalCoverage = resp.response.policiesSummary.totalCoverage.displayValue,
                        totalCoverageValue = resp.response.policiesSummary.totalCoverage.`val`,
                        totalPremium = resp.response.policiesSummary.totalPremium.displayValue,
                        coverageCardType = resp.response.policiesSummary.coverageInfo.coverage.coverageStatusValue,
                        coverageCardTitle = resp.response.policiesSummary.coverageInfo.coverage.superTopUpCard.title,
                        coverageCardSubTitle = resp.response.policiesSummary.coverageInfo.coverage.superTopUpCard.subTitle,
                        coverageCardBtnText = resp.response.policiesSummary.coverageInfo.coverage.superTopUpCard.cta.title,
                        coverageCardImage = resp.response.policiesSummary.coverageInfo.coverage.superTopUpCard.img,
                        policiesCount = resp.response.policiesCount.toString(),
                        insurances =
                            resp.response.policiesList.map { policy ->
                                Insurances(
                                    logo = policy.insurer.img,
                                    type = policy.policyDetails.policyStatus.number,
                                    insurerName = policy.insurer.name,
                                    category = policy.policyDetails.policyType.subType.number,
                                    totalCoverage = policy.policyDetails.sumInsured.displayValue,
                                    pid = policy.cta.pid,
                                    ctaParams = JSONObject(policy.cta.ctaParamsProto),
                                )
                            },
                        plans =
                            resp.response.plansList.map { plan ->
                                Plans(
                                    category = plan.cardCategory.number,
                                    title = plan.title,
                                    subTitle = plan.subTitle,
                                    btnText = plan.cta.title,
                                    image = plan.img,
                                    pid = plan.cta.pid,
                                    ctaParams = JSONObject(plan.cta.ctaParamsProto),
                                )
                            },
                        expectedInsuranceValue =
                            resp.response.policiesSummary.coverageInfo.coverage.recommended.`val`,
                        expectedInsurance =
                            resp.response.policiesSummary.coverageInfo.coverage.recommended.displayValue,
                        expectedInsuranceCover =
                            resp.response.policiesSummary.coverageInfo.coverage.superTopUpCard.cardValue.coverage.displayValue,
                        expectedInsurancePremium =
                            resp.response.policiesSummary.coverageInfo.coverage.superTopUpCard.cardValue.premium.displayValue,
                        expectedInsuranceCTA =
                            resp.response.policiesSummary.coverageInfo.coverage.superTopUpCard.cta.title,
                        expectedInsuranceCTAParams =
                            JSONObject(
                                resp.response.policiesSummary.coverageInfo.coverage.superTopUpCard.cta.ctaParamsProto,
                            ),
                        topUppid =
                            resp.response.policiesSummary.coverageInfo.coverage.superTopUpCard.cta.pid,
                        breakupList =
                            resp.response.policiesSummary.coverageInfo.breakupList.map { breakup ->
                                Coverage(
                                    title = breakup.typeValue,
                                    max = breakup.endValue.`val`,
                                    min = breakup.startValue.`val`,
                                    maxDisplayValue = breakup.displayValue,
                                )
                            },
                        hasExpiredPolicy = resp.response.hasExpiredPolicies(),
                        deductibleList =
                            resp.response.policiesList.map { policy ->
                                Deductible(
                                    displayValue = policy.policyDetails.policyType.deductible.displayValue,
                                    value = policy.policyDetails.policyType.deductible.`val`,
                                )
                            },
                    )
                }
        // The empty state is always created; its plans are null when there is no empty-state data.
        val emptyState =
            EmptyState(
                plans =
                    response?.takeIf { it.hasEmptyStateData() }?.let { resp ->
                        resp.emptyStateData.plansList.map { plan ->
                            Plans(
                                category = plan.cardCategory.number,
                                title = plan.title,
                                subTitle = plan.subTitle,
                                btnText = plan.cta.title,
                                image = plan.img,
                                pid = plan.cta.pid,
                                ctaParams = JSONObject(plan.cta.ctaParamsProto),
                            )
                        }
                    },
            )
        // Summary and empty state are set independently, so both can carry data or the summary can
        // be null beside an empty state.
        return InsuranceSummaryData(summary, emptyState)
    }
}
