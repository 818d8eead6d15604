/*
 * Record name, code and hipIndex; isSelected is mutable, defaults to true, and takes part in
 * equals.
 */
package eka.care.uhi.data.remote.model

import androidx.annotation.Keep

@Keep
data class ProviderRecordsData(
    val recordName: String? = null,
    val recordCode: String? = null,
    val hipIndex: Int? = null,
    var isSelected: Boolean? = true,
)
