package network

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.model.response.TransactionDetailsResponse

interface TransactionDetailsService {

    /**
     * Success and error bodies share TransactionDetailsResponse, so a failed call can still be
     * read through the same model.
     */
    @f_2("get_transaction_details_ui")
    suspend fun fetchTransactionDetails(
        @t_2("transaction_id") transactionId: String,
        @t_2("type") type: String
    ): NetworkResponse<TransactionDetailsResponse, TransactionDetailsResponse>
}
