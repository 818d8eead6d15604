/*
 * Turns each payment link state into a side effect for the UI. Loading becomes StatelessGamma, and
 * a successful response with data becomes SuccessResult. Errors and unsuccessful responses become
 * ErrorResult, carrying the server's message or a fallback text.
 */
package app.draledor

import app.health.ErrorResult
import app.health.StatelessGamma
import app.health.SuccessResult
import com.cysalix.eka.monetize.pass.data.remote.dto.response.PaymentLinkDto
import ui.state.ErrorState
import ui.state.LoadingState
import ui.state.SuccessState
import ui.state.UiState

internal suspend fun ObvoLioViewModel.handlePaymentLinkResult(result: UiState<PaymentLinkDto>) {
    when (result) {
        is ErrorState -> {
            val response = result.data as PaymentLinkDto?
            val msg = response?.message ?: "Something went wrong!"
            sideEffectFlow.emit(ErrorResult(msg))
        }

        is LoadingState -> {
            sideEffectFlow.emit(StatelessGamma.INSTANCE)
        }

        is SuccessState -> {
            val response = result.data as PaymentLinkDto?
            if (response?.success == true) {
                // A successful response whose data is null emits nothing at all.
                response.data?.let { sideEffectFlow.emit(SuccessResult(it)) }
            } else {
                val msg = response?.message ?: "Something went wrong!"
                sideEffectFlow.emit(ErrorResult(msg))
            }
        }
    }
}
