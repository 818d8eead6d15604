/*
 * Retrofit suspend calls that both POST to /update-node, one carrying a schedule update and one a
 * delete request, each returning NetworkResponse with untyped bodies.
 */
package notifications.api

import retrofit2.http.Body
import retrofit2.http.POST
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.notifications.model.DeleteRequest
import com.cysalix.eka.notifications.model.UpdateScheduleRequest

interface NodeUpdateService {
    @POST("/update-node")
    suspend fun updateSchedule(@Body body: UpdateScheduleRequest): NetworkResponse<Any,Any>

    @POST("/update-node")
    suspend fun deleteNode(@Body body: DeleteRequest): NetworkResponse<Any,Any>
}
