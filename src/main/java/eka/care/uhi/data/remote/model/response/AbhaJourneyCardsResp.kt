/*
 * Models a decoded server reply with journey cards, an id and coins, plus the error, code and
 * action fields it overrides from ApiErrorResponse.
 */
package eka.care.uhi.data.remote.model.response

import app.creators.ApiErrorResponse

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CoinsData
import com.cysalix.eka.user.model.response.ErrorAction

import kotlinx.parcelize.Parcelize

/**
 * Gson fills each field from its SerializedName key. Both the list and each of its entries may be
 * null, so callers must check.
 */
@Keep
@Parcelize
data class AbhaJourneyCardsResp(
    @SerializedName("error")
    override val error: String?,
    @SerializedName("code")
    override val code: Int?,
    @SerializedName("action")
    override val errorAction: ErrorAction?,
    @SerializedName("journey_cards")
    var journeyCards: List<JourneyCards?>?,
    @SerializedName("id")
    val id: String,
    @SerializedName("coins")
    val coins: CoinsData?
): ApiErrorResponse(), Parcelable
