/*
 * Request body holding a referral code that is sent as staff_code, made Parcelable so it can be
 * passed between Android components.
 */
package eka.care.uhi.data.remote.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ReferralRequest(
    @SerializedName("staff_code")
    val referralCode: String?
) : Parcelable
