/*
 * Models one care context card that Gson reads from JSON, with texts, image, call to action,
 * status, items and info, and passes between Android components as a Parcelable.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CareContext(
    @SerializedName("title") val title: String?,
    @SerializedName("sub_title") val subtitle: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("img") val image: String?,
    @SerializedName("cta") val cta: CTA?,
    @SerializedName("status") val status: String?,
    @SerializedName("items") val items: List<Items>?,
    @SerializedName("info") val info: Info
) : Parcelable
