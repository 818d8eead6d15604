/*
 * Reports one remote location update for a cart as UI states: loading first, then a success state
 * carrying the mapped cart, or an error state. The request runs on the IO dispatcher, off the
 * collector's own context.
 */
package app.cart.update

import com.cysalix.eka.engagement.hxng.data.remote.dto.request.UpdateLocationRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ui.state.ErrorState
import ui.state.LoadingState
import ui.state.SuccessState
import ui.state.UiState

suspend fun FlowCollector<UiState<*>>.updateLocationFlow(
    repository: UpdateLocationUseCase,
    cartId: Int,
    request: UpdateLocationRequest
) {
    try {
        emit(LoadingState(null, null))
        val response = withContext(Dispatchers.IO) {
            repository.remoteDataSource.updateLocation(cartId, request)
        }
        if (response?.success == false) {
            emit(ErrorState(null, response.message ?: "Something went wrong!"))
        } else if (response != null) {
            emit(SuccessState(CartMapper.map(response), null))
        } else {
            // No response body is reported as an error.
            emit(ErrorState(null, "Something went wrong!"))
        }
    } catch (e: Exception) {
        // An exception with no localized message falls back to the same text used for a failed
        // response.
        emit(ErrorState(null, e.localizedMessage ?: "Something went wrong!"))
    }
}
