/*
 * Declares the Retrofit endpoints for documents, lab parameters, health summaries and Gmail sync
 * status. Each suspend function becomes one HTTP request whose result is wrapped in
 * NetworkResponse, with the same model type used for the success body and the error body.
 * Endpoints that return Unit discard any response body. Paths without a leading slash resolve
 * against the base URL's path, while a leading slash resolves from the host root.
 */
package files.api

import retrofit2.http.DELETE
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.base.model.FileUploadResponse
import com.cysalix.eka.files.model.request.BatchDocsRequest
import com.cysalix.eka.files.model.request.LinkMedicalRecordsReq
import com.cysalix.eka.files.model.request.ResolveDuplicatesRequest
import com.cysalix.eka.files.model.request.SaveReportFieldRequest
import com.cysalix.eka.files.model.request.UpdateFileDetailsRequest
import com.cysalix.eka.files.model.response.BatchDocsResponse
import com.cysalix.eka.files.model.response.DoctorsResponse
import com.cysalix.eka.files.model.response.FilesStaticDataResponse
import com.cysalix.eka.files.model.response.GmailSyncedAccountsResp
import com.cysalix.eka.files.model.response.GroupedLabParamsResponse
import com.cysalix.eka.files.model.response.HealthSummaryResponse
import com.cysalix.eka.files.model.response.LabParamsResponse
import com.cysalix.eka.files.model.response.MyDocument
import com.cysalix.eka.files.model.response.MyFileResponse
import com.cysalix.eka.files.model.response.ParameterTrendResponse
import com.cysalix.eka.files.model.response.PrescriptionBannersResp
import com.cysalix.eka.files.model.response.JalleTorResp
import com.cysalix.eka.files.model.response.UnlinkedDocsResp

import okhttp3.MultipartBody

interface DocumentsApi {

    /**
     * Multipart upload: each Part in the file list becomes one form part, and the metadata travels
     * as query parameters.
     */
    @Multipart
    @POST("api/v2/docs")
    suspend fun uploadDocument(
        @Query("dt") documentType: String,
        @Query("sh") shareWithDoctor: Boolean, // Should Share with doctors
        @Query("dd") documentDate: String,
        @Query("tg") tags: List<String>,
        @Part file: List<MultipartBody.Part>,
    ): NetworkResponse<FileUploadResponse, FileUploadResponse>

    /**
     * Lists documents matching a search query and document type; the Eka-Key-Id header is sent on
     * every call.
     */
    @GET("api/v1/docs")
    suspend fun searchDocuments(
        @Query("q") searchQuery: String,
        @Query("document_type") documentType: String,
        @Query("sort") sort: String?,
        @Query("enc") enc: Boolean?,
        @Header("Eka-Key-Id") ekaKeyId: String,
    ): NetworkResponse<MyFileResponse, MyFileResponse>

    /**
     * The leading slash makes this path resolve from the host root, ignoring any path segments in
     * the base URL.
     */
    @GET("/api/v2/docs/doctors")
    suspend fun getDoctorsForDocs(): NetworkResponse<DoctorsResponse, DoctorsResponse>

    @GET("api/v1/docs/{doc_id}")
    suspend fun getDocument(@Path("doc_id") docId: String): NetworkResponse<MyDocument, MyDocument>

    @GET("api/v1/abha/docs")
    suspend fun getUnlinkedDocs(
    ): NetworkResponse<UnlinkedDocsResp, UnlinkedDocsResp>

    /**
     * Replaces a document's details from the request body; the response carries no payload.
     */
    @PUT("api/v1/docs/{doc_id}")
    suspend fun updateDocument(
        @Path("doc_id") docId: String,
        @Body updateFileDetailsRequest: UpdateFileDetailsRequest,
    ): NetworkResponse<Unit, Unit>

    @POST("api/v1/profile/docs/transfer")
    suspend fun transferDocs(
        @Body batchDocsRequest: BatchDocsRequest
    ): NetworkResponse<BatchDocsResponse, BatchDocsResponse>

    @POST("api/v1/abha/link-hid")
    suspend fun linkMedicalRecords(
        @Body linkMedicalRecordsReq: LinkMedicalRecordsReq
    ): NetworkResponse<Unit, Unit>

    @GET("api/v1/prescription")
    suspend fun getPrescription(
        @Query("prescription_id") prescriptionID: String
    ): NetworkResponse<PrescriptionBannersResp, PrescriptionBannersResp>

    /**
     * Fetches several documents in one POST because the list of documents travels in the request
     * body; describe and eka_id are also sent as query parameters.
     */
    @POST("api/v1/docs/batch")
    suspend fun getDocsBatch(
        @Query("describe") describe: Boolean,
        @Query("eka_id") ekaId: String,
        @Body batchDocsRequest: BatchDocsRequest
    ): NetworkResponse<BatchDocsResponse, BatchDocsResponse>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteDocsBatch(
        @Url url: String,
        @Body batchDocsRequest: BatchDocsRequest
    ): NetworkResponse<BatchDocsResponse, BatchDocsResponse>

    @DELETE("api/v1/docs/{doc_id}")
    suspend fun deleteDocument(
        @Path("doc_id") docId: String
    ): NetworkResponse<Unit, Unit>

    /**
     * Shares the path with updateJalleTor below; only the HTTP verb differs, POST here and PUT
     * there, and neither call sends a body.
     */
    @POST("api/v1/secret-vault")
    suspend fun createJalleTor(): NetworkResponse<JalleTorResp, JalleTorResp>

    @GET("api/v1/health")
    suspend fun getHealthSummary(): NetworkResponse<HealthSummaryResponse, HealthSummaryResponse>

    /**
     * Fetches lab parameters grouped under the organ whose id is placed into the path.
     */
    @GET("api/v1/organs/{organ_id}")
    suspend fun getOrganLabParams(@Path("organ_id") organId: String): NetworkResponse<GroupedLabParamsResponse, GroupedLabParamsResponse>

    /**
     * Writes one parameter of one document; deleteDocParameter uses the same path with DELETE.
     */
    @PUT("api/v1/docs/{doc_id}/parameters/{parameter_id}")
    suspend fun saveReportField(
        @Path("doc_id") docId: String,
        @Path("parameter_id") parameterId: String,
        @Body saveReportFieldRequest: SaveReportFieldRequest
    ): NetworkResponse<Unit, Unit>

    @DELETE("api/v1/docs/{doc_id}/parameters/{parameter_id}")
    suspend fun deleteDocParameter(
        @Path("doc_id") docId: String,
        @Path("parameter_id") parameterId: String
    ): NetworkResponse<Unit, Unit>

    @GET("api/v2/docs/static")
    suspend fun getStaticData(): NetworkResponse<FilesStaticDataResponse, FilesStaticDataResponse>

    /**
     * A null context is left out of the query; this reuses the Gmail sync response type from DraleVioApi.
     */
    @GET("api/v1/gmail-sync")
    suspend fun getGmailSyncedAccounts(
        @Query("context") context: String?
    ): NetworkResponse<GmailSyncedAccountsResp, GmailSyncedAccountsResp>

    /**
     * Fetches a trend for one parameter by id, whereas searchLabParams queries the same collection
     * by name.
     */
    @GET("api/v2/parameters/{parameter_eka_id}")
    suspend fun getParameterTrend(@Path("parameter_eka_id") parameterEkaId: String): NetworkResponse<ParameterTrendResponse, ParameterTrendResponse>

    @POST("api/v1/docs/duplicates")
    suspend fun resolveDuplicates(
        @Body resolveDuplicatesRequest: ResolveDuplicatesRequest
    ): NetworkResponse<Unit, Unit>

    @GET("api/v2/parameters")
    suspend fun searchLabParams(@Query("name") searchQuery: String): NetworkResponse<LabParamsResponse, LabParamsResponse>

    @PUT("api/v1/secret-vault")
    suspend fun updateJalleTor(): NetworkResponse<JalleTorResp, JalleTorResp>
}
