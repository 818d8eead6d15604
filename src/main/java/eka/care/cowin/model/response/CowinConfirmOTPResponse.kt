/*
 * Holds the reply to an OTP confirmation, with either a token and document id or an error string
 * and code.
 */
package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * errorString reads the "error_string" key, or "error" when only that one is present.
 */
@Keep
data class CowinConfirmOTPResponse(
    @SerializedName("token")
    val token: String?,
    @SerializedName("document_id")
    val documentId: String,
    @SerializedName(value = "error_string", alternate = ["error"])
    val errorString: String,
    @SerializedName("error_code")
    val errorCode: String
)
