/*
 * Provider with name, hipID, city, a RecordData list and form details, all null by default.
 */
package eka.care.uhi.data.remote.model

import androidx.annotation.Keep
import eka.care.uhi.data.remote.model.response.FormDetails

@Keep
data class ProvidersData(
    val name: String? = null,
    val hipID: String? = null,
    val city: String? = null,
    val records: List<RecordData>? = null,
    val formDetails: FormDetails? = null,
)
