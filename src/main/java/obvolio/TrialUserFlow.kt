/*
 * Registers a trial user and reports the outcome to a flow collector as UI states.
 * collectTrialUser emits LoadingState and runs AddTrialUserAction on the holder's adapter off the
 * main thread. It then emits SuccessState with the DTO, or ErrorState on a null result or
 * exception.
 */
package obvolio

import app.adapter.ObjectAdapter
import app.holder.TaggedHolder
import app.pass.data.AddTrialUserAction
import com.cysalix.eka.monetize.pass.data.remote.dto.response.AddTrialUserDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ui.state.ErrorState
import ui.state.LoadingState
import ui.state.SuccessState
import ui.state.UiState

/**
 * Emits loading, then the added trial user or an error.
 */
class TrialUserFlow(
    private val holder: TaggedHolder,
    private val userId: String,
) {
    suspend fun collectTrialUser(flowCollector: FlowCollector<UiState<AddTrialUserDto>>) {
        try {
            flowCollector.emit(LoadingState())
            val adapter = holder.value
            val dto = withContext(Dispatchers.IO) {
                // The hard cast throws ClassCastException when the holder's value is not an
                // ObjectAdapter, and that exception becomes an ErrorState in the catch below.
                AddTrialUserAction(
                    service = adapter as ObjectAdapter,
                    token = userId,
                ).execute() as? AddTrialUserDto
            }
            // A result of another type turns into null through the safe cast and is reported with
            // the generic message.
            if (dto != null) {
                flowCollector.emit(SuccessState(dto))
            } else {
                flowCollector.emit(ErrorState(errorMsg = "Something went wrong!"))
            }
        } catch (e: Exception) {
            flowCollector.emit(ErrorState(errorMsg = e.localizedMessage ?: "Something went wrong!"))
        }
    }
}
