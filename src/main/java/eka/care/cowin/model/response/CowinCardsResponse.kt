/*
 * Wraps the list of cards returned under the JSON key "cards".
 */
package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CowinCardsResponse(
    @SerializedName("cards") val cowinCards: List<CowinCard>? = null
)
