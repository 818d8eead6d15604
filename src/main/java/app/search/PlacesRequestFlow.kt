/*
 * Pushes one LocationEnabled state into the view model's location channel, then returns.
 */
package app.search

import app.checkout2.LocationEnabled
import app.checkout2.LocationState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

suspend fun LocationViewModel.PlacesRequestFlow() {
    flow<LocationState> {
        emit(LocationEnabled)
    }.collectLatest { state -> locationChannel.emit(state) }
}
