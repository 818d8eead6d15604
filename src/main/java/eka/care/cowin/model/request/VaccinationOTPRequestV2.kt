/*
 * Request body sending a mobile number as mobile_no, with allow_whatsapp defaulting to true.
 */
package eka.care.cowin.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VaccinationOTPRequestV2(@SerializedName("mobile_no")val mobile: String? = null,@SerializedName("allow_whatsapp") val allowWhatsapp: Boolean = true)
