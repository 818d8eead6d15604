// Library internals that R8 merged into ClickHandler2, moved here unchanged: no caller builds kind 0 (media3
// PlayerControlView's track-selection row click). Like the other library copies, this file stays out of the build
// (README, "Parts out of the build").
package app.ui2

import collect.FixedLists
import engine.PlayerImpl
import media.MediaTrackGroup
import media.TrackOverride
import playback.BasePlaybackHandle
import selection.SelectionParameters
import selection.SelectionParametersBuilder

class ClickHandler2LibraryCopies(val target: Any?, val first: Any?, val second: Any?, val third: Any?, val kind: Int) {

    fun onClick(v: View?) {
        when (this.kind) {
            // Select a track in the player settings
            0 -> {
                val trackAdapter = this.target as TrackListAdapter
                val player = this.first as BasePlaybackHandle
                // Nothing happens unless command 29 is available. MultiModeAdapter.isOptionEnabled
                // also requires 29 for settings row 1.
                if (player.isCommandAvailable(29)) {
                    val playerImpl = player as PlayerImpl
                    val parameters = playerImpl.getSelectionParameters()
                    // The builder starts from the current parameters, so earlier settings are
                    // kept. Only this group's override and the track's type are changed.
                    val builder = SelectionParametersBuilder(parameters)
                    val track = this.third as TrackInfo
                    val trackIndices = FixedLists.of(track.trackIndex)
                    val trackGroup = this.second as MediaTrackGroup
                    builder.addOverride(TrackOverride(trackGroup, trackIndices))
                    builder.enableTrackType(track.groupInfo.trackGroup.type)
                    playerImpl.setSelectionParameters(SelectionParameters(builder))
                    // The adapter is told the name, and the window closes, only after the new
                    // parameters are applied.
                    trackAdapter.onTrackSelected(track.trackName)
                    trackAdapter.controlView.settingsWindow.dismiss()
                }
            }

        }
    }
}
