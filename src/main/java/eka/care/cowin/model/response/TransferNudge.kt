/*
 * Gson-parsed text and link pair; @Parcelize generates its Parcelable code, so it can be carried
 * inside an Intent or Bundle.
 */
package eka.care.cowin.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TransferNudge(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("link")
    val link: String? = null
) : Parcelable
