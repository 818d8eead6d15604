/*
 * Declares Retrofit calls for Gmail sync: triggering a sync, starting an on-demand sync, deleting
 * a linked account and reading sync status. Results are wrapped in NetworkResponse with the same
 * type for success and error bodies. None of its paths carry the api/ prefix used in DocumentsApi.
 */
package files.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.request.GmailAccountDeleteRequest
import com.cysalix.eka.files.model.request.DraleVioRequest
import com.cysalix.eka.files.model.response.DeleteGmailAccountResp
import com.cysalix.eka.files.model.response.DraleVioResp
import com.cysalix.eka.files.model.response.GmailSyncedAccountsResp

interface DraleVioApi {

    /**
     * Both sync triggers post the same DraleVioRequest body and parse the same DraleVioResp type.
     */
    @POST("trigger_sync_from_native_client")
    suspend fun triggerSyncFromNativeClient(
        @Body draleVioRequest: DraleVioRequest,
    ): NetworkResponse<DraleVioResp, DraleVioResp>

    @POST("ondemand_sync")
    suspend fun startSync(
        @Body draleVioRequest: DraleVioRequest
    ): NetworkResponse<DraleVioResp, DraleVioResp>

    @HTTP(method = "DELETE", path = "delete", hasBody = true)
    suspend fun deleteGmailAccount(
        @Query("profile_type") profileType: String,
        @Query("keep_records") keepRecords: Boolean,
        @Header("csrf_token") csrfToken: String,
        @Body gmailAccountDeleteRequest: GmailAccountDeleteRequest
    ): NetworkResponse<DeleteGmailAccountResp, DeleteGmailAccountResp>

    /**
     * Returns GmailSyncedAccountsResp, the same type DocumentsApi uses for its gmail-sync
     * endpoint.
     */
    @GET("v2/getstatus")
    suspend fun getSyncStatus(): NetworkResponse<GmailSyncedAccountsResp, GmailSyncedAccountsResp>
}
