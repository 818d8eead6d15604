package app.files.viewmodel

import app.files.api.BatchDocsFetch
import com.cysalix.eka.files.model.request.BatchDocsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The records found in Gmail for one profile ([profileOid] as the batch's eka_id; describe asks for
 * the identified ones), posted to doctors, which the review page (SeldaTroActionsActivity) lists.
 * A failure goes to recordsMutable, as the other batch calls do.
 */
suspend fun fetchGmailRecordsJob(viewModel: MyFilesViewModel, profileOid: String, classified: Boolean?) {
    try {
        val response = withContext(Dispatchers.IO) {
            BatchDocsFetch(viewModel.repository, classified == true, profileOid, BatchDocsRequest()).fetch()
        }
        if (response == null) viewModel.recordsMutable.postValue("Something went wrong")
        else viewModel.doctorsMutable.postValue(response)
    } catch (e: Exception) {
        viewModel.recordsMutable.postValue(e.localizedMessage)
    }
}
