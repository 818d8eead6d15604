/*
 * Holds two remote service proxies and exposes suspend methods that callers use instead of the raw
 * APIs. The documents API results are unwrapped from NetworkResponse, giving the body on success
 * and null otherwise. The proto API results are checked with isSuccessful. Most write and search
 * operations go to one-shot call objects that receive this client and read vaultApi from it.
 */
package app.files.api

import files.api.DocumentsApi
import files.api.VitalsApi
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.request.BatchDocsRequest
import com.cysalix.eka.files.model.request.LinkMedicalRecordsReq
import com.cysalix.eka.files.model.request.ResolveDuplicatesRequest
import com.cysalix.eka.files.model.request.SaveReportFieldRequest
import com.cysalix.eka.files.model.request.UpdateFileDetailsRequest
import com.cysalix.eka.files.model.response.DoctorsResponse
import network2.ApiClientFactory
import okhttp3.MultipartBody
import network2.ListenerRegistry as ClientType

class VaultClient {
    /**
     * Created once for each client instance by the shared factory; every Call class in this
     * package reaches it through the client it is given.
     */
    val vaultApi: DocumentsApi = ApiClientFactory.createService("https://records.example/", 4, DocumentsApi::class.java) as DocumentsApi
    /**
     * This is a separate proto-typed proxy, and the methods here check isSuccessful on its results
     * instead of matching NetworkResponse cases.
     */
    val vaultProtoApi: VitalsApi = ApiClientFactory.createProtoService(VitalsApi::class.java, "https://records.example/", ClientType.PROTO) as VitalsApi
    suspend fun getDoctors(): DoctorsResponse? {
        val result = vaultApi.getDoctorsForDocs()
        return when (result) {
            is NetworkResponse.Success -> {
                return result.body
            }
            is NetworkResponse.ServerError, is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }
    /**
     * Passes null as the only argument and collapses every failure case to null, as the other
     * lookups do.
     */
    suspend fun getGmailSyncedAccounts() = when (val result = vaultApi.getGmailSyncedAccounts(null)) {
        is NetworkResponse.Success -> {
            result.body
        }
        is NetworkResponse.ServerError, is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
    }

    suspend fun getStaticData() = when (val result = vaultApi.getStaticData()) {
        is NetworkResponse.Success -> {
            result.body
        }
        is NetworkResponse.ServerError, is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
    }

    /**
     * Returns the parsed body only when the response reports success, otherwise null; getKeyVitals
     * follows the same rule.
     */
    suspend fun getInsight(id: String) = vaultProtoApi.getInsightById(id).let { result ->
        if (result.isSuccessful) result.body() else null
    }

    suspend fun getKeyVitals() = vaultProtoApi.getKeyVitals().let { result ->
        if (result.isSuccessful) result.body() else null
    }

    /**
     * The linking, duplicate, update and report-field methods return a status code or null rather
     * than a body, so callers must read the code themselves.
     */
    suspend fun linkMedicalRecords(request: LinkMedicalRecordsReq) = LinkMedicalRecordsCall(this, request).call()

    suspend fun resolveDuplicates(request: ResolveDuplicatesRequest) = ResolveDuplicatesCall(this, request).call()

    suspend fun fetchUnlinkedDocs() = UnlinkedDocsFetch(this).fetch()

    /**
     * Returns the batch response body, or null on any failure.
     */
    suspend fun transferRecordsToAnotherProfile(request: BatchDocsRequest) = BatchDocsCall(this, request).call()

    suspend fun updateFileDetails(fileId: String, request: UpdateFileDetailsRequest) = UpdateFileDetailsCall(this, fileId, request).call()

    suspend fun saveWelviTixField(reportId: String, fieldId: String, request: SaveReportFieldRequest) =
        SaveReportFieldCall(this, reportId, fieldId, request).call()

    suspend fun uploadFilesVer2(currentProfileId: String, isPrivate: Boolean, folderId: String, tags: List<String>, files: List<MultipartBody.Part>) =
        UploadFileCall(this, currentProfileId, isPrivate, folderId, tags, files).call()

    /**
     * The JalleTor returned here has its id taken from a response header.
     */
    suspend fun createJalleTor() = CreateJalleTorCall(this).call()

    suspend fun fetchPrescriptionBanners(prescriptionId: String) = PrescriptionBannersFetch(this, prescriptionId).fetch()

    suspend fun fetchLabParams(labId: String) = LabParamsFetch(this, labId).fetch()

    suspend fun getFileDetails(fileId: String, folderId: String, sourceId: String, forceRefresh: Boolean?, filter: String) =
        GetMyFileCall(this, fileId, folderId, sourceId, forceRefresh, filter).call()
}
