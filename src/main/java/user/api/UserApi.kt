/*
 * Declares the Retrofit service for referrals, coins, patient profiles, auth sessions and claims.
 * Two result styles are mixed. A raw Response leaves status and body checks to the caller. A
 * NetworkResponse from the adapter library also parses error bodies into its second type. Paths
 * that start with "/" resolve from the host root, while the others are appended to the base URL's
 * path.
 */
package user.api

import app.request.ActivityReq
import app.parcel.GetClaimDataResp
import app.parcel.PostClaimDataResp
import app.request.PostClaimData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.user.model.UserData
import com.cysalix.eka.user.model.request.AortaProfileRequest
import com.cysalix.eka.user.model.request.AuthRefreshRequest
import com.cysalix.eka.user.model.request.MagicVerifyRequest
import com.cysalix.eka.user.model.request.ReferralBranchDataReq
import com.cysalix.eka.user.model.request.RefreshSessionRequest
import com.cysalix.eka.user.model.request.SwitchProfileRequest
import com.cysalix.eka.user.model.response.AbhaReferralResp
import com.cysalix.eka.user.model.response.AmountResponse
import com.cysalix.eka.user.model.response.AortaProfileResponse
import com.cysalix.eka.user.model.response.AuthRefreshResponse
import com.cysalix.eka.user.model.response.BalanceResponse
import com.cysalix.eka.user.model.response.ZallaTroBottomSheetResp
import com.cysalix.eka.user.model.response.ZallaTroResponse
import com.cysalix.eka.user.model.response.LedgerResponse
import com.cysalix.eka.user.model.response.MagicVerifyResponse

interface UserApi {

    /**
     * Response<Any> leaves the body unparsed into any model, so callers can rely only on the
     * status.
     */
    @POST("v1/referral/branch-data")
    suspend fun postReferralBranchData(@Body referralBranchDataReq: ReferralBranchDataReq): Response<Any>

    /** The user's health-ID referral: the link to share, the message that shares it, and pictures. */
    @GET("v1/referral/abha")
    suspend fun getAbhaReferral(): Response<AbhaReferralResp>

    //coins
    @GET("v1/coins/ledger")
    suspend fun fetchCoinLedger(): Response<List<LedgerResponse>>

    @GET("v1/coins/center")
    suspend fun fetchZallaTro(): Response<ZallaTroResponse>

    /**
     * catId fills {id} and is URL-encoded by Retrofit.
     */
    @GET("v1/coins/center/bottom-sheet/{id}")
    suspend fun fetchZallaTroBottomSheet(@Path("id") catId: String): Response<ZallaTroBottomSheetResp>

    @GET("v1/coins/balance")
    suspend fun fetchCoinBalance(): Response<BalanceResponse>

    /**
     * The activity goes in a POST body, and the amount comes back as AmountResponse.
     */
    @POST("v1/coins/activities/amount")
    suspend fun fetchActivityAmount(@Body activityReq: ActivityReq): Response<AmountResponse>

    //user
    @GET("/profiles/v1/patient")
    suspend fun fetchPatientProfiles(): NetworkResponse<List<UserData>, List<UserData>>

    /**
     * This shares its path with fetchPatientProfiles; only the HTTP method separates create from
     * list.
     */
    @POST("/profiles/v1/patient")
    suspend fun createAortaProfile(@Body request: AortaProfileRequest): NetworkResponse<AortaProfileResponse, AortaProfileResponse>

    /**
     * Unlike the list call, this returns a raw Response for a single profile selected by oid.
     */
    @GET("/profiles/v1/patient/{oid}")
    suspend fun fetchPatientProfile(@Path("oid") oid: String): Response<UserData>

    /**
     * A partial update by oid that reuses the create request type.
     */
    @PATCH("/profiles/v1/patient/{oid}")
    suspend fun updateAortaProfile(@Path("oid") oid: String, @Body request: AortaProfileRequest): NetworkResponse<AortaProfileResponse, AortaProfileResponse>

    /**
     * Posts the refresh session to end it, with both result types left unparsed as Any.
     */
    @POST("/v3/auth/logout")
    suspend fun logout(@Body refreshSessionRequest: RefreshSessionRequest): NetworkResponse<Any, Any>

    /**
     * Returns the same AuthRefreshResponse type as refreshAuth.
     */
    @POST("v3/auth/switch")
    suspend fun switchProfile(@Body request: SwitchProfileRequest): Response<AuthRefreshResponse>

    @GET("v1/claims/{uuid}")
    suspend fun fetchClaim(@Path("uuid") uuid: String): Response<GetClaimDataResp>

    /**
     * The whole list is serialized as one JSON array body.
     */
    @POST("v1/claims")
    suspend fun postClaims(@Body claims: List<PostClaimData>): Response<PostClaimDataResp>

    @DELETE("/profiles/v1/patient/{oid}")
    suspend fun deleteAortaProfile(@Path(value = "oid") oid: String,): Response<Any>

    /**
     * Like verifyMagicLink, this path uses the relative "phr/" prefix, while logout's path is
     * absolute from the host root.
     */
    @POST("phr/v3/auth/refresh")
    suspend fun refreshAuth(@Body authRefreshRequest: AuthRefreshRequest): Response<AuthRefreshResponse>

    @POST("phr/v3/auth/verify")
    suspend fun verifyMagicLink(@Body request: MagicVerifyRequest): NetworkResponse<MagicVerifyResponse, MagicVerifyResponse>
}
