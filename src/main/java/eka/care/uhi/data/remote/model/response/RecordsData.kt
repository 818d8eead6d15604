/*
 * Describes one record entry read by Gson: its creation time as a raw string, a CTA, an icon URL
 * and a content type, made parcelable through Parcelize.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RecordsData(
    @SerializedName(value = "created_at")
    val recordDate: String?,
    @SerializedName(value = "cta")
    val cta: CTA?,
    @SerializedName(value = "icon_url")
    val icon: String?,
    @SerializedName("content_type")
    val recordType: String?
) : Parcelable
