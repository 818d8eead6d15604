/*
 * Gson reads a titled group of banner cards, taking the list from the JSON key "cards". Both the
 * list and each entry may be null.
 */
package com.cysalix.eka.user.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FeaturedCards(@SerializedName("title")
                         val title: String?,
                         @SerializedName("cards")
                         val banners: List<BannerCard?>?
) : Parcelable
