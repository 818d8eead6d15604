// Library internals that R8 merged into ClickDispatcher, moved here unchanged: no caller builds these kinds (media3
// player-control settings, a carousel row, InMobi ad views). Like the other library copies, this file stays out of the
// build (README, "Parts out of the build").
package unnamed

import com.inmobi.media.AdFrameClickHandler
import com.inmobi.media.AdLayoutClickHandler
import com.inmobi.media.AdViewClickHandler
import app.callbacks.CapabilityChecker
import playback.AnalyticsSession
import player.CarouselStandardRow
import app.ui.binding.FindingsBinding
import player.FindingsView
import com.cysalix.eka.R
import player.TrackSelectionHolder
import selection.TrackParams
import selection.TrackParamsBuilder

/**
 * Dispatches a click by kind to player settings controls, a carousel row or ad click handlers.
 * target must be the type the chosen kind casts it to, and unlisted kinds do nothing.
 */
class ClickDispatcherLibraryCopies(val target: Any, val kind: Int) {
    fun onClick(view: View?) {
        when (kind) {
            2 -> {
                val controls: FindingsView = target as FindingsView
                FindingsView.handleClick(controls)
            }
            // Kind 3 acts only when a player exists and reports command 29 available. It applies
            // clearOverrides(1) and enableTrackType(1) to the current parameters, then sets the
            // result.
            3 -> {
                val controls: FindingsView = (target as TrackSelectionHolder).controls
                val player = controls.player
                if ((player != null) && (player as CapabilityChecker).isCommandAvailable(29)) {
                    val params: TrackParams = (controls.player as AnalyticsSession).getSelectionParameters()
                    val session = controls.player
                    // The builder starts from the current parameters, so every setting that is not
                    // cleared or enabled here is kept.
                    val builder: TrackParamsBuilder = TrackParamsBuilder(params)
                    builder.clearOverrides(1)
                    builder.enableTrackType(1)
                    val updated: TrackParams = TrackParams(builder)
                    (session as AnalyticsSession).setSelectionParameters(updated)
                    val autoLabel: String = controls.resources.getString(R.string.exo_track_selection_auto)
                    (controls.settingsAdapter.settingTexts as Array<String>)[1] = autoLabel
                    controls.settingsWindow.dismiss()
                }
            }
            // Kind 4: the row position picks the action. Row 0 opens the primary adapter, row 1
            // the secondary, and any other row just closes the window. settingsButton must be
            // non-null for rows 0 and 1.
            4 -> {
                val holder: FindingsBinding = target as FindingsBinding
                val position: Int = holder.adapterPosition
                val controls: FindingsView = holder.controls
                val anchor: View? = controls.settingsButton
                if (position == 0) {
                    controls.showSettingsWindow(controls.primaryAdapter, anchor!!)
                } else if (position == 1) {
                    controls.showSettingsWindow(controls.secondaryAdapter, anchor!!)
                } else {
                    controls.settingsWindow.dismiss()
                }
            }
            // Kind 5 uses the same player check as kind 3. It clears type-3 overrides, sets
            // ignoredTextFlags to -3, then closes the window without changing any label.
            5 -> {
                val controls: FindingsView = (target as TrackSelectionHolder).controls
                val player = controls.player
                if ((player != null) && (player as CapabilityChecker).isCommandAvailable(29)) {
                    val params: TrackParams = (controls.player as AnalyticsSession).getSelectionParameters()
                    val session = controls.player
                    val builder: TrackParamsBuilder = TrackParamsBuilder(params)
                    builder.clearOverrides(3)
                    builder.ignoredTextFlags = -3
                    val updated: TrackParams = TrackParams(builder)
                    (session as AnalyticsSession).setSelectionParameters(updated)
                    controls.settingsWindow.dismiss()
                }
            }
            // Kinds 6, 14, 15 and 16 pass the clicked view to the static handler of the target's
            // class.
            6 -> {
                val row: CarouselStandardRow = target as CarouselStandardRow
                CarouselStandardRow.handleClick(row, view)
            }
            14 -> {
                val handler: AdViewClickHandler = target as AdViewClickHandler
                AdViewClickHandler.onViewClicked(handler, view)
            }
            15 -> {
                val handler: AdLayoutClickHandler = target as AdLayoutClickHandler
                AdLayoutClickHandler.onViewClicked(handler, view)
            }
            16 -> {
                val handler: AdFrameClickHandler = target as AdFrameClickHandler
                AdFrameClickHandler.onViewClicked(handler, view)
            }
        }
    }
}
