/*
 * Gson fills this from a JSON response body: the error, code and action keys override
 * ApiErrorResponse members, alongside an identifier, an image link and form details.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import app.creators.ApiErrorResponse
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a key missing from the JSON leaves that property null.
 */
@Keep
@Parcelize
data class ProviderItemResp(

    @SerializedName(value = "error")
    override val error: String?,

    @SerializedName(value = "code")
    override val code: Int?,

    @SerializedName(value = "action")
    override val errorAction: ErrorAction?,

    @SerializedName("identifier")
    val identifier: HospitalIdentifier?,

    @SerializedName(value = "img")
    val programImg: String?,

    @SerializedName(value = "form")
    val formDetails: FormDetails?,
) : ApiErrorResponse(), Parcelable
