package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.MultiRoleHandler
import com.cysalix.eka.model.response.TransactionDetailsResponse

class TransactionDetailsViewModel(app: Application) : ViewModel() {

    val repository = MultiRoleHandler(12)

    val errorLiveData = MutableLiveData<String>()
    /**
     * error and transactionDetails point to the same mutable objects, not read-only views.
     */
    val error = errorLiveData

    val transactionDetailsLiveData = MutableLiveData<TransactionDetailsResponse>()
    val transactionDetails = transactionDetailsLiveData
}
