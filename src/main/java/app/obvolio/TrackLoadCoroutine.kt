package app.obvolio

import app.healthconnect.notify.SleepPayload
import app.healthconnect.notify.StepsPayload
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.Track

/**
 * Handles each result of a vital's streaks fetch (StringFetchFlow): a fetched one is saved under
 * its id (SaveVitalsJob), and after a fetch or a failure the vital's card is drawn from what is
 * saved (VitalsLoader), so a failed fetch shows the last streaks fetched.
 */
class TrackLoadCoroutine(
    private val homeViewModel: HomeViewModel,
    private val ekaId: String,
    private val heading: String?,
    private val subheading: String?,
    private val track: Track?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        if (result is SleepPayload) SaveVitalsJob(result, homeViewModel, ekaId, null).invokeSuspend(Unit)
        if (result is SleepPayload || result is StepsPayload) VitalsLoader(homeViewModel, ekaId, heading.orEmpty(), subheading.orEmpty(), track ?: Track()).load()
    }
}
