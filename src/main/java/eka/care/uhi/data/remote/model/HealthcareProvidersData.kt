/*
 * Has the same shape as GrantedProvidersData without artefact ID or status, and isSelected
 * defaults to true.
 */
package eka.care.uhi.data.remote.model

import androidx.annotation.Keep

@Keep
data class HealthcareProvidersData(
    val hipDetails: HIPData?,
    var linkedRecordsDetails: List<ProviderRecordsData>?,
    var isSelected: Boolean? = true,
)
