/*
 * Runs the session repository's pending-message sync; exceptions reach the caller.
 */
package app.viewmodel

class RepositoryCallJob(private val viewModel: SessionViewModel) {

    suspend fun run() {
        viewModel.sessionRepo.syncPendingMessages()
    }
}
