/*
 * Describes one card read from JSON by Gson: heading, image, nested subheading, CTA and nudge,
 * plus flags for a bottom sheet and a progress bar.
 */
package com.cysalix.eka.user.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so keys missing from the JSON stay null; the short key pb fills
 * progressBar.
 */
@Keep
@Parcelize
data class ActionCard(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("priority")
    val priority: Int? = null,
    @SerializedName("img")
    val img: String? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("subheading")
    val subheading: ActionSubheading? = null,
    @SerializedName("cta")
    val cta: CTA? = null,
    @SerializedName("show_bottom_sheet")
    val showBottomSheet: Boolean? = null,
    @SerializedName("nudge")
    val nudge: Nudge? = null,
    @SerializedName("pb")
    val progressBar: Boolean? = null
) : Parcelable
