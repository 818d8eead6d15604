package app.asr.viewmodel

import androidx.compose.runtime.State
import asr.AsrViewModel
import audio.AudioResult
import com.zalnerix.asr_data_collection.data.remote.models.ASRDataResponse

/**
 * Hands the current ASR data response held by [asrDataResponseDelegate] to the view model.
 */
class AsrResponseAction(
    @JvmField val viewModel: AsrViewModel,
    @JvmField val asrDataResponseDelegate: State<AudioResult<ASRDataResponse>>,
    @JvmField val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        // Both branches do the same thing, so caseIndex does not change the behaviour.
        when (caseIndex) {
            0 -> {
                // Grab the latest AudioResult from asrDataResponseDelegate, unwrap .data
                // and feed it into uploadResponse
                val delegate = asrDataResponseDelegate

                // The state is read when invoke runs, not when this object is built, so the latest
                // result is uploaded.
                val result2 = delegate.value      // AudioResult
                // A null data is passed on as it is; uploadResponse handles that case.
                val response = result2.data         // ASRDataResponse?

                viewModel.uploadResponse(response)
            }
            else -> {
                // same behavior as Case 0
                val delegate = asrDataResponseDelegate

                val result2 = delegate.value
                val response = result2.data

                viewModel.uploadResponse(response)
            }
        }
    }
}
