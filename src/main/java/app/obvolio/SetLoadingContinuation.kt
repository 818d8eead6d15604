/*
 * Emits the given flag to the view model's loading flow, suspending until it is accepted.
 */
package app.obvolio

internal class SetLoadingContinuation(
    private val viewModel: ObvoLioViewModel,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.mutableLoading.emit(enabled)
    }
}
