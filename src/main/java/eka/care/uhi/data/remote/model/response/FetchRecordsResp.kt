/*
 * Holds a parsed records-fetch reply: the error, code and action values that override
 * ApiErrorResponse, plus status, a phrAddress read from the "hid" key, a CTA, step entries and
 * record entries, all made Parcelable by @Parcelize.
 */
package eka.care.uhi.data.remote.model.response

import app.creators.ApiErrorResponse
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.user.model.response.ErrorAction
import kotlinx.parcelize.Parcelize

/**
 * Only stepsData has a non-null list type, though its elements may be null; every other field is
 * nullable.
 */
@Keep
@Parcelize
data class FetchRecordsResp(
    @SerializedName("error")
    override val error: String?,
    @SerializedName("code")
    override val code: Int?,
    @SerializedName("action")
    override val errorAction: ErrorAction?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("hid")
    val phrAddress: String?,
    @SerializedName("cta")
    val cta: CTA?,
    @SerializedName("steps")
    val stepsData: List<StepData?>,
    @SerializedName("records")
    val recordsList: List<RecordsData>?
) : ApiErrorResponse(), Parcelable
