/*
 * Logs a tracking event under the given type, using fields from the event and its optional track,
 * and then handles the CTA click in the same context.
 */
package app.home

import android.content.Context
import app.analytics.AppUtils as AnalyticsUtils
import app.tracking.TrackEvent
import app.ui.compose.handleCtaClick
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.Track
import org.json.JSONObject

class TrackingActionHandler(private val context: Context, private val type: String, private val kind: Int) : (CTA?, TrackEvent) -> Unit {

    // Every kind tracks the event and handles the CTA the same way.
    override fun invoke(cta: CTA?, track: TrackEvent) {
        dispatch(cta, track)
    }

    private fun dispatch(cta: CTA?, track: TrackEvent) {
        val leaderboardEntry: Track? = track.track
        // In org.json, putting a null value removes the key, so when there is no track the
        // position, id and key fields are left out.
        AnalyticsUtils.trackEvent(context, type, JSONObject().also { jsonObject ->
            jsonObject.put("pid", track.pid)
            jsonObject.put("title", track.title)
            jsonObject.put("position", leaderboardEntry?.position)
            jsonObject.put("hash", track.hash)
            jsonObject.put("id", leaderboardEntry?.id)
            jsonObject.put("key", leaderboardEntry?.key)
        })
        // Runs only after the event has been logged.
        handleCtaClick(context, cta)
    }
}
