package com.cysalix.eka.files.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
@Parcelize
data class RecordsEmptyState(
    @JsonFieldName("intro")
    val introHeader: EmptyStateIntroHeader? = null,
    @JsonFieldName("gmail_synced")
    val gmail_synced: Boolean = false,
    @JsonFieldName("show_new_screen")
    val showNewEmptyScreen: Boolean = false
) : Parcelable
