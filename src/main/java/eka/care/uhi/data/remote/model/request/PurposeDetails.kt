/*
 * Purpose given as a text and code pair, both nullable, sent under the keys text and code.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PurposeDetails (
    @SerializedName("text")
    val purposeText: String?,

    @SerializedName("code")
    val purposeCode: String?
)
