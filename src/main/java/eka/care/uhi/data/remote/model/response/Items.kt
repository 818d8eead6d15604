/*
 * Holds a title, subtitle and call to action parsed by Gson, carried between Android screens as a
 * Parcelable.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Items(
    @SerializedName("title")
    val title: String?,
    @SerializedName("sub_title")
    val subtitle: String?,
    @SerializedName("cta")
    val cta: CTA?,
) : Parcelable
