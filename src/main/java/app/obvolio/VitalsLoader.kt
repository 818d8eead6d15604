/*
 * Restores cached vital streaks for a key from secure preferences and, when they are present,
 * emits a vitals card with the given category, action and track.
 */
package app.obvolio

import app.res.strings.SecurePreferences
import app.state.StateVitalCard
import app.sync2.VitalStreaksDto
import com.google.gson.Gson
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.Track

internal class VitalsLoader(
    private val owner: HomeViewModel,
    private val key: String,
    private val category: String,
    private val action: String,
    private val track: Track,
) {
    suspend fun load() {
        // Preferences are initialised before they are read, so load can run before any other
        // access to them.
        SecurePreferences.initialize(owner.application)
        val cached = SecurePreferences.getPrefValue("vitals_response_$key", "") as String
        // If the stored value equals the default passed above, nothing is emitted, so the card
        // state stays unchanged.
        if (cached != "") {
            val streaks = Gson().fromJson(cached, VitalStreaksDto::class.java)
            owner.cardState.emit(
                StateVitalCard(
                    streaks!!,
                    category,
                    action,
                    track,
                )
            )
        }
    }
}
