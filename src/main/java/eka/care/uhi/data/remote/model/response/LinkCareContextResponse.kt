/*
 * Carries the reply to a care-context link request: the inherited error fields plus a transaction
 * ID and the link data.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import app.creators.ApiErrorResponse
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction
import kotlinx.parcelize.Parcelize

/**
 * The three overrides fill the ApiErrorResponse properties from the error, code and action keys.
 */
@Keep
@Parcelize
data class LinkCareContextResponse(
    @SerializedName("error")
    override val error: String?,
    @SerializedName("code")
    override val code: Int?,
    @SerializedName("action")
    override val errorAction: ErrorAction?,
    @SerializedName("transaction_id")
    val transactionID: String?,
    @SerializedName("link")
    val link: CareContextLinkData?,
) : ApiErrorResponse(), Parcelable
