/*
 * Calls PdfImageDeleter with a null second argument as a suspending block inside
 * withContext(Dispatchers.IO), so the caller suspends until it returns.
 */
package app.files.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [PdfImageDeleter] on the IO dispatcher.
 */
internal class RefreshDocuments(private val viewModel: MyFilesViewModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            (PdfImageDeleter(viewModel, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
