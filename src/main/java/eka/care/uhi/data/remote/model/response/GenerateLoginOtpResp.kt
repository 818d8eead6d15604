/*
 * Holds the reply to a login OTP request: the error fields inherited from ApiErrorResponse and a
 * session id read from "session_id".
 */
package eka.care.uhi.data.remote.model.response

import app.creators.ApiErrorResponse
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction
import kotlinx.parcelize.Parcelize

/**
 * The error, code and action properties override ApiErrorResponse members, so this reply can be
 * handled through that base type before sessionId is read.
 */
@Keep
@Parcelize
data class GenerateLoginOtpResp(
    @SerializedName("error")
    override val error: String?,
    @SerializedName("code")
    override val code: Int?,
    @SerializedName("action")
    override val errorAction: ErrorAction?,
    @SerializedName("session_id")
    val sessionId: String?
): ApiErrorResponse(), Parcelable
