/*
 * Holds a parsed vaccine beneficiaries response. Each snake_case JSON key maps to a Kotlin
 * property through Gson's @SerializedName. Every property except beneficiaryGroups is nullable or
 * has a default, so callers must handle the others being absent.
 */
package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VaccineBeneficiariesResponse(

    @SerializedName("beneficiaries")
    val beneficiaries: List<VaccineBeneficiary>? = null,

    @SerializedName("token_expired")
    val tokenExpired: Boolean = false,

    @SerializedName("updated_at")
    val updatedAt: Long? = null,

    @SerializedName("beneficiary_groups")
    val beneficiaryGroups: List<BeneficiaryGroup>,

    @SerializedName("banners")
    val banners: List<BannerData>? = null,

    @SerializedName("banners_v2")
    val bannersV2: List<BannerData>? = null,

    @SerializedName("claim_certs")
    val claimCerts: List<ClaimCowinCertData>? = null,

    @SerializedName("show_transfer")
    val showTransfer: Boolean = false,

    @SerializedName("mobile_number")
    val mobileNum: String? = null,

    @SerializedName("max_beneficiaries")
    val maxBeneficiaries: Int? = null,

    @SerializedName("download")
    val saveOfflineCardData: SaveOfflineCardData? = null,

    @SerializedName("bottom_sheet")
    val crossSellNudgeBottomSheetData: CrossSellNudgeBottomSheetData? = null,
)
