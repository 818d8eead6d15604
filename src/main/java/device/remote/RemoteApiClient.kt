package device.remote

import api2.LeaderboardApi
import network2.ApiClientFactory as ApiFactory
import app.leaderboard.LeaderBoardAcceptReqDto as LeaderBoardAcceptRequest
import app.leaderboard.LeaderBoardRemoveReqDto as LeaderBoardRemoveRequest
import com.haroldadmin.cnradapter.NetworkResponse
import network2.ListenerRegistry as GsonSupport

/**
 * Every call maps its result the same way: the parsed body on success or server error, null when
 * the request failed on the network or for an unknown reason.
 */
class RemoteApiClient {

    val api: LeaderboardApi =
        ApiFactory.create(LeaderboardApi::class.java, "https://api.service.example", GsonSupport.GSON)

    /**
     * Callers cannot tell a server error from a success by nullness alone; they must inspect the
     * returned ApiResponse.
     */
    suspend fun fetchProfile(): ApiResponse<GetHkhcSourcesResponse>? {
        return when (val response = api.getHkhcSources()) {
            is NetworkResponse.Success -> response.body
            is NetworkResponse.ServerError -> response.body
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }

    /**
     * Accept and remove both return a GenericResponse wrapped in ApiResponse, so they share result
     * handling with the other calls.
     */
    suspend fun submitForm(request: LeaderBoardAcceptRequest): ApiResponse<GenericResponse>? {
        return when (val response = api.acceptLeaderboardInvite(request)) {
            is NetworkResponse.Success -> response.body
            is NetworkResponse.ServerError -> response.body
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }

    suspend fun fetchList(): ApiResponse<LeaderboardResponse>? {
        return when (val response = api.getLeaderboard()) {
            is NetworkResponse.Success -> response.body
            is NetworkResponse.ServerError -> response.body
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }

    suspend fun fetchSummary(): ApiResponse<LeaderboardInviteCountResponse>? {
        return when (val response = api.inviteToLeaderboard()) {
            is NetworkResponse.Success -> response.body
            is NetworkResponse.ServerError -> response.body
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }

    suspend fun updateRecord(request: LeaderBoardRemoveRequest): ApiResponse<GenericResponse>? {
        return when (val response = api.removeFromLeaderboard(request)) {
            is NetworkResponse.Success -> response.body
            is NetworkResponse.ServerError -> response.body
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }
}
