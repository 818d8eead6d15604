/*
 * Login profile request keyed by session_id, with intent defaulting to LOGIN and screen to
 * ABHA_TAB.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The defaults apply only when an argument is left out, so passing null sends null.
 */
@Keep
data class LoginProfileDetailsReq(
    @SerializedName("session_id")
    val sessionId: String?,
    @SerializedName("intent")
    val intent: String? = "LOGIN",
    @SerializedName("screen")
    val screen: String? = "ABHA_TAB"
)
