/*
 * Gson reads one health condition entry. Its heading maps to name and its subheading to since.
 * Every field is nullable, including the optional icon and call-to-action.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

@Keep
data class HealthCondition(
    @SerializedName("condition_heading")
    val name: String?,
    @SerializedName("condition_subheading")
    val since: String?,
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("cta")
    val cta: CTA?
)
