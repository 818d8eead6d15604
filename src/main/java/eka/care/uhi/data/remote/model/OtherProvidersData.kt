/*
 * Groups a list of ProviderItemData under an optional title, and both default to null.
 */
package eka.care.uhi.data.remote.model

import androidx.annotation.Keep

@Keep
data class OtherProvidersData(
    val title: String? = null, val providerItemData: List<ProviderItemData>? = null
)
