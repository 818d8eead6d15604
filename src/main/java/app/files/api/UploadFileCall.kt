/*
 * Uploads multipart parts with folder, encryption flag, MIME type and tags, returning the upload
 * response on success and null on network or unknown errors.
 */
package app.files.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.base.model.FileUploadResponse
import okhttp3.MultipartBody

class UploadFileCall(private val api:VaultClient,private val folderId:String, private val isEncrypted:Boolean, private val mimeType:String, private val tags:List<String>, private val parts:List<MultipartBody.Part>) {
    suspend fun call():FileUploadResponse? {
        return when(val response = api.vaultApi.uploadDocument(folderId,isEncrypted,mimeType,tags,parts)){
            is NetworkResponse.Success -> response.body
            is NetworkResponse.ServerError -> {
                val body = response.body
                // A server error keeps its parsed body but has the HTTP status code stamped onto
                // it, so callers can read the code from the result.
                body?.code = response.code
                // A 204 status has no content to parse, so a new response holding only code 204 is
                // returned instead of a possibly null body.
                if(response.code?.toInt() == 204) FileUploadResponse(code = 204) else body
            }

            is NetworkResponse.NetworkError -> null
            is NetworkResponse.UnknownError -> null
        }
    }
}
