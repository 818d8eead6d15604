/*
 * Saves one report field for a file under a profile, then tells observers whether to navigate on.
 * execute builds the request and sends it on the IO dispatcher. It clears the loading flag and
 * treats only a result of 200 as success. Any other result sets navigateMutable false and posts
 * the view model's generic error text. Exceptions clear loading and post their message instead.
 */
package app.files.viewmodel

import logging.LogConfig.debugLogEnabled
import android.util.Log
import com.cysalix.eka.files.model.request.SaveReportFieldRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveWelviTixField(
    private val reportId: String,
    private val fieldName: String,
    private val fieldValue: String,
    private val viewModel: MyFilesViewModel,
    private val fileId: String,
    private val profileId: String,
) {

    suspend fun execute() {
        val vm = viewModel
        try {
            // filterDocuments hands the field's name, value and unit in as reportId, fieldName and fieldValue.
            val request = SaveReportFieldRequest(
                value = fieldName,
                unit = fieldValue,
                name = reportId
            )
            val response = withContext(Dispatchers.IO) {
                vm.repository.saveWelviTixField(fileId, profileId, request)
            }
            if (debugLogEnabled) Log.d("log", "saveWelviTixField response = $response")
            vm.loadingMutable.value = false
            // The response is compared as a plain status code. For example, 500 or 204 both take
            // the failure branch.
            if (response == 200) {
                vm.navigateMutable.value = true
            } else {
                vm.navigateMutable.value = false
                vm.recordsMutable.value = vm.genericErrorMessage
            }
        } catch (e: Exception) {
            vm.loadingMutable.value = false
            vm.recordsMutable.value = e.localizedMessage
        }
    }
}
