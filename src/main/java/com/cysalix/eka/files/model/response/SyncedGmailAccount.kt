package com.cysalix.eka.files.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** A Gmail account whose records are synced, and the state of its sync. */
@Keep
@Parcelize
data class SyncedGmailAccount(
    val email: String? = null,
    var syncStatus: String? = null,
    val onDemandSyncTimer: Long? = null,
    val lastSyncedAt: Long? = null,
    val recordsCount: Int = 0,
    val progressStatusMsg: String? = null,
    val recordsCountProgressMsg: String? = null,
    val newRecordsCount: Int? = null,
    val lastBackup: String? = null,
    val seldaTroCategories: List<SeldaTroCategories>? = null,
    var syncProgressPercentage: Float = 0f
) : Parcelable
