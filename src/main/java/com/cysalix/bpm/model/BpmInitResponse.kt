/*
 * Models the reply that starts a BPM session, with session id, timers, config, a redirect CTA and
 * feature flags read by Gson from snake_case keys. It is Parcelable so the whole reply can be
 * passed between Android components.
 */
package com.cysalix.bpm.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.cysalix.bpm.core.Config
import com.cysalix.eka.base.model.CTA

import kotlinx.parcelize.Parcelize

import network2.ApiResultStatus

/**
 * Every parameter has a default, so missing flags read false. responseType has no custom key and
 * stays UNKNOWN_ERROR until code changes it.
 */
@Keep
@Parcelize
data class BpmInitResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("sessionid") val sessionId: String? = null,
    @SerializedName("global_timer") val globalTimer: Int? = null,
    @SerializedName("display_timer") val displayTimer: Int? = null,
    @SerializedName("bpm_cutoff_timer") val cutOffTimer: Int? = null,
    @SerializedName("config") val config: Config? = null,
    @SerializedName("eos_redirect_cta") val redirectCTA: CTA? = null,
    @SerializedName("display_ppg") val displayPpg: Boolean = false,
    @SerializedName("bpm_local_enabled") val bpm_local_enabled: Boolean = false,
    var responseType: ApiResultStatus = ApiResultStatus.UNKNOWN_ERROR,
) : Parcelable
