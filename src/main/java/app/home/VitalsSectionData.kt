/*
 * Holds the optional content of a vitals section, each field nullable, with data-class value
 * equality.
 */
package app.home

import app.vitals.VitalsCardData
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.Track

data class VitalsSectionData(
    val data: VitalsCardData?,
    val heading: String?,
    val subHeading: String?,
    val track: Track?,
    val hash: String?
)
