/*
 * Carries a referral call's outcome: a success flag with a message, or an error text and code. It
 * does not extend ApiErrorResponse, so these fields are plain properties here.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ReferralResponse(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("message")
    val successMessage: String?,
    @SerializedName("error")
    val errorMessage: String?,
    @SerializedName("code")
    val errorCode: Int?

) : Parcelable
