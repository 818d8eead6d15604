/*
 * Parcelable group built from JSON: chip strings read from params, the beneficiary list, and a
 * non-null CTA read from cta_params; @Parcelize generates the parcel code.
 */
package eka.care.cowin.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BeneficiaryGroup(
    @SerializedName("params") val chipsData: List<String>? = null,
    @SerializedName("beneficiaries") val beneficiaries: List<BeneficiaryGroupMember>? = null,
    @SerializedName("cta_params") val ctaParams: CTA
): Parcelable
