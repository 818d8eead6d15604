/*
 * Request body for adding a beneficiary. Gson writes each field under the snake_case key given in
 * its annotation. comorbidity_ind defaults to "Y" and consent_version defaults to "1" when callers
 * leave them out.
 */
package eka.care.cowin.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddBeneficiaryData(
    @SerializedName("name") val name: String,
    @SerializedName("birth_year") val birth_year: String,
    @SerializedName("gender_id") val gender_id: Int,
    @SerializedName("photo_id_type") val photo_id_type: Int,
    @SerializedName("photo_id_number") val photo_id_number: String,
    @SerializedName("comorbidity_ind") val comorbidity_ind: String = "Y",
    @SerializedName("consent_version") val consent_version: String = "1",
)
