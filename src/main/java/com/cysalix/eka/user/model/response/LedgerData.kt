/*
 * Gson reads one ledger entry: a day number, its activity details, an action label and an integer
 * amount.
 */
package com.cysalix.eka.user.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LedgerData(
    @SerializedName("day")
    val day: Int,
    @SerializedName("activity_details")
    val activityDetails: ActivityDetails,
    @SerializedName("action")
    val action: String,
    @SerializedName("amount")
    val amount: Int
) : Parcelable
