/*
 * Holds a server reply that Gson fills from JSON by its SerializedName keys, carrying the error,
 * code and action fields shared through ApiErrorResponse alongside a type, a message, a
 * conflicting id and a nested ProfileInfoResp.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction
import app.creators.ApiErrorResponse
import kotlinx.parcelize.Parcelize

/**
 * Keep stops shrinking tools from renaming the fields Gson reads by reflection; all fields are
 * nullable, so a key absent from the JSON comes through as null.
 */
@Keep
@Parcelize
data class AadharCreationResp(
    @SerializedName("error") override val error: String?,
    @SerializedName("code") override val code: Int?,
    @SerializedName("action") override val errorAction: ErrorAction?,
    @SerializedName("type") val type: String?,
    @SerializedName("message") val msg: String?,
    @SerializedName("conflicting_oid") val conflictingOid: String?,
    @SerializedName("ndhm_profile") val profileInfo: ProfileInfoResp?,
) : ApiErrorResponse(), Parcelable
