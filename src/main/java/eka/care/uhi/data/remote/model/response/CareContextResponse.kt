/*
 * Models the top-level care context reply: error, code and action override the ApiErrorResponse
 * members, while patient holds the CareContextData block and transaction_id a transaction
 * identifier.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import app.creators.ApiErrorResponse
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction
import kotlinx.parcelize.Parcelize

/**
 * The JSON key action fills errorAction.
 */
@Keep
@Parcelize
data class CareContextResponse(
    @SerializedName("error") override val error: String?,
    @SerializedName("code") override val code: Int?,
    @SerializedName("action") override val errorAction: ErrorAction?,
    @SerializedName("patient") val patient: CareContextData?,
    @SerializedName("transaction_id") val transactionID: String?,
) : ApiErrorResponse(), Parcelable
