/*
 * Maps a JSON body with error, code, action and session_id keys, each of them nullable.
 */
package com.cysalix.eka.user.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ABHALoginGenerateOtpResp(
    @SerializedName("error") val error: String?,
    @SerializedName("code") val code: Int?,
    @SerializedName("action") val errorAction: ErrorAction?,
    @SerializedName("session_id") val sessionId: String?,
) : Parcelable
