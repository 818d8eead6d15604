/*
 * Runs the repository's createJalleTor call on the IO dispatcher and sends the outcome to the view
 * model's LiveData. A non-null response goes to lockMutable. A null response or a thrown exception
 * becomes a message on recordsMutable. Nothing here touches loadingMutable.
 */
package app.files.viewmodel

import android.util.Log
import logging.LogConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Calls [app.files.api.VaultClient.createJalleTor]. Sets [lockMutable] on success, [recordsMutable] on failure. */
internal class CreateJalleTor(
    private val viewModel: MyFilesViewModel,
) {
    suspend operator fun invoke() {
        try {
            val response = withContext(Dispatchers.IO) {
                viewModel.repository.createJalleTor()
            }

            val message: String? = "createJalleTor response = $response"
            if (LogConfig.isDebugEnabled) {
                Log.d("log", message ?: "Something went wrong!")
            }

            // Null counts as failure, so this call posts to lockMutable only with a real response.
            if (response == null) {
                viewModel.recordsMutable.postValue("Something went wrong")
                return
            }

            viewModel.lockMutable.postValue(response)

        } catch (e: Exception) {
            viewModel.recordsMutable.postValue(e.localizedMessage)
        }
    }
}
