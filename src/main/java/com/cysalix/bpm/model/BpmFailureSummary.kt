/*
 * Holds the icon, titles, description and call-to-action content for a failure screen, read by
 * Gson from JSON keys and Parcelable so it can travel between Android components.
 */
package com.cysalix.bpm.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so callers must handle any key missing from the JSON.
 */
@Keep
@Parcelize
data class BpmFailureSummary(
    @SerializedName("icon") val icon: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("page_title") val pageTitle: String?,
    @SerializedName("desc") val desc: String?,
    @SerializedName("banner_cta") val bannerCta: CTA?,
    @SerializedName(value = "page_ctas") val pageCta: PageCta?,
) : Parcelable
