/*
 * Models the reply listing pending consents: the requests themselves plus error, code and action
 * fields that override members of ApiErrorResponse.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction
import app.creators.ApiErrorResponse
import kotlinx.parcelize.Parcelize

/**
 * Being Parcelable, the whole reply can pass through a Bundle; every field is nullable.
 */
@Keep
@Parcelize
data class PendingConsentsResponse(
    @SerializedName("error") override val error: String?,
    @SerializedName("code") override val code: Int?,
    @SerializedName("action") override val errorAction: ErrorAction?,
    @SerializedName("requests") val requests: List<PendingRequestsData>?
) : ApiErrorResponse(), Parcelable
