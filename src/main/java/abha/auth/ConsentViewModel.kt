/*
 * Backs the consent screens: action methods launch coroutines in viewModelScope that call consent
 * jobs or helpers with this view model, and those write either a result LiveData or errorMessage.
 * Most actions set loading to true first; revokeAccessJob and submitAuthorisationJob clear it
 * again, while fetchPendingConsents and grantProvidersList never touch loading. Session expiry
 * from the repository is posted on errorMessage as "SESSION_EXPIRED", so observers of errorMessage
 * must tell it apart from ordinary error text.
 */
package abha.auth

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.uhi.api.UhiApiClient
import eka.care.uhi.data.remote.model.request.GrantAccessRequest
import eka.care.uhi.data.remote.model.request.RevokeAccessRequest
import eka.care.uhi.data.remote.model.response.PendingConsentsResponse
import kotlinx.coroutines.launch

class ConsentViewModel(app: Application) : AndroidViewModel(app) {

    val repository = UhiApiClient()

    init {
        // The lambda reads errorMessage only when it is called, so it must not run before
        // construction finishes, because errorMessage is declared further down.
        repository.onSessionExpired = { errorMessage.setValue("SESSION_EXPIRED") }
    }

    // Loading / Error
    val loading      = MutableLiveData<Boolean>(); val loadingState      = loading
    val errorMessage = MutableLiveData<String?>(); val errorMessageState  = errorMessage

    init {
        MutableLiveData<Any>()
    }

    // Pending consents
    val pendingConsents        = MutableLiveData<PendingConsentsResponse>(); val pendingConsentsState        = pendingConsents

    val grantAccessResult    = MutableLiveData<Any>(); val grantAccessResultState    = grantAccessResult
    val fetchResult          = MutableLiveData<Any>(); val fetchResultState          = fetchResult
    val saveResult           = MutableLiveData<Any>(); val saveResultState           = saveResult
    val revokeAccessResult   = MutableLiveData<Any>(); val revokeAccessResultState   = revokeAccessResult
    val deleteResult         = MutableLiveData<Any>(); val deleteResultState         = deleteResult
    val updateResult         = MutableLiveData<Any>(); val updateResultState         = updateResult
    val authorisationResult  = MutableLiveData<Any>(); val authorisationResultState  = authorisationResult
    val checkResult          = MutableLiveData<Any>(); val checkResultState          = checkResult
    val statusResult         = MutableLiveData<Any>(); val statusResultState         = statusResult
    val detailsResult        = MutableLiveData<Any>(); val detailsResultState        = detailsResult
    // ── Consent Management ────────────────────────────────────────────────────

    val pendingConsentsLoading = MutableLiveData<Boolean>()

    /** Reports that the consent request [requestId] went through on the screen it was opened in: its id goes to statusResult. */
    fun sendSuccessResponseToBridge(requestId: String) = statusResult.setValue(requestId)

    /**
     * Sends request unchanged. grantProvidersList is the path that fills phrAddress, consentID and
     * hiTypes before running the same GrantAccessAction.
     */
    fun grantAccess(request: GrantAccessRequest) {
        loading.setValue(true)
        viewModelScope.launch { GrantAccessAction(this@ConsentViewModel, request).execute() }
    }

    /** Starts granting the consent request [consentRequest]: loading shows until grantProvidersList's approval answers. */
    fun grantConsentAccess(consentId: String, consentRequest: String, consentType: String, healthId: String?) = loading.setValue(true)

    /**
     * Approves consent [consentId] of [healthId] for the providers and records in [request], each with the picked
     * information types of its permission; the answer goes to saveResult (GrantAccessAction).
     */
    fun grantProvidersList(healthId: String, consentId: String, consentRequest: String, consentType: String, request: GrantAccessRequest, requestId: String) {
        request.phrAddress = healthId
        request.consentID = consentId
        // For each consent detail whose permission has a non-empty packageType, hiTypes is
        // replaced by that value. A null or empty packageType, or a null permissionDetails, keeps
        // the existing hiTypes.
        request.consentDetails?.forEach { details -> details.permissionDetails?.packageType?.takeIf { it.isNotEmpty() }?.let { details.hiTypes = it } }
        // Nothing sets loading here; it stays as grantConsentAccess left it.
        viewModelScope.launch { GrantAccessAction(this@ConsentViewModel, request).execute() }
    }

    fun authorise(healthId: String, consentId: String) {
        loading.setValue(true)
        // The package qualifier sends the call to the top-level authorise job rather than to this
        // member function of the same name.
        viewModelScope.launch { abha.auth.authorise(this@ConsentViewModel, healthId, consentId) }
    }

    fun denyAuthorisation(healthId: String, consentId: String) {
        loading.setValue(true)
        viewModelScope.launch { authorisationCall(healthId, consentId) }
    }

    fun submitDecisionAuthorisation(healthId: String, consentId: String) {
        loading.setValue(true)
        // healthId and consentId become the job's authKey and authValue, which it passes to
        // AuthorisationRequest in that order.
        viewModelScope.launch { submitAuthorisationJob(this@ConsentViewModel, healthId, consentId) }
    }

    fun requestConsentUpdate(healthId: String, consentId: String, consentRequestId: String, consentType: String) {
        loading.setValue(true)
       viewModelScope.launch { patientDetailsCall(healthId, consentId, consentRequestId, consentType) }
    }

    fun revokeConsentById(artefactIds: List<String>, healthId: String?) {
        loading.setValue(true)
        // healthId may be null and is passed into RevokeAccessRequest unchanged, ahead of the
        // artefact id list.
        viewModelScope.launch { revokeAccessJob(this@ConsentViewModel, RevokeAccessRequest(healthId, artefactIds)) }
    }

    /**
     * Calls the repository's linkAbhaAccount with patientDetail and dob and treats its reply as
     * the pending consent list; loading is never set or cleared here.
     */
    fun fetchPendingConsents(patientDetail: String, dob: String) {
        viewModelScope.launch {
            val response: PendingConsentsResponse? = try {
                repository.linkAbhaAccount(patientDetail, dob)
            } catch (e: Exception) {
                // return@launch ends the coroutine, so the reply handling below is not reached
                // after the request throws.
                errorMessage.setValue(e.localizedMessage); return@launch
            }
            try {
                when {
                    // A null reply shows the generic message only when pendingConsentsLoading is
                    // false or unset. While it is true, a null reply leaves every LiveData
                    // unchanged.
                    response == null -> if (pendingConsentsLoading.value != true) {
                        errorMessage.setValue("Something went wrong")
                    }
                    !response.error.isNullOrEmpty() -> errorMessage.setValue(response.error)
                    else -> pendingConsents.setValue(response)
                }
            } catch (e: Exception) {
                // Exceptions thrown synchronously by observers during setValue land here and are
                // reported on errorMessage.
                errorMessage.setValue(e.localizedMessage)
            }
        }
    }

}
