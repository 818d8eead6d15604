/*
 * Pairs an artefact ID with HIP details, an optional status and linked records; isSelected starts
 * true and can change later.
 */
package eka.care.uhi.data.remote.model

import androidx.annotation.Keep

@Keep
data class GrantedProvidersData(
    val artefactID: String?,
    val hipDetails: HIPData?,
    val status: String? = null,
    var linkedRecordsDetails: List<ProviderRecordsData>?,
    var isSelected: Boolean? = true,
)
