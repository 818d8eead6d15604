package app.files.viewmodel

import app.insurance2.ExpiredInsurance
import insurance.`InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse` as InsuranceExpiredPoliciesAPIResponse
import org.json.JSONObject

/**
 * Maps each expired policy to one ExpiredInsurance in list order, using the end date's display
 * text as expiryDate. Non-JSON ctaParamsProto makes JSONObject throw.
 */
internal class ExpiredPoliciesMapper(
    private val response: InsuranceExpiredPoliciesAPIResponse,
) {
    fun map(): List<ExpiredInsurance> =
        response.response.expiredPoliciesList
            .map { policy ->
                ExpiredInsurance(
                    type = policy.policyDetails.policyType.type.number,
                    insurerName = policy.insurer.name,
                    insurerImg = policy.insurer.img,
                    expiryDate = policy.policyDetails.policyDates.endDate.displayValue,
                    totalCoverage = policy.policyDetails.sumInsured.displayValue,
                    pid = policy.cta.pid,
                    ctaParams = JSONObject(policy.cta.ctaParamsProto),
                )
            }
}
