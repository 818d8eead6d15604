/*
 * Fetches the details of one transaction for an account and returns the body on success or null
 * for any failed response.
 */
package app.transaction

import app.core.MultiRoleHandler
import network.TransactionDetailsService
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.model.response.TransactionDetailsResponse

class TransactionDetailsLambda(val delegate: MultiRoleHandler, val transactionId: String, val accId: String) {

    suspend operator fun invoke(): TransactionDetailsResponse? {
        // delegate.target must be a TransactionDetailsService; otherwise the cast throws before
        // any request is made.
        val response = (delegate.target as TransactionDetailsService).fetchTransactionDetails(
            transactionId,
            accId,
        )

        // Server, network and unknown errors all map to null, so callers cannot tell them apart.
        return when (response) {
            is NetworkResponse.Success -> {
                response.body as TransactionDetailsResponse
            }
            is NetworkResponse.ServerError,
            is NetworkResponse.NetworkError,
            is NetworkResponse.UnknownError -> {
                null
            }
        }
    }
}
