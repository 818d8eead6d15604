/*
 * Turns one insurance API response into an InsuranceSummary for display. map walks the nested
 * response and translates the policy, coverage, gender and subtype enums into display strings or
 * display enums. From these it builds the insurer, policy rows, members, coverage, the super
 * top-up card and three CTAs, then passes them all to a single InsuranceSummary. The only state is
 * the response given to the constructor, so each map call rebuilds the summary from it.
 * parseCtaParams converts CTA parameter strings into JSONObjects for the CTAs.
 */
package app.enums

import app.policy.AgeUnit
import app.policy.CoverageStatus
import app.policy.Gender
import app.policy.PolicyFieldType
import app.policy.PolicyStatus
import app.policy.SubtypeKind
import insurance.`Insurance$InsuranceAPIResponse` as InsuranceAPIResponse
import insurance2.Coverage
import insurance2.CoverageLevel
import insurance2.Cta2
import insurance2.DisplayStatus
import insurance2.InsuranceSummary
import insurance2.InsuranceType
import insurance2.Insurer
import insurance2.Member2
import insurance2.Policy
import insurance2.SuperTopUpCard
import org.json.JSONException
import org.json.JSONObject

class InsuranceDetailsMapper(private val response: InsuranceAPIResponse) {

     fun map(): InsuranceSummary {

         // --- Error
         val error = response.error.message

         // --- Insurer
         val insurer = Insurer(
            img = response.response.insurer.img,
            name = response.response.insurer.name
        )

         // --- Policy list
         val policyList = response.response.policyDetails.policyItemList.map { item ->
             Policy(
                title = item.title,
                value = item.value,
                isPolicyNumber = item.type == PolicyFieldType.TYPE_POLICY_NUMBER,
                isExpiry = item.type == PolicyFieldType.TYPE_POLICY_END_DATE,
                status = when (response.response.policyDetails.policyStatus) {
                    // Status comes from the policy-level status, not from the item, so every row
                    // carries the same value. DUE_SOON becomes "DUE SOON" with a space, and any
                    // other status gives null.
                    PolicyStatus.ACTIVE -> "ACTIVE"
                    PolicyStatus.EXPIRED -> "EXPIRED"
                    PolicyStatus.DUE_SOON -> "DUE SOON"
                     else -> null
                 },
                displayStatus = when (response.response.policyDetails.policyStatus) {
                    // Unlike the string above, an unrecognised status falls back to EXPIRED here,
                    // so such a row has status null but displayStatus EXPIRED.
                    PolicyStatus.ACTIVE -> DisplayStatus.ACTIVE
                    PolicyStatus.DUE_SOON -> DisplayStatus.DUE_SOON
                     else -> DisplayStatus.EXPIRED
                 }
             )
         }

         // --- Premium
         val premium = response.response.policyDetails.policyItemList
             .firstOrNull { it.type == PolicyFieldType.TYPE_PREMIUM }
             ?.value

         // --- Super Top Up Card values
         val superTopUpCoverage = response.response.policyDetails.coverage.superTopUpCard.cardValue.coverage.displayValue
         // Both super top-up display values are read whatever the policy subtype, so a health
         // insurance summary still carries them.
         val superTopUpPremium = response.response.policyDetails.coverage.superTopUpCard.cardValue.premium.displayValue

         // --- CTAs
         val superTopUpCta = Cta2(
            ctaParamsProto = parseCtaParams(response.response.policyDetails.coverage.superTopUpCard.cta.ctaParamsProto),
            title = "Explore",
            pid = response.response.policyDetails.coverage.superTopUpCard.cta.pid
        )
         // Built from fixed arguments only, so this CTA is the same for every response.
         val insuranceCta = Cta2(3, "insurance", null)
         // A ctaParamsProto that is not valid JSON, including empty, gives an empty JSONObject
         // for that CTA only. The same holds for the super top-up CTA.
         val policyDocumentCta = Cta2(
            1,
            response.response?.policyDocumentCta?.pid,
            parseCtaParams(response.response.policyDocumentCta.ctaParamsProto)
        )

         // --- Overall Summary
         val otherPolicies = response.response.overallSummary.count

         // --- Members
         val memberList = response.response.policyDetails.insuredMembersList.map { member ->
             Member2(
                age = if (member.hasAge()) {
                     "${member.age.age} ${
                        when (member.age.unit) {
                            AgeUnit.YEARS -> "Yrs old"
                            AgeUnit.MONTHS -> "Months old"
                            AgeUnit.DAYS -> "Days old"
                            else -> null
                        }
                    }"
                } else null,
                gender = when (member.gender) {
                    // Only MALE and FEMALE get a label; any other gender value leaves gender null.
                    Gender.MALE -> "Male"
                    Gender.FEMALE -> "Female"
                    else -> null
                },
                name = member.name,
                memberId = member.id,
                dbId = member.dbId,
                pOid = member.pOid,
                hasPOid = member.hasPOid()
            )
            }
// --- Sum Insured and Deductible
         val sumInsured = response.response.policyDetails.sumInsured.displayValue
         // Both values are passed through as the response's own display strings, with no
         // formatting here.
         val deductible = response.response.policyDetails.policyType.deductible.displayValue

// --- Policy Status
         val policyStatus = when (response.response.policyDetails.policyStatus) {
             // This is the summary-level status. Here an unrecognised status gives null, while
             // each policy row maps it to EXPIRED, so the two can disagree for such a value.
             PolicyStatus.ACTIVE -> DisplayStatus.ACTIVE
             PolicyStatus.EXPIRED -> DisplayStatus.EXPIRED
             PolicyStatus.DUE_SOON -> DisplayStatus.DUE_SOON
             else -> null
         }

// --- Coverage
         val coverage = Coverage(
             coverageLevel = when (response.response.policyDetails.coverage.coverageStatus) {
                 // Any coverage status other than these three gives a null level. The recommended
                 // display string and its raw value are kept side by side.
                 CoverageStatus.BASIC -> CoverageLevel.BASIC
                 CoverageStatus.STANDARD -> CoverageLevel.STANDARD
                 CoverageStatus.PREMIUM -> CoverageLevel.PREMIUM
                 else -> null
             },
             recommendedValue = response.response.policyDetails.coverage.recommended.displayValue,
             recommendedValue2 = response.response.policyDetails.coverage.recommended.`val`
         )

// --- Super Top Up Card
         val superTopUpCard = SuperTopUpCard(
             title = response.response.policyDetails.coverage.superTopUpCard.title,
             subTitle = response.response.policyDetails.coverage.superTopUpCard.subTitle,
             img = response.response.policyDetails.coverage.superTopUpCard.img
         )

// --- Insurance Type
         val insuranceType = when (response.response.policyDetails.policyType.subType) {
             // Only SUBTYPE_SUPER_TOPUP selects SUPER_TOP_UP; every other subtype falls through to
             // HEALTH_INSURANCE.
             SubtypeKind.SUBTYPE_SUPER_TOPUP -> InsuranceType.SUPER_TOP_UP
             else -> InsuranceType.HEALTH_INSURANCE
         }

// --- Final Mapping
         return InsuranceSummary(
             error = error,
             insurer = insurer,
             policyList = policyList,
             memberList = memberList,
             sumInsured = sumInsured,
             deductible = deductible,
             policyStatus = policyStatus,
             coverage = coverage,
             superTopUpCard = superTopUpCard,
             insuranceType = insuranceType,
             premium = premium,
             otherPolicies = otherPolicies,
             superTopUpCoverage = superTopUpCoverage,
             superTopUpPremium = superTopUpPremium,
             superTopUpCta = superTopUpCta,
             insuranceCta = insuranceCta,
             policyDocumentCta = policyDocumentCta
         )
     }

     /**
      * Catches only JSONException, so a parse failure yields a fresh empty JSONObject and callers
      * always get a non-null object.
      */
     private fun parseCtaParams(json: String): JSONObject =
         try {
             JSONObject(json)
         } catch (e: JSONException) {
             JSONObject()
         }
 }
