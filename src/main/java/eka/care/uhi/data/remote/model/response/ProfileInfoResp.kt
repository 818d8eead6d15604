/*
 * Carries profile data parsed from JSON by Gson: identity numbers, name parts, birth date, gender,
 * address, a consent-PIN flag and a QR payload string. It also carries the error fields it
 * overrides from ApiErrorResponse, and Parcelize makes it passable between Android components.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction
import app.creators.ApiErrorResponse
import kotlinx.parcelize.Parcelize

/**
 * The birth date arrives both split into day, month and year strings and as a single dob string.
 * Nothing here reconciles the two forms, and any missing key leaves its property null.
 */
@Keep
@Parcelize
data class ProfileInfoResp(
    @SerializedName("error") override val error: String?,
    @SerializedName("code") override val code: Int?,
    @SerializedName("action") override val errorAction: ErrorAction?,
    @SerializedName("day_of_birth") val birthDay: String?,
    @SerializedName("month_of_birth") val birthMonth: String?,
    @SerializedName("year_of_birth") val birthYear: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("health_id") val healthID: String?,
    @SerializedName("healthId_number") val healthIdNumber: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("dob") val dob: String?,
    @SerializedName("first_name") val fn: String?,
    @SerializedName("middle_name") val mn: String?,
    @SerializedName("last_name") val ln: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("consent_pin_set") val consentPinSet: Boolean?,
    @SerializedName("qr_json") val qrJson: String?,
) : ApiErrorResponse(), Parcelable
