/*
 * Holds Gson-mapped nullable metadata: icon, display text, two CTA actions, a card state code, a
 * tab and an id; Parcelable for passing between Android components.
 */
package app.vitals

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import kotlinx.parcelize.Parcelize

/**
 * The snake_case keys add_cta, card_cta, card_state and eka_id map onto camelCase properties.
 */
@Parcelize
data class StreaksMeta(
    @SerializedName(value = "icon")
    val icon: String?,
    @SerializedName(value = "display")
    val display: String?,
    @SerializedName(value = "add_cta")
    val addCta: CTA?,
    @SerializedName(value = "card_cta")
    val cardCta: CTA?,
    @SerializedName(value = "card_state")
    val cardState: Int?,
    @SerializedName(value = "tab")
    val tab: String?,
    @SerializedName(value = "eka_id")
    val ekaId: String?,
) : Parcelable
