/*
 * Holds one vaccine beneficiary record as read from JSON by Gson, with each @SerializedName field
 * bound to the JSON key named in its annotation. Fields without that annotation, such as uri,
 * thumbnail, status and expiryTime, are matched by their own field names, and as vars they can be
 * filled in after parsing. The class implements Serializable so whole instances can pass through
 * Java serialization, and the fields marked @Transient are left out both there and by Gson.
 */
package eka.care.cowin.model.response

import android.os.CountDownTimer
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import java.io.Serializable

@Keep
data class VaccineBeneficiary(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("beneficiary_reference_id")
    val referenceId: String,
    @SerializedName("birth_year")
    val yearOfBirth: String? = null,
    @SerializedName("photo_id_type")
    val photoId: String? = null,
    @SerializedName("photo_id_number")
    val idNumber: String? = null,
    @SerializedName("appointments")
    val recent: List<VaccineAppointment>? = null,
    @SerializedName("dose1_date")
    val dose1Date: String? = null,
    @SerializedName("dose2_date")
    val dose2Date: String? = null,
    @SerializedName("vaccination_status")
    val vaccinationStatus: String? = null,
    @SerializedName("dose2_date_start")
    val dose2DueStart: String? = null,
    @SerializedName("vaccine")
    val vaccineName: String? = null,
    @SerializedName("dose")
    var dose: Int? = null,
    @SerializedName("cta_params")
    val primaryCta: CTA? = null,
    @SerializedName("certificate_status")
    val certificateStatus: Int? = null,
    @SerializedName("beneficiary_group_index")
    val beneficiaryGroupIndex: Int? = null,
    var beneficiaryGroupMembers: BeneficiaryGroup? = null,
    var uri: String? = null,
    var thumbnail: String? = null,
    var isClaimCert: Boolean = false,
    var assetUrl: String? = null,
    var status: String? = null,
    var expiryTime: Long = 0L,
    var localFileName: String? = null,
    var mobileNum: String? = null,
    var contextParams: String? = null,
    @Transient
    var countDownTimer: CountDownTimer? = null,
    @SerializedName("transfer_nudge")
    val transferNudge: TransferNudge? = null,
    @SerializedName("doses")
    val doses: List<CowinDoseInfo>? = null,
    @SerializedName("actions")
    val actions: ArrayList<CowinAction>? = null,
    @Transient
    var isAnimatorSet: Boolean = false,
    @Transient
    var isAddMember: Boolean = false,
    @SerializedName(value = "dose_no")
    val doseNumber: Int = 0
) : Serializable
