package app.assessment2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the suggestions at [url] (a search page's query) and hands them to AssessmentItemsHandler. */
internal suspend fun openUrlCoroutine(viewModel: AssessmentViewModel, url: String) {
    try {
        val items = viewModel.repository.api.fetchAutoSuggest(url)?.body()
        withContext(Dispatchers.Main) { AssessmentItemsHandler(items, viewModel, null).invoke(this, null) }
    } catch (e: Exception) {
        viewModel.errorLiveData.value = e.localizedMessage
    }
}
