/*
 * Request body holding one optional mobile number, null by default.
 */
package eka.care.cowin.model.request

import androidx.annotation.Keep

@Keep
data class VaccinationOTPRequest(val mobile_no: String? = null)
