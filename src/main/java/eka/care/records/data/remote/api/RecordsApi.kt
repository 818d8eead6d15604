package eka.care.records.data.remote.api

import eka.care.records.data.remote.dto.response.RecordsResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The records list that RecordsSync pages through: records changed after updatedAt, of one profile when filterId is given. */
interface RecordsApi {
    @GET("api/v1/docs")
    suspend fun getFiles(
        @Query("updatedAt") updatedAt: Long,
        @Query("nextToken") nextToken: String?,
        @Query("filterId") filterId: String?,
    ): RecordsResponse?
}
