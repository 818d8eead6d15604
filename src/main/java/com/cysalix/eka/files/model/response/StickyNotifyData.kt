package com.cysalix.eka.files.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.cysalix.eka.files.model.ParcelableCTAData
import eka.care.documents.data.db.model.CTAData
import kotlinx.parcelize.Parcelize

/** What the Gmail sync progress notification shows. */
@Keep
@Parcelize
data class StickyNotifyData(
    val title: String? = null,
    val desc: String? = null,
    var cta: CTAData? = null,
    var syncProgressPercentage: Float = 0f,
    var syncStatus: String? = null,
    var recordsCount: Int = 0,
    var parcelableCTAData: ParcelableCTAData? = null
) : Parcelable
