/*
 * Gson fills one gender entry: "gender" becomes type, alongside "gender_l" and a non-null integer
 * id.
 */
package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GenderType(
    @SerializedName("gender")
    val type: String?,
    @SerializedName("gender_l")
    val gender_l: String?,
    @SerializedName("id")
    val id: Int,
)
