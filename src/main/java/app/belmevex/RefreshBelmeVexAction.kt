/*
 * Follows the same flow as the load action, but fetches through repository.fetchBelmeVex without
 * ids and maps with isRefresh true, so a non-empty result ends with the lab test packages card. A
 * null response sets Failure and returns before mapping.
 */
package app.belmevex

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.doctors3.BelmeVexViewState
import ui.state.Failure
import ui.state.Success

class RefreshBelmeVexAction(
    private val viewModel: DoctorsRepository
) {
    suspend fun run() {
        val state = viewModel.state
        val response = viewModel.repository.fetchBelmeVex()
        val mapped =
            if (response != null) {
                withContext(Dispatchers.Default) { MapRelationsToCards(response, isRefresh = true)() }
            } else {
                state.value = Failure(Throwable())
                return
            }
        state.value =
            Success(
                BelmeVexViewState(
                    doctorsList = mapped, paginationMeta = null, specializationFilter = null,
                    screenTitle = response.data?.title,
                )
            )
    }
}
