/*
 * Exposes the leaderboard endpoints of LeaderboardApi as suspend calls that all map a
 * NetworkResponse the same way. The body of a success or of a server error is returned, and
 * network and unknown failures become null. The calls share one client and keep no other state, so
 * they can be made in any order.
 */
package device.remote

import api2.LeaderboardApi
import network2.ApiClientFactory as ApiFactory
import app.leaderboard.LeaderBoardAcceptReqDto as LeaderBoardAcceptRequest
import app.leaderboard.LeaderBoardRemoveReqDto as LeaderBoardRemoveRequest
import com.haroldadmin.cnradapter.NetworkResponse
import app.sync2.LeaderBoardAcceptRespDto
import app.sync2.LeaderBoardBoardDto
import app.sync2.LeaderBoardInviteDto
import app.sync2.LeaderBoardRemoveRespDto
import app.sync2.LeaderBoardSourcesRespDto
import network2.ListenerRegistry as GsonSupport

class RemoteApiClient {

    /**
     * Built once when the instance is created, with the shared Gson from GsonSupport, so every
     * call below goes through this one client.
     */
    val api: LeaderboardApi =
        ApiFactory.create(LeaderboardApi::class.java, "https://api.service.example", GsonSupport.GSON)

    /**
     * Callers cannot tell a server error from a success by nullness alone; they must inspect the
     * returned response.
     */
    suspend fun fetchProfile(): LeaderBoardSourcesRespDto? {
        return when (val response = api.getHkhcSources()) {
            is NetworkResponse.Success -> response.body
            is NetworkResponse.ServerError -> response.body
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }

    /**
     * Accept and remove return their own response bodies, so they share result
     * handling with the other calls.
     */
    suspend fun submitForm(request: LeaderBoardAcceptRequest): LeaderBoardAcceptRespDto? {
        return when (val response = api.acceptLeaderboardInvite(request)) {
            is NetworkResponse.Success -> response.body
            is NetworkResponse.ServerError -> response.body
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }

    suspend fun fetchList(): LeaderBoardBoardDto? {
        // Null comes from a network or unknown failure, or from a success or server error whose
        // body is null.
        return when (val response = api.getLeaderboard()) {
            is NetworkResponse.Success -> response.body
            is NetworkResponse.ServerError -> response.body
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }

    suspend fun fetchSummary(): LeaderBoardInviteDto? {
        // Calls inviteToLeaderboard with no arguments, and the returned LeaderBoardInviteDto is
        // passed back unchanged.
        return when (val response = api.inviteToLeaderboard()) {
            is NetworkResponse.Success -> response.body
            is NetworkResponse.ServerError -> response.body
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }

    suspend fun updateRecord(request: LeaderBoardRemoveRequest): LeaderBoardRemoveRespDto? {
        // The remove request is forwarded as given, with no checks on this side.
        return when (val response = api.removeFromLeaderboard(request)) {
            is NetworkResponse.Success -> response.body
            is NetworkResponse.ServerError -> response.body
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }
}
