/*
 * Holds one parsed assessment reply with its questions, summary, doctors, display items,
 * gratification, progress and calls to action. Each field is nullable, so JSON keys that are
 * absent stay null. The nested types are Parcelable, so a reply can pass between screens in a
 * Bundle.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.base.model.Doctor
import kotlinx.parcelize.Parcelize
import network2.ApiResultStatus

/**
 * responseType has no SerializedName and is a var that starts at UNKNOWN_ERROR, so code can set
 * the call's outcome status after parsing.
 */
@Keep
@Parcelize
data class SAResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("questions") val questions: List<Question>? = null,
    @SerializedName("page_ctas") val pageCta: PageCtas? = null,
    @SerializedName("summary") val summary: Summary? = null,
    @SerializedName("redirect_cta") val redirectCta: CTA? = null,
    @SerializedName("doctors") val doctors: List<Doctor>? = null,
    @SerializedName("display") val display: List<DisplayItem>? = null,
    @SerializedName("gratify") val gratify: Gratification? = null,
    @SerializedName("stop_interview") val stopInterview: Boolean? = null,
    @SerializedName("progress") val progress: Float? = null,
    @SerializedName("track") val track: Track? = null,
    var responseType: ApiResultStatus = ApiResultStatus.UNKNOWN_ERROR
) : Parcelable {
    /**
     * Tracking data with a token-refresh flag and an event id; neither has a default, so code that
     * builds a Track must pass both.
     */
    @Keep
    @Parcelize
    data class Track(
        @SerializedName("refresh_token") val refreshToken: Boolean?,
        @SerializedName("event_id") val eventId: String?,
    ) : Parcelable
}
