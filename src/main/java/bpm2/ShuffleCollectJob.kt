package bpm2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job that BpmActivity.updateBpm launches on a reading: shows one persuasion message, picked
 * from the shuffled list, through toastLive, then lets the next reading launch it again.
 */
fun ShuffleCollectJob(viewModel: BpmViewModel, continuation: Continuation<Unit>?): suspend CoroutineScope.() -> Unit = {
    viewModel.toastLive.postValue(viewModel.persuasionMessages.shuffled().first())
    viewModel.isPending = false
}
