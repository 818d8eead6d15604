/*
 * Gson maps a record response onto this: the error, code and action keys override ApiErrorResponse
 * members, while link and content_type give the record's location and its type.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import app.creators.ApiErrorResponse
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RecordDataResp(

    @SerializedName(value = "error")
    override val error: String?,

    @SerializedName(value = "code")
    override val code: Int?,

    @SerializedName(value = "action")
    override val errorAction: ErrorAction?,

    @SerializedName("link")
    val recordLink: String?,

    @SerializedName("content_type")
    val recordType: String?
) : ApiErrorResponse(), Parcelable
