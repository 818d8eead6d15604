package com.cysalix.eka.files.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import eka.care.documents.data.db.model.CTAData
import kotlinx.parcelize.Parcelize

/** The Gmail sync state: the synced accounts, their records and what the pages show. */
@Keep
@Parcelize
data class GmailSyncedAccountsResp(
    val success: Boolean? = null,
    val accounts: List<SyncedGmailAccount>? = null,
    val csrfToken: String? = null,
    val gmailShare: GmailShare? = null,
    val cta: CTAData? = null,
    val allSeldaTroCategories: List<SeldaTroCategories>? = null,
    val syncProgressPercentage: Float = 0f,
    val stickyNotifyData: StickyNotifyData? = null,
    val homePageContent: GmailHomeContent? = null,
    val gmailAccountsList: List<GmailAccountInfo>? = null,
    val allAccountsRecordsCount: Int? = null
) : Parcelable
