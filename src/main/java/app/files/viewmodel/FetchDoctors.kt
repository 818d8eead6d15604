package app.files.viewmodel

/** Fetches the doctors list and sets it on [sharedMutable]. */
internal class FetchDoctors(private val viewModel: MyFilesViewModel) {
    suspend operator fun invoke() {
        val response = viewModel.repository.getDoctors()
        // The value is set with setValue, so this must run on the main thread. Exceptions from the
        // fetch reach the caller.
        viewModel.sharedMutable.value = response
    }
}
