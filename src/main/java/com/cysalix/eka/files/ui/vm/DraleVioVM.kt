/*
 * Deletes a linked Gmail account through GmailRemoteSource and reports progress, errors and
 * results through LiveData fields that the UI observes. A 403 reply publishes no result. Instead,
 * the refused account and its consent flag are saved in needsReauth, pendingAccount and
 * consentPending, and requestReauth is started.
 */
package com.cysalix.eka.files.ui.vm

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cysalix.eka.files.model.request.GmailAccountDeleteRequest
import com.cysalix.eka.files.model.response.DeleteGmailAccountResp
import com.cysalix.eka.files.model.response.DraleVioResp
import com.cysalix.eka.files.model.response.GmailSyncedAccountsResp
import data.FilesRepository
import data.FilesRepositoryImpl
import data.GmailRemoteSource
import kotlinx.coroutines.launch
import logging.LogConfig

class DraleVioVM(
    application: Application,
    repository: FilesRepositoryImpl
) : AndroidViewModel(application) {

    private val repository: FilesRepository = repository

    private val remoteSource = GmailRemoteSource()

    private val isLoading = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<String>()

    /**
     * errorMessageView and the other View fields are the same MutableLiveData objects as their
     * private fields, not read-only wrappers.
     */
    val errorMessageView = errorMessage
    val loadingView = isLoading

    private val syncedAccounts = MutableLiveData<GmailSyncedAccountsResp>()

    private val syncResult = MutableLiveData<DraleVioResp>()
    val syncResultView = syncResult

    private val resyncResult = MutableLiveData<DraleVioResp>()
    val resyncResultView = resyncResult


    private val deleteResult = MutableLiveData<DeleteGmailAccountResp>()
    val deleteResultView = deleteResult
    /**
     * These public vars are set only by deleteGmailAccount. A non-403 reply clears needsReauth and
     * pendingAccount but leaves consentPending as it was.
     */
    var needsReauth: Boolean = false
    var pendingAccount: String? = null
    var consentPending: Boolean = true

    fun deleteGmailAccount(
        account: String,
        byUserEmail: String,
        consent: Boolean
    ) {
        isLoading.i(true)
        viewModelScope.launch {
            try {
                val response = remoteSource.deleteGmailAccount(
                    consent,
                    byUserEmail,
                    GmailAccountDeleteRequest(account)
                )

                val log = "deleteGmailAccount  response = $response"
                if (LogConfig.enabled) Log.d("log", log ?: "Something went wrong!")
                isLoading.i(false)

                if (response != null) {
                    // On 403, deleteResult is not touched, so observers see no delete result for
                    // this call. The saved fields keep the request that was refused.
                    if (response.httpErrorCode == 403) {
                        needsReauth = true
                        pendingAccount = account
                        consentPending = consent
                        isLoading.i(true)

                        // requestReauth runs in its own coroutine, so this coroutine can finish
                        // while reauthorisation continues.
                        viewModelScope.launch {
                            this@DraleVioVM.requestReauth()
                        }
                    } else {
                        needsReauth = false
                        pendingAccount = null
                        deleteResult.i(response)
                    }
                } else {
                    // A null response is still passed to deleteResult, so observers must allow for
                    // a null value.
                    deleteResult.i(null)
                }
            } catch (e: Exception) {
                // Any exception from the remote call ends here. Its localized message, which may
                // be null, goes to errorMessage, and deleteResult is left unchanged.
                isLoading.i(false)
                val message = e.localizedMessage
                errorMessage.i(message)
            }
        }

    }

}
