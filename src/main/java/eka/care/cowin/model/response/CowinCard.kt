/*
 * Describes one promotional card parsed by Gson and made Parcelable so it can travel in Android
 * Bundles and Intents. Three JSON keys land on differently named properties: "heading" fills
 * title, "title" fills subHeading, and "small_heading" fills outlineText.
 */
package eka.care.cowin.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CowinCard(
    @SerializedName("banner_img") val bannerImg: String?,
    @SerializedName("cta")
    val cta: CTA?,
    @SerializedName("heading")
    val title: String?,
    @SerializedName("img") val img: String?,
    @SerializedName("layout") val layout: String?,
    @SerializedName("price_text") val priceText: String?,
    @SerializedName("primary") val primary: Boolean?,
    @SerializedName("priority") val priority: Int?,
    @SerializedName("small_heading")
    val outlineText: String?,
    @SerializedName("strike_price_text") val strikePriceText: String?,
    @SerializedName("title") val subHeading: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("uat") val uat: Long?,
    @SerializedName("video") val video: String?,
    @SerializedName("lottie_url") val lottieUrl: String?,
    var isPlayAnimation: Boolean = false
) : Parcelable {
}
