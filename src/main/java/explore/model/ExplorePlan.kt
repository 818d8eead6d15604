/*
 * Immutable content of one explore plan card, including its workflow id.
 */
package explore.model

import androidx.compose.ui.graphics.Color

data class ExplorePlan(val headerText: String, val bodyText: String, val backGroundColor: Color, val ctaText : String,  val workFlowId : String)
