package app.files.viewmodel

import app.insurance2.ExpiredInsurance
import insurance.`InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse` as InsuranceExpiredPoliciesAPIResponse
import org.json.JSONObject

/**
 * Maps each expired policy to one ExpiredInsurance in list order, using the end date's display
 * text as expiredDate. Non-JSON ctaParamsProto makes JSONObject throw.
 */
internal class ExpiredPoliciesMapper(
    private val response: InsuranceExpiredPoliciesAPIResponse,
) {
    fun map(): List<ExpiredInsurance> =
        response.response.expiredPoliciesList
            .map { policy ->
                ExpiredInsurance(
                    type = policy.policyDetails.policyType.type.number,
                    name = policy.insurer.name,
                    icon = policy.insurer.img,
                    expiredDate = policy.policyDetails.policyDates.endDate.displayValue,
                    sumInsured = policy.policyDetails.sumInsured.displayValue,
                    pid = policy.cta.pid,
                    params = JSONObject(policy.cta.ctaParamsProto),
                )
            }
}
