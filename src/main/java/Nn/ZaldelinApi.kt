package Nn

import com.haroldadmin.cnradapter.NetworkResponse
import eka.care.uhi.data.remote.model.response.GetGoogleWalletResponse
import retrofit2.http.GET

/**
 * The wallet service that UhiApiClient builds for its zaldelin base URL. Like AbhaApiService, the
 * error body is parsed into the success model. The path is this build's own: the first commit
 * names the call and its response, not its path.
 */
interface ZaldelinApi {

    /** The signed-in user's wallet pass, as the URL that adds it to the wallet. */
    @GET("v1/wallet/user")
    suspend fun fetchZaldelinUser(): NetworkResponse<GetGoogleWalletResponse, GetGoogleWalletResponse>
}
