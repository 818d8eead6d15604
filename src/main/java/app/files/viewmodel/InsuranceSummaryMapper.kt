/*
 * Turns one summary API response into InsuranceSummaryData, which pairs a nullable summary with an
 * empty state. The empty state is always present. map reads the response along two independent
 * paths. The summary path is gated by hasResponse and the empty-state plan cards by
 * hasEmptyStateData, so one response can fill both, either or neither. Every cta's ctaParamsProto
 * goes through org.json's JSONObject constructor. That constructor throws JSONException when the
 * text is not a JSON object, so one bad policy, plan or super card fails the whole map call.
 * Nothing is cached, and each call rebuilds every list from the response.
 */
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
 * empty state whose superCards are null.
 */
internal class InsuranceSummaryMapper(
    private val response: InsuranceSummaryAPIResponse?,
) {
    /**
     * Enum-like fields are stored as integers: status, type and cardCategory come from number,
     * while riskLevel and a coverage's type come from the Value accessors. Consumers therefore
     * compare against numeric codes. A policy's type is policyType.subType here, whereas the
     * expired-policy mapping uses policyType.type. ctaText and superCardCtaText both read
     * superTopUpCard.cta.title, so they always hold the same text. isPolicyExpired takes
     * hasExpiredPolicies as it is and does not count policies. Plan cards use identical field
     * mapping in plans and in superCards. For example, a response without the summary part but
     * with empty-state data gives summary null and superCards holding one Plans per empty-state
     * plan.
     */
    fun map(): InsuranceSummaryData {
        // Built only when hasResponse() is true, otherwise null. Each policy yields one Insurances
        // entry and one Deductible entry, so policies and deductibles share order and length.
        // policiesCount is turned into its decimal string, for example 3 becomes "3".
        val summary =
            response
                ?.takeIf { it.hasResponse() }
                ?.let { resp ->
                    InsuranceSummary(
                        totalCoverage = resp.response.policiesSummary.totalCoverage.displayValue,
                        totalCoverageValue = resp.response.policiesSummary.totalCoverage.`val`,
                        totalPremium = resp.response.policiesSummary.totalPremium.displayValue,
                        riskLevel = resp.response.policiesSummary.coverageInfo.coverage.coverageStatusValue,
                        coverageHeader = resp.response.policiesSummary.coverageInfo.coverage.superTopUpCard.title,
                        coverageBodyText = resp.response.policiesSummary.coverageInfo.coverage.superTopUpCard.subTitle,
                        ctaText = resp.response.policiesSummary.coverageInfo.coverage.superTopUpCard.cta.title,
                        icon = resp.response.policiesSummary.coverageInfo.coverage.superTopUpCard.img,
                        policyCount = resp.response.policiesCount.toString(),
                        policies =
                            resp.response.policiesList.map { policy ->
                                Insurances(
                                    policyIcon = policy.insurer.img,
                                    status = policy.policyDetails.policyStatus.number,
                                    name = policy.insurer.name,
                                    type = policy.policyDetails.policyType.subType.number,
                                    coverage = policy.policyDetails.sumInsured.displayValue,
                                    pid = policy.cta.pid,
                                    ctaParams = JSONObject(policy.cta.ctaParamsProto),
                                )
                            },
                        plans =
                            resp.response.plansList.map { plan ->
                                Plans(
                                    cardCategory = plan.cardCategory.number,
                                    header = plan.title,
                                    body = plan.subTitle,
                                    ctaText = plan.cta.title,
                                    icon = plan.img,
                                    pid = plan.cta.pid,
                                    params = JSONObject(plan.cta.ctaParamsProto),
                                )
                            },
                        recommendedCoverageValue =
                            resp.response.policiesSummary.coverageInfo.coverage.recommended.`val`,
                        recommendedCoverage =
                            resp.response.policiesSummary.coverageInfo.coverage.recommended.displayValue,
                        recommendedSuperTopUpCoverage =
                            resp.response.policiesSummary.coverageInfo.coverage.superTopUpCard.cardValue.coverage.displayValue,
                        recommendedPremium =
                            resp.response.policiesSummary.coverageInfo.coverage.superTopUpCard.cardValue.premium.displayValue,
                        superCardCtaText =
                            resp.response.policiesSummary.coverageInfo.coverage.superTopUpCard.cta.title,
                        superCardCta =
                            JSONObject(
                                resp.response.policiesSummary.coverageInfo.coverage.superTopUpCard.cta.ctaParamsProto,
                            ),
                        superCardPid =
                            resp.response.policiesSummary.coverageInfo.coverage.superTopUpCard.cta.pid,
                        coverageList =
                            resp.response.policiesSummary.coverageInfo.breakupList.map { breakup ->
                                Coverage(
                                    type = breakup.typeValue,
                                    endValue = breakup.endValue.`val`,
                                    startValue = breakup.startValue.`val`,
                                    displayValue = breakup.displayValue,
                                )
                            },
                        isPolicyExpired = resp.response.hasExpiredPolicies(),
                        deductibles =
                            resp.response.policiesList.map { policy ->
                                Deductible(
                                    displayValue = policy.policyDetails.policyType.deductible.displayValue,
                                    value = policy.policyDetails.policyType.deductible.`val`,
                                )
                            },
                    )
                }
        // The empty state is always created; its superCards are null when there is no empty-state data.
        val emptyState =
            EmptyState(
                superCards =
                    response?.takeIf { it.hasEmptyStateData() }?.let { resp ->
                        resp.emptyStateData.plansList.map { plan ->
                            Plans(
                                cardCategory = plan.cardCategory.number,
                                header = plan.title,
                                body = plan.subTitle,
                                ctaText = plan.cta.title,
                                icon = plan.img,
                                pid = plan.cta.pid,
                                params = JSONObject(plan.cta.ctaParamsProto),
                            )
                        }
                    },
            )
        // Summary comes first and the empty state second. Callers can test summary for null to
        // decide which of the two to show.
        return InsuranceSummaryData(summary, emptyState)
    }
}
