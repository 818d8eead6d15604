/*
 * Sends either a file metadata update or a document update request, then reports the outcome as a
 * boolean in filesMutable. The primary constructor carries metadata such as name, folder, tags and
 * flags. The secondary constructor builds its own request, which execute sends in place of the
 * metadata. Either way the call runs on the IO dispatcher, keyed by fileKey. A result of 200 gives
 * true. Any other result or an exception gives false, with loading cleared on both paths.
 */
package app.files.viewmodel

import android.util.Log
import logging.LogConfig.debugLogEnabled
import com.cysalix.eka.files.model.request.UpdateFileDetailsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateFileDetails(
    private val fileId: String,
    private val fileName: String,
    private val folderName: String,
    private val tags: List<String>,
    private val labels: List<String>,
    private val people: List<String>,
    private val starred: Boolean?,
    private val archived: Boolean?,
    private val viewModel: MyFilesViewModel,
    private val fileKey: String,
) {
    /** The unlink form's request; when set, it is sent in place of the details. */
    private var unlinkRequest: UpdateFileDetailsRequest? = null

    /**
     * docId is passed as both fileId and fileKey, so the repository call is keyed by the document
     * id. The blank strings, empty lists and null flags given to the primary constructor never
     * reach the server, because unlinkRequest is set right after.
     */
    constructor(
        docId: String,
        docDate: String?,
        desc: String?,
        orderMeds: List<String>?,
        pageOrders: List<String>?,
        unlinkDocIds: List<String>?,
        update: Boolean?,
        reexamAt: String?,
        viewModel: MyFilesViewModel,
    ) : this(docId, "", "", emptyList(), emptyList(), emptyList(), null, null, viewModel, docId) {
        unlinkRequest = UpdateFileDetailsRequest(
            docId = docId, docDate = docDate, desc = desc, orderMeds = orderMeds, pageOrders = pageOrders,
            unlinkDocIds = unlinkDocIds, update = update, reexamAt = reexamAt,
        )
    }

    suspend fun execute() {
        val vm = viewModel
        try {
            // The elvis picks the prebuilt request when the secondary constructor was used.
            // Otherwise it assembles the metadata request from the primary fields.
            val request = unlinkRequest ?: UpdateFileDetailsRequest(
                fileId = fileId,
                fileName = fileName,
                folderName = folderName,
                tags = tags,
                labels = labels,
                people = people,
                starred = starred,
                archived = archived
            )
            val response = withContext(Dispatchers.IO) {
                vm.repository.updateFileDetails(fileKey, request)
            }
            if (debugLogEnabled) Log.d("log", "updateFileDetails response = $response")
            vm.loadingMutable.value = false
            // Only exactly 200 counts. For example, 201 still publishes false.
            if (response == 200) vm.filesMutable.value = true
            else vm.filesMutable.value = false
        } catch (e: Exception) {
            vm.loadingMutable.value = false
            vm.filesMutable.value = false
        }
    }
}
