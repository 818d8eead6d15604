/*
 * Auto-link preference payload with per-item switches for records and for vitals as
 * string-to-boolean maps, plus one overall switch.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * With no arguments, both maps stay null and allSettings is false, so by default Gson writes only
 * the all key.
 */
@Keep
data class AbhaSettingsAutoLinkPref(
    @SerializedName("records")
    val recordsSettings: HashMap<String, Boolean>? = null,

    @SerializedName("vitals")
    val vitalsSettings:  HashMap<String, Boolean>? = null,

    @SerializedName("all")
    val allSettings: Boolean? = false,
){
    override fun toString(): String {
        return StringBuilder()
            .append("AbhaSettingsAutoLinkPref(")
            .append("recordsSettings=")
            .append(recordsSettings)
            .append(", ")
            .append("vitalsSettings=")
            .append(vitalsSettings)
            .append(", ")
            .append("allSettings=")
            .append(allSettings)
            .append(")")
            .toString()
    }
}
