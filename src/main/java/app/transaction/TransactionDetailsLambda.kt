package app.transaction

import app.core.MultiRoleHandler
import network.TransactionDetailsService
import network2.ApiClientFactory
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.model.response.TransactionDetailsResponse

/** Kind 12 (TransactionDetailsViewModel's repository): the transaction details API, with the factory's base URL. */
private val MultiRoleHandler.target: Any?
    get() = if (kind == 12) ApiClientFactory.create(TransactionDetailsService::class.java, null) else null

class TransactionDetailsLambda(val delegate: MultiRoleHandler, val transactionId: String, val accId: String) {

    suspend operator fun invoke(): TransactionDetailsResponse? {
        // Throws ClassCastException when delegate.target is not a TransactionDetailsService.
        val response = (delegate.target as TransactionDetailsService).fetchTransactionDetails(
            transactionId,
            accId,
        )

        // Server, network and unknown errors all become null, so callers cannot tell them apart.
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
