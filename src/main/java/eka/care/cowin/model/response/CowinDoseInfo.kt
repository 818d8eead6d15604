/*
 * Holds one vaccine dose's status, its label, its date and an instruction with background and text
 * colours, all kept as raw strings.
 */
package eka.care.cowin.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so Kotlin also gets a no-argument constructor. A missing JSON
 * key leaves the matching field null.
 */
@Keep
@Parcelize
data class CowinDoseInfo(
    @SerializedName("taken") val taken: Boolean? = null,
    @SerializedName("display_label") val displayLabel: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("instruction") val instruction: String? = null,
    @SerializedName("instruction_bg_color") val instructionBGColor: String? = null,
    @SerializedName("instruction_txt_color") val instructionTxtColor: String? = null
) : Parcelable
