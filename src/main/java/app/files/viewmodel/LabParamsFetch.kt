/*
 * Fetches lab parameters for labName on the IO dispatcher and puts a non-null result in
 * editMutable; a null reply or a thrown exception puts an error text in recordsMutable instead.
 */
package app.files.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MyFilesViewModel.labParamsFetch(labName: String) {
    try {
        val response =
            withContext(Dispatchers.IO) { repository.fetchLabParams(labName) }
        if (response != null) {
            editMutable.value = response
        } else {
            recordsMutable.value = "Something went wrong"
        }
    } catch (e: Exception) {
        recordsMutable.value = e.localizedMessage
    }
}
