/*
 * Uploads local files in two steps inside viewModelScope. It first works out each file's MIME type
 * and size and asks the repository to start an upload for them all. It then passes each file, with
 * the batch response at its index, to the repository for the transfer itself. Results leave
 * through three LiveData holders: upload time, document id paired with its file, and error
 * message. A failed start stops the whole job, but per-file results are posted one by one, so a
 * single call can yield both successes and errors.
 */
package app.upload2

import android.app.Application
import android.webkit.MimeTypeMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.upload.UploadRepository
import com.cysalix.eka.network.model.request.FileType
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

class UploadViewModel(app: Application) : AndroidViewModel(app) {
    private val repository: UploadRepository = UploadRepository()

    private val uploadResult = MutableLiveData<Pair<String, File>>()
    /**
     * The public name points at the same MutableLiveData object, so each observer sees every pair
     * of document id and uploaded file posted below.
     */
    val uploadResultPublic = uploadResult

    val uploadTime = MutableLiveData<String>()
    val uploadTimePublic = uploadTime

    private val errorMessage = MutableLiveData<String>()
    val errorMessagePublic = errorMessage

    /** The vault's upload: the same job with the batch and restricted flags given. */
    fun uploadVaultFile(files: List<File>, singleBatch: Boolean, isRestricted: Boolean) =
        uploadFiles(ArrayList(files), singleBatch, isRestricted)

    /**
     * FileType entries are built in the same order as files, because the batch responses are later
     * matched to files by that index.
     */
    fun uploadFiles(files: ArrayList<File>, singleBatch: Boolean = false, isRestricted: Boolean = false) {
        viewModelScope.launch {
            try {
                val fileTypes = arrayListOf<FileType>()
                files.forEach {
                    // A file with no extension, such as "scan", yields no MIME type and falls back
                    // to application/pdf; "a.PDF" is lowercased to "pdf" before lookup.
                    val fExt = MimeTypeMap.getFileExtensionFromUrl(it.toString())
                    val fMime = fExt?.let { extLocal ->
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extLocal.lowercase(Locale.getDefault()))
                    } ?: "application/pdf"
                    fileTypes.add(FileType(fMime, it.length()))
                }

                // With a null response nothing is reported here and no upload time is set; the
                // first file then finds no batch entry and posts an error.
                val response = repository.requestUploadInit(fileTypes, singleBatch, isRestricted)
                if (response?.error == true) {
                    errorMessage.postValue(response.message ?: "Something went wrong")
                    return@launch
                }

                response?.uploadTime?.let {
                    // Set directly rather than posted; viewModelScope runs on the main dispatcher,
                    // so observers get it before any file upload starts.
                    uploadTime.value = it
                }

                val isClub = false
                if (isClub) {
                    val resp = response?.batchResponse?.get(0)
                    if (resp == null) {
                        errorMessage.postValue("Something went wrong")
                        return@launch
                    }
                    val awsResponse = repository.uploadBatches(null, resp, files)
                    if (awsResponse == null) {
                        errorMessage.postValue("Something went wrong")
                        return@launch
                    }
                    if (awsResponse.error) {
                        errorMessage.postValue(awsResponse.message ?: "Something went wrong")
                        return@launch
                    }
                    uploadResult.postValue(Pair(awsResponse.documentId as String, files[0]))
                } else {
                    // If an entry is missing, the loop stops there: earlier files have already
                    // posted their results and later files are never uploaded.
                    files.forEachIndexed { index, fileLocal ->
                        val resp = response?.batchResponse?.get(index)
                        if (resp == null) {
                            errorMessage.postValue("Something went wrong")
                            return@launch
                        }
                        val awsResponse = repository.uploadBatches(fileLocal, resp)
                        // A failed or null transfer for one file posts an error and the loop goes
                        // on to the next file.
                        awsResponse?.let {
                            if (it.error) {
                                errorMessage.postValue(awsResponse.message ?: "Something went wrong")
                            } else {
                                uploadResult.postValue(Pair(it.documentId as String, fileLocal))
                            }
                        } ?: run {
                            errorMessage.postValue("Something went wrong")
                        }
                    }
                }
            } catch (exp: Exception) {
                // Any exception, whether from the MIME lookup, the repository or the documentId
                // cast, is reported as No Internet.
                errorMessage.postValue("No Internet")
            }
        }
    }
}
