/*
 * Gson-mapped banner entry with a title, an image, a banner type, an id and a call-to-action;
 * every field is nullable and defaults to null.
 */
package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

@Keep
data class BannerData(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("img")
        val image: String? = null,
        @SerializedName("banner_type")
        val bannerType: String? = null,
        @SerializedName("id")
        val id: String? = null,

        @SerializedName("cta")
        val cta: CTA? = null

)
