/*
 * Gson reads one month of ledger entries, so a whole month can be passed between screens as a
 * Parcelable together with its nested LedgerData items.
 */
package com.cysalix.eka.user.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LedgerResponse(@SerializedName("month")
                          val month: String,
                          @SerializedName("ledgers")
                          val ledgers: List<LedgerData>
) : Parcelable
