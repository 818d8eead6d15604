/*
 * Holds the transaction details repository and the two LiveData streams that TransactionDetailsJob
 * fills with details or error text.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.MultiRoleHandler
import com.cysalix.eka.model.response.TransactionDetailsResponse
import network.TransactionDetailsService
import network2.ApiClientFactory

class TransactionDetailsViewModel(app: Application) : ViewModel() {

    /** Kind 12: the transaction details API, with the factory's base URL. */
    val repository = MultiRoleHandler(12, ApiClientFactory.create(TransactionDetailsService::class.java, null))

    val errorLiveData = MutableLiveData<String>()
    /**
     * Alias of errorLiveData, not a read-only view; both names share one instance.
     */
    val error = errorLiveData

    val transactionDetailsLiveData = MutableLiveData<TransactionDetailsResponse>()
    /**
     * Likewise the same instance as transactionDetailsLiveData.
     */
    val transactionDetails = transactionDetailsLiveData
}
