/*
 * Holds the records empty-state settings, read from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package com.cysalix.eka.files.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Constructed without arguments, the intro header is null and both flags are false.
 */
@Keep
@Parcelize
data class RecordsEmptyState(
    @SerializedName("intro")
    val introHeader: EmptyStateIntroHeader? = null,
    @SerializedName("gmail_synced")
    val gmail_synced: Boolean = false,
    @SerializedName("show_new_screen")
    val showNewEmptyScreen: Boolean = false
) : Parcelable
