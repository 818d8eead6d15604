/*
 * Holds a server reply that Gson fills from JSON with three separately keyed lists of CardResponse
 * items, pending, interactive and plain cards, next to the error fields shared through
 * ApiErrorResponse.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CardResponse
import com.cysalix.eka.user.model.response.ErrorAction
import app.creators.ApiErrorResponse
import kotlinx.parcelize.Parcelize

/**
 * Each list is nullable, so a missing key yields null rather than an empty list; Parcelize
 * generates the Parcel code, which requires CardResponse to be parcelable.
 */
@Keep
@Parcelize
data class AbhaCardsResponse(
    @SerializedName("error") override val error: String?,
    @SerializedName("code") override val code: Int?,
    @SerializedName("action") override val errorAction: ErrorAction?,
    @SerializedName("pending") val pendingCards: List<CardResponse>?,
    @SerializedName("interactive") val interactiveCards: List<CardResponse>?,
    @SerializedName("cards") val cards: List<CardResponse>?
    ) : ApiErrorResponse(), Parcelable
