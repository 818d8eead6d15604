/*
 * Requests a payment link and reports the result to a flow collector as UI states.
 * collectPaymentLink emits LoadingState, then runs PaymentLinkAction on the repository's adapter.
 * It ends with SuccessState holding the DTO or ErrorState with a message.
 */
package obvolio

import app.pass.data.PaymentLinkAction
import app.config.ConfigRepository
import com.cysalix.eka.monetize.pass.data.remote.dto.response.PaymentLinkDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ui.state.ErrorState
import ui.state.LoadingState
import ui.state.SuccessState
import ui.state.UiState

/**
 * Emits loading, then the payment link or an error.
 */
class PaymentLinkFlow(
    private val repository: ConfigRepository,
    private val productId: String,
    private val email: String,
    private val addressId: String?,
) {
    suspend fun collectPaymentLink(flowCollector: FlowCollector<UiState<PaymentLinkDto>>) {
        try {
            flowCollector.emit(LoadingState())
            val adapter = repository.adapter
            // The action runs on Dispatchers.IO. Any result that is not a PaymentLinkDto becomes
            // null through the safe cast rather than throwing.
            val paymentLinkDto = withContext(Dispatchers.IO) {
                PaymentLinkAction(
                    service = adapter,
                    userId = productId,
                    planId = email,
                    couponCode = addressId,
                ).execute() as? PaymentLinkDto
            }
            // A null link, from a missing or mistyped result, is reported with the generic error
            // text.
            if (paymentLinkDto != null) {
                flowCollector.emit(SuccessState<PaymentLinkDto>(paymentLinkDto))
            } else {
                flowCollector.emit(ErrorState(errorMsg = "Something went wrong!"))
            }
        } catch (e: Exception) {
            // Failures in the action or the emits land here, and the localized message is used
            // when present.
            flowCollector.emit(ErrorState(errorMsg = e.localizedMessage ?: "Something went wrong!"))
        }
    }
}
