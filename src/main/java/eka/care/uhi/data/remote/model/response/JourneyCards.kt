/*
 * Describes one journey card made of heading, body and banner sections plus an action and extra
 * info, parsed from JSON by Gson and parcelable between screens.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class JourneyCards(
    @SerializedName("id")
    val id: String,
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("sub_heading")
    val subHeading: String?,
    @SerializedName("heading_img")
    val headingImg: String?,
    @SerializedName("body_title")
    val bodyTitle: String?,
    @SerializedName("body_points")
    val bodyPoints: List<String>?,
    @SerializedName("body_img")
    val bodyImg: String?,
    @SerializedName("banner_img")
    val bannerImg: String?,
    @SerializedName("banner_title")
    val bannerTitle: String?,
    @SerializedName("cta")
    val cta: CTA?,
    @SerializedName("info")
    val itemInfo: ItemInfo?,
) : Parcelable
