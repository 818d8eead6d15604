/*
 * Loads the cards for one doctorId and pid: it calls viewModel.repository.getBelmeVex, maps the
 * response off the main thread with isRefresh false, and writes Success or Failure into
 * viewModel.state.
 */
package app.belmevex

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.doctors3.BelmeVexViewState
import ui.state.Failure
import ui.state.Success

class LoadBelmeVexAction(
    private val viewModel: DoctorsRepository,
    private val doctorId: String,
    private val pid: String,
) {
    suspend fun run() {
        val state = viewModel.state
        val response = viewModel.repository.getBelmeVex(doctorId, pid)
        val mapped =
            if (response != null) {
                withContext(Dispatchers.Default) { MapRelationsToCards(response, isRefresh = false)() }
            } else {
                state.value = Failure(Throwable())
                return
            }
        // mapped may still be null when the response has no data or relations, and that still
        // counts as Success.
        state.value =
            Success(
                BelmeVexViewState(
                    doctorsList = mapped, paginationMeta = null, specializationFilter = null,
                    screenTitle = response.data?.title,
                )
            )
    }
}
