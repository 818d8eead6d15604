/*
 * Keeps one care context record's date, type, icon and CTA; every field may be null.
 */
package eka.care.uhi.data.remote.model

import androidx.annotation.Keep
import com.cysalix.eka.base.model.CTA

@Keep
data class CareContextRecordData(
    val recordDate: String?,
    val recordType: String?,
    val recordCTA: CTA?,
    val recordIcon: String?
)
