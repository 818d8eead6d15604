/*
 * Fetches grouped lab parameters for groupKey on the IO dispatcher and posts them to sortMutable,
 * or an error string to recordsMutable on a null response or an exception.
 */
package app.files.viewmodel

import app.files.api.GroupedLabParamsFetch
import com.cysalix.eka.files.model.response.GroupedLabParamsResponse
import app.logging.Logging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchGroupedLabParamsJob(viewModel: MyFilesViewModel, groupKey: String) {
    try {

        val response: GroupedLabParamsResponse? = withContext(Dispatchers.IO) {
            GroupedLabParamsFetch(viewModel.repository, groupKey).fetch()
        }
        Logging.log("getGroupedLabParams response = $response")
        // This job never touches loadingMutable, on any path.
        if (response == null) {
            viewModel.recordsMutable.postValue("Something went wrong")
            return
        }
        viewModel.sortMutable.postValue(response)
    } catch (e: Exception) {
        viewModel.recordsMutable.postValue(e.localizedMessage)
    }
}
