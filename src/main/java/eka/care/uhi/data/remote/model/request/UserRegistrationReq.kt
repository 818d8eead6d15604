/*
 * Holds the registration details sent as a JSON request body. Gson writes each property under the
 * snake_case key given in its SerializedName annotation.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and Gson by default leaves null fields out of the JSON. The birth date
 * goes as three separate strings. screen is the only field with a default and is sent as ABHA_TAB
 * unless the caller passes another value.
 */
@Keep
data class UserRegistrationReq(
    @SerializedName("session_id")
    val sessionId: String?,
    @SerializedName("health_id")
    val healthId: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("day_of_birth")
    val day: String?,
    @SerializedName("month_of_birth")
    val month: String?,
    @SerializedName("year_of_birth")
    val year: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("middle_name")
    val middleName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("state_code")
    val stateCode: String?,
    @SerializedName("district_code")
    val districtCode: String?,
    @SerializedName("pincode")
    val pincode: String?,
    @SerializedName("screen")
    val screen :String? ="ABHA_TAB"


)
