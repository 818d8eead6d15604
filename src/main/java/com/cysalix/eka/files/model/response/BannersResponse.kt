/*
 * Models the server's banner list for Gson: each banner carries display text and its parameters,
 * an image or animation id, and an optional call-to-action.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class BannersResponse(
    @Expose @SerializedName("banners") val banners: MutableList<Banner?>?,
) {
    @Keep
    data class Banner(
        @Expose @SerializedName("body") val body: String?,
        @Expose @SerializedName("body_parameters") val bodyParameters: MutableList<String?>?,
        @Expose @SerializedName("category") val category: String?,
        @Expose @SerializedName("cta") val cta: Cta?,
        @Expose @SerializedName("id") val id: String?,
        @Expose @SerializedName("img") val img: String?,
        @Expose @SerializedName("lottie_id") val lottieId: String?,
        @Expose @SerializedName("title") val title: String?,
    ) {

        /**
         * params stays a raw JSON tree, so its shape may vary from one action to the next.
         */
        @Keep
        data class Cta(
            @SerializedName("action") val action: String?,
            @SerializedName("title") val title: String?,
            @SerializedName("pid") val pId: String?,
            @SerializedName("params") val params: JsonElement?,
        )
    }
}
