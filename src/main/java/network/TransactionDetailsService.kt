/*
 * A Retrofit suspend call that fetches transaction details by id and type. NetworkResponse parses
 * both success and error bodies as TransactionDetailsResponse.
 */
package network

import retrofit2.http.GET
import retrofit2.http.Query
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.model.response.TransactionDetailsResponse

interface TransactionDetailsService {

    @GET("get_transaction_details_ui")
    suspend fun fetchTransactionDetails(
        @Query("transaction_id") transactionId: String,
        @Query("type") type: String
    ): NetworkResponse<TransactionDetailsResponse, TransactionDetailsResponse>
}
