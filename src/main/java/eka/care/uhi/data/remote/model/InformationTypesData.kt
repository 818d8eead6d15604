/*
 * Names one hiType, optionally tied to an artefact ID, and it is selected by default.
 */
package eka.care.uhi.data.remote.model

import androidx.annotation.Keep

@Keep
data class InformationTypesData(
    val hiType: String?,
    val artefactID: String? = null,
    var isSelected: Boolean? = true
)
