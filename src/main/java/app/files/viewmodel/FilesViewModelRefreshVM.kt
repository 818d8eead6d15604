/*
 * Runs the Gmail-unlink request as a suspend lambda object and maps each NetworkResponse outcome,
 * or a thrown exception, to a (body, code) pair. Loading is cleared after the call however it
 * ends. An exception also writes its message to getErrors before countsData is set.
 */
package app.files.viewmodel

import com.cysalix.eka.files.model.request.GmailAccountDeleteRequest
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * FilesViewModel.refresh's job: unlinks the Gmail account [start] (csrf token [end]; [force] keeps its records) and
 * posts (response, HTTP status) to countsData; a failed call posts (null, -1).
 */
class FilesViewModelRefreshVM(
    private val vm: FilesViewModel,
    private val force: Boolean,
    private val end: String,
    private val start: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            // An unknown error keeps its status code when present, else -1; for example an
            // UnknownError whose code is null gives (null, -1).
            when (val response = vm.uploadRepo.draleVioApi.deleteGmailAccount("patient", force, end, GmailAccountDeleteRequest(start))) {
                is NetworkResponse.Success -> Pair(response.body, response.code)
                is NetworkResponse.ServerError -> Pair(response.body, response.code)
                is NetworkResponse.NetworkError -> Pair(null, -1)
                is NetworkResponse.UnknownError -> Pair(null, response.code ?: -1)
            }
        } catch (e: Exception) {
            vm.getErrors.value = e.localizedMessage
            Pair(null, -1)
        }
        vm.getLoading.value = false
        vm.countsData.value = result
    }
}
