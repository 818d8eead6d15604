/*
 * Retrofit service for the leaderboard and its sources: reading the board, listing and adding
 * sources, and removing, inviting and accepting invites. NetworkResponse calls parse success and
 * error bodies as the same DTO, and addHkhcSource returns only a status. Paths with a leading
 * slash resolve from the host root and the others resolve under the base URL's path. For example,
 * with a base URL ending in /api/, getLeaderboard hits /v1/leaderboard/board and
 * removeFromLeaderboard hits /api/v1/leaderboard/remove.
 */
package api2

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import app.leaderboard.LeaderBoardAcceptReqDto as LeaderBoardAcceptRequest
import app.leaderboard.LeaderBoardRemoveReqDto as LeaderBoardRemoveRequest
import app.leaderboard.LeaderBoardSourcesReqDto as LeaderBoardSourcesRequest
import app.sync2.LeaderBoardAcceptRespDto
import app.sync2.LeaderBoardBoardDto
import app.sync2.LeaderBoardInviteDto
import app.sync2.LeaderBoardRemoveRespDto
import app.sync2.LeaderBoardSourcesRespDto
import com.haroldadmin.cnradapter.NetworkResponse

interface LeaderboardApi {
    @GET("/v1/leaderboard/board")
    suspend fun getLeaderboard(): NetworkResponse<LeaderBoardBoardDto, LeaderBoardBoardDto>

    @Headers("accept: application/json")
    @GET("/v1/hkhc/sources")
    suspend fun getHkhcSources(): NetworkResponse<LeaderBoardSourcesRespDto, LeaderBoardSourcesRespDto>

    /**
     * This uses the same path as getHkhcSources; only the HTTP method tells them apart.
     */
    @Headers("accept: application/json")
    @POST("/v1/hkhc/sources")
    suspend fun addHkhcSource(@Body request: LeaderBoardSourcesRequest): Response<Void>

    @POST("v1/leaderboard/remove")
    suspend fun removeFromLeaderboard(@Body request: LeaderBoardRemoveRequest): NetworkResponse<LeaderBoardRemoveRespDto, LeaderBoardRemoveRespDto>

    /**
     * No request body is sent, so the server must identify the board from the request alone.
     */
    @POST("v1/leaderboard/invite")
    suspend fun inviteToLeaderboard(): NetworkResponse<LeaderBoardInviteDto, LeaderBoardInviteDto>

    @POST("v1/leaderboard/accept")
    suspend fun acceptLeaderboardInvite(@Body request: LeaderBoardAcceptRequest): NetworkResponse<LeaderBoardAcceptRespDto, LeaderBoardAcceptRespDto>
}
