/*
 * Carries the reply to a profile asset request, which is a link and a status, alongside the error
 * fields it overrides from ApiErrorResponse.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction
import app.creators.ApiErrorResponse
import kotlinx.parcelize.Parcelize

/**
 * The error, code and action properties override members declared in ApiErrorResponse.
 */
@Keep
@Parcelize
data class ProfileAssetResp(
    @SerializedName("error") override val error: String?,
    @SerializedName("code") override val code: Int?,
    @SerializedName("action") override val errorAction: ErrorAction?,
    @SerializedName("link") val assetUrl: String?,
    @SerializedName("status") val status: String?,
) : ApiErrorResponse(), Parcelable
