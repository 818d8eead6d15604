/*
 * Fetches unlinked documents on the IO dispatcher, clears the loading flag once the call ends or
 * fails, and stores a non-null result in unlinkMutable or an error text in recordsMutable.
 */
package app.files.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MyFilesViewModel.unlinkedDocsFetch() {
    try {
        val resp = withContext(Dispatchers.IO) { repository.fetchUnlinkedDocs() }
        loadingMutable.value = false
        if (resp != null) {
            unlinkMutable.value = resp
        } else {
            recordsMutable.value = "Something went wrong"
        }
    } catch (e: Exception) {
        loadingMutable.value = false
        recordsMutable.value = e.localizedMessage
    }
}
