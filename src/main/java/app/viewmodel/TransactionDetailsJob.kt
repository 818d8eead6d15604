/*
 * Loads one transaction's details on the IO dispatcher and logs the result when debug logging is
 * on, then posts it to the view model's details LiveData, or an error text to its error LiveData.
 */
package app.viewmodel

import android.util.Log
import app.transaction.TransactionDetailsLambda
import logging.LogConfig
import com.cysalix.eka.model.response.TransactionDetailsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TransactionDetailsJob(
    private val viewModel: TransactionDetailsViewModel,
    private val transactionId: String,
    private val transactionType: String
) {

    suspend fun run() {
        try {
            // The lambda runs on the IO dispatcher; a non-null result of another type throws here.
            val result = withContext(Dispatchers.IO) {
                TransactionDetailsLambda(viewModel.repository, transactionId, transactionType)()
            } as TransactionDetailsResponse?

            val logMsg: String? = "transaction details Response = $result"
            if (LogConfig.debugLogEnabled) Log.d("log", logMsg ?: "Something went wrong!")

            // A null result posts the fixed error text instead of details.
            result?.let {
                viewModel.transactionDetailsLiveData.postValue(it)
            } ?: viewModel.errorLiveData.postValue("Something went wrong")

        } catch (e: Exception) {
            // Any thrown exception, including a failed cast, posts its localized message, which
            // can be null.
            viewModel.errorLiveData.postValue(e.localizedMessage)
        }
    }
}
