/*
 * Wraps two service interfaces made by ApiFactory as suspend calls that each send one request and
 * return the parsed body or null. aortaApi serves the profile, balance, claim, ledger, session and
 * activity endpoints, and cogApi serves only the token fetch. Most methods read a Retrofit
 * Response and treat any non-2xx status as null. refreshSession instead switches over a
 * NetworkResponse. deleteProfile is the only method with a side effect: it removes the profile
 * from userDao after the server accepts, and it throws ProfileDeletionException when the server
 * refuses to delete a primary profile.
 */
package app.user.api

import user.api.FirebaseTokenApi
import user.api.UserApi
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.user.model.UserData
import com.cysalix.eka.user.model.request.AuthRefreshRequest
import com.cysalix.eka.user.model.request.RefreshSessionRequest
import com.cysalix.eka.user.model.request.SwitchProfileRequest
import com.cysalix.eka.user.model.response.AbhaReferralResp
import com.cysalix.eka.user.model.response.AmountResponse
import com.cysalix.eka.user.model.response.AuthRefreshResponse
import com.cysalix.eka.user.model.response.BalanceResponse
import com.cysalix.eka.user.model.response.LedgerResponse
import com.cysalix.eka.user.model.response.ZallaTroBottomSheetResp
import com.cysalix.eka.user.model.response.ZallaTroResponse
import app.callback.VaultSyncer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network2.ApiClientFactory as ApiFactory
import org.json.JSONObject
import app.request.ActivityReq
import app.parcel.GetClaimDataResp
import app.parcel.PostClaimDataResp
import app.request.PostClaimData

/**
 * userDao is touched only by deleteProfile, so the local store changes only after a successful
 * server delete.
 */
class AuthApiClient(internal val userDao: VaultSyncer) {

    /**
     * Both service instances are built once, when the client is constructed, and every call on
     * this client reuses them.
     */
    internal val aortaApi: UserApi = ApiFactory.create(
        "https://gateway.example/",
        4,
        UserApi::class.java
    )

    private val cogApi: FirebaseTokenApi = ApiFactory.create(
        "https://tokens.example",
        4,
        FirebaseTokenApi::class.java
    )

    /**
     * A null result cannot tell a failed status from a 2xx reply with an empty body, because both
     * come back as null; the methods below that share this shape behave the same way.
     */
    suspend fun getUserData(phone: String): UserData? {
        val response = aortaApi.fetchPatientProfile(phone)
        return if (response.isSuccessful) response.body() else null
    }

    suspend fun refreshAuthToken(request: AuthRefreshRequest): AuthRefreshResponse? {
        val response = aortaApi.refreshAuth(request)
        return if (response.isSuccessful) response.body() else null
    }

    suspend fun fetchPrimaryData(): BalanceResponse? {
        val response = aortaApi.fetchCoinBalance()
        return if (response.isSuccessful) response.body() else null
    }

    suspend fun getClaimData(uuid: String): GetClaimDataResp? {
        val response = aortaApi.fetchClaim(uuid)
        return if (response.isSuccessful) response.body() else null
    }

    suspend fun postClaimData(claims: List<PostClaimData>): PostClaimDataResp? {
        val response = aortaApi.postClaims(claims)
        return if (response.isSuccessful) response.body() else null
    }

    suspend fun fetchSecondaryData(): ZallaTroResponse? {
        val response = aortaApi.fetchZallaTro()
        return if (response.isSuccessful) response.body() else null
    }

    suspend fun fetchByKey(key: String): ZallaTroBottomSheetResp? {
        val response = aortaApi.fetchZallaTroBottomSheet(key)
        return if (response.isSuccessful) response.body() else null
    }

    suspend fun getAbhaReferral(): AbhaReferralResp? {
        val response = aortaApi.getAbhaReferral()
        return if (response.isSuccessful) response.body() else null
    }

    suspend fun fetchProfiles(): List<LedgerResponse>? {
        val response = aortaApi.fetchCoinLedger()
        return if (response.isSuccessful) response.body() else null
    }

    /**
     * Unlike the Response-based methods, a ServerError still yields its body, so a non-null result
     * does not prove success; only NetworkError and UnknownError give null.
     */
    suspend fun refreshSession(request: RefreshSessionRequest): Any? {
        val result = aortaApi.logout(request)
        return when (result) {
            is NetworkResponse.Success -> result.body
            is NetworkResponse.ServerError -> result.body
            is NetworkResponse.NetworkError,
            is NetworkResponse.UnknownError -> null
        }
    }

    suspend fun switchProfile(profileId: String, accountId: String): AuthRefreshResponse? {
        val request = SwitchProfileRequest(profileId, accountId)
        val response = aortaApi.switchProfile(request)
        // The request itself runs on the caller's dispatcher, and only the status check and body
        // read move to Dispatchers.IO.
        return withContext(Dispatchers.IO) {
            if (response.isSuccessful) response.body() else null
        }
    }

    suspend fun fetchAuthData(request: ActivityReq): AmountResponse? {
        val response = aortaApi.fetchActivityAmount(request)
        return if (response.isSuccessful) response.body() else null
    }

    /**
     * The outcomes are: a 2xx reply returns the body after the local delete; a 400 whose JSON code
     * is PRIMARY_PROFILE_DELETE throws; every other failure returns null.
     */
    suspend fun deleteProfile(serverProfileId: String): Any? {
        val response = aortaApi.deleteAortaProfile(serverProfileId)
        if (!response.isSuccessful) {
            // A 400 with this code means the primary profile may not be deleted
            if (response.code() == 400) {
                // The catch swallows anything raised while reading or parsing the error body, such
                // as a body that is not JSON, so those cases fall through to null; only the
                // deliberate ProfileDeletionException is rethrown.
                try {
                    val errorJson = response.errorBody()?.string()
                    errorJson?.let {
                        val jsonObject = JSONObject(it)
                        if (jsonObject.optString("code") == "PRIMARY_PROFILE_DELETE") {
                            // For example, the error body {"code":"PRIMARY_PROFILE_DELETE"} has no
                            // message field, so it throws with the fallback text.
                            val errorMessage = jsonObject.optString("message",
                                "Primary profile cannot be deleted")
                            throw ProfileDeletionException(errorMessage)
                        }
                    }
                } catch (e: Exception) {
                    if (e is ProfileDeletionException) throw e
                }
            }
            return null
        } else {
            // If the local delete throws, the server has already deleted the profile but the body
            // is not returned.
            userDao.deleteProfile(serverProfileId)
        }
        return response.body()
    }

    suspend fun fetchAndStore(): Any? {
        // Reads from cogApi rather than aortaApi, with the same non-2xx-to-null rule and the IO
        // switch described for switchProfile.
        val response = cogApi.fetchFirebaseToken()
        return withContext(Dispatchers.IO) {
            if (response.isSuccessful) response.body() else null
        }
    }


}
