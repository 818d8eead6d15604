package Nn

import com.haroldadmin.cnradapter.NetworkResponse
import eka.care.uhi.data.remote.model.request.AbhaJourneyCardsReq
import eka.care.uhi.data.remote.model.response.AbhaCardsResponse
import eka.care.uhi.data.remote.model.response.AbhaJourneyCardsResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The card service that UhiApiClient builds for its short-link base URL. Like AbhaApiService, the
 * error body is parsed into the success model. The paths are this build's own: the first commit
 * names the calls and their bodies, not their paths.
 */
interface ShortLinkApi {

    /** The ABHA home cards (pending, interactive and the rest) of the signed-in user. */
    @GET("v1/abha/cards")
    suspend fun getShortLinkConfig(): NetworkResponse<AbhaCardsResponse, AbhaCardsResponse>

    @POST("v1/abha/journey/cards")
    suspend fun fetchAbhaJourneyCards(
        @Body abhaJourneyCardsReq: AbhaJourneyCardsReq
    ): NetworkResponse<AbhaJourneyCardsResp, AbhaJourneyCardsResp>
}
