/*
 * Request body that Gson serializes under the snake_case keys below, pairing BPM details with
 * signal data plus an optional init payload and eos code.
 */
package com.cysalix.bpm.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BpmUpdateSignalReq(
    @SerializedName("bpm_details")
    val bpmDetails: BpmDetails,
    @SerializedName("init_data")
    var initData: Any? = null,
    @SerializedName("signal_data")
    val signalData: Request,
    @SerializedName("eos_code")
    val eosCode: String?,
) {
    @Keep
    override fun toString(): String {
        return "BpmUpdateSignalReq(bpmDetails=$bpmDetails, initData=$initData, signalData=$signalData, eosCode=$eosCode)"
    }
}
