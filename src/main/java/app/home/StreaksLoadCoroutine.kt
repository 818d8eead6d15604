/*
 * Reads the heading, subheading and track from a streaks model. It then starts collecting the page
 * loader's fetch for the id and passes each emission, with those fields, to a track-load handler.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.obvolio.HomeViewModel
import app.obvolio.TrackLoadCoroutine
import app.flow.StringFetchFlow
import app.tracking.StabilityConstant
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.StreaksModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StreaksLoadCoroutine(
    private val homeViewModel: HomeViewModel,
    private val ekaId: String,
    private val streaksModel: StabilityConstant
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws unless the constant is a StreaksModel.
        val streaks = streaksModel as StreaksModel
        val heading = streaks.heading?.value
        val subheading = streaks.subheading?.value
        val track = streaks.track
        // Collection runs in the view model's scope, not the passed one, so it outlives this call
        // and ends when that scope is cancelled.
        val pageLoader = homeViewModel.pageLoader
        // Loads the data for this id and handles each result in the view model's scope.
        flow(StringFetchFlow(pageLoader, ekaId))
            .onEach(TrackLoadCoroutine(homeViewModel, ekaId, heading, subheading, track))
            .launchIn(homeViewModel.viewModelScope)
    }

}
