/*
 * Holds an optional title and CTA read from JSON; both default to null, and Parcelize lets a Nudge
 * travel in a Bundle.
 */
package com.cysalix.eka.user.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Nudge(@SerializedName("title")val title:String? = null,
                            @SerializedName("cta")val cta:CTA? = null):Parcelable
