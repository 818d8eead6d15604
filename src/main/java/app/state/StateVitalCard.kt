/*
 * ViewState variant pairing required vital streak data with an optional heading, subheading and
 * track.
 */
package app.state

import app.sync2.VitalStreaksDto
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.Track

data class StateVitalCard(val data: VitalStreaksDto, val heading: String?, val subHeading: String?, val track: Track?): ViewState()
