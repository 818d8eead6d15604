/*
 * Holds the state of the ABHA login, OTP, registration and card screens. Most entry points set
 * loading, then launch a coroutine in viewModelScope whose action or job calls the UhiApiClient
 * and writes back into the paired LiveData, StateFlow or Compose fields. Most fields come in
 * pairs: a mutable field plus a second name for the same object, so writers and observers share
 * one instance. Error responses go through handleError, while thrown exceptions and null replies
 * go straight to the error field.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.ABHALoginCreateProfileReq
import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.abha.state.AbhaLoadState
import app.abha.state.AbhaProfileState
import app.creators.ApiErrorResponse
import app.delegate.DelegatingHandler
import app.delegate2.MultiplexDelegate
import app.uhi.api.UhiApiClient
import com.cysalix.eka.user.model.request.ABHALoginGenerateOtpReq
import eka.care.uhi.data.remote.model.request.ABHALoginConfirmOtpReq
import eka.care.uhi.data.remote.model.request.AuthVerifyRequest
import eka.care.uhi.data.remote.model.request.ConfirmLoginOtpReq
import eka.care.uhi.data.remote.model.request.GenerateLoginOtpReq
import eka.care.uhi.data.remote.model.request.ResendLoginOtpReq
import eka.care.uhi.data.remote.model.request.UserRegistrationReq
import eka.care.uhi.data.remote.model.response.GenerateLoginOtpResp
import eka.care.uhi.data.remote.model.response.GenerateOtpResponse
import eka.care.uhi.data.remote.model.response.ResendLoginOtpResp
import eka.care.uhi.data.remote.model.response.LoginStatusResponse
import eka.care.uhi.data.remote.model.response.VerifyOtpResponse
import com.cysalix.eka.user.model.response.ErrorAction
import eka.care.uhi.presentation.ui.state.AbhaCardState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import state.AbhaState
import talrovan.NetworkStateWithData
import app.res.strings.UserSession
import app.res.strings.SecurePreferences
import com.cysalix.eka.base.model.CTA

class AbhaLoginViewModel(
    application: Application,
    val dependencies: DelegatingHandler
) : ViewModel() {

    val healthRepository = UhiApiClient()

    val throttle = MultiplexDelegate(4, false)

    /**
     * Most entry points set this to true before they launch, and verifyOtpAction sets it to false
     * on every outcome. loading is the same object, typed mutable, so any holder can write it too.
     */
    val mutableLoading = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> = mutableLoading
    val mutableError = MutableLiveData<String?>()
    val error: MutableLiveData<String?> = mutableError
    /** The code and message of each error response that handleError reports. */
    val errorWithCode = MutableLiveData<Pair<Int?, String?>>()
    /**
     * Receives the structured action of an error response. handleError posts it instead of the
     * text when both are present.
     */
    val mutableErrorAction = MutableLiveData<ErrorAction?>()
    val errorAction: MutableLiveData<ErrorAction?> = mutableErrorAction

    val mutableOtpSent = MutableLiveData<LoginStatusResponse?>()
    val otpSent: MutableLiveData<LoginStatusResponse?> = mutableOtpSent
    val mutableVerification = MutableLiveData<GenerateOtpResponse?>()
    val verification: MutableLiveData<GenerateOtpResponse?> = mutableVerification
    val mutableVerifyResult = MutableLiveData<VerifyOtpResponse?>()
    val verifyResult: MutableLiveData<VerifyOtpResponse?> = mutableVerifyResult
    val mutableAadhaarOtp = MutableLiveData<GenerateLoginOtpResp>()
    val aadhaarOtp: MutableLiveData<GenerateLoginOtpResp> = mutableAadhaarOtp
    val mutableAadhaarOnboarding = MutableLiveData<ResendLoginOtpResp>()
    val aadhaarOnboarding: MutableLiveData<ResendLoginOtpResp> = mutableAadhaarOnboarding
    val mutableRegistration = MutableLiveData<Any?>()
    val registration: MutableLiveData<Any?> = mutableRegistration
    val mutableSubscription = MutableLiveData<Any?>()
    val subscription: MutableLiveData<Any?> = mutableSubscription

    /**
     * These hold untyped results of the login and ABHA flows. Each getter below returns the same
     * instance, not a wrapper.
     */
    val mutableLoginOtp = MutableLiveData<Any?>()
    val mutableConfirmLogin = MutableLiveData<Any?>()
    val mutableAbhaLogin = MutableLiveData<Any?>()
    val mutableAbhaGenerate = MutableLiveData<Any?>()
    val mutableResend = MutableLiveData<Any?>()
    val mutableRegisterUser = MutableLiveData<Any?>()
    val mutableAbhaVerify = MutableLiveData<Any?>()
    val mutableAbhaCreate = MutableLiveData<Any?>()
    val mutableLoginStatus = MutableLiveData<Any?>()
    val loginOtp get() = mutableLoginOtp
    val confirmLogin get() = mutableConfirmLogin
    val abhaLogin get() = mutableAbhaLogin
    val abhaGenerate get() = mutableAbhaGenerate
    val resend get() = mutableResend
    val registerUser get() = mutableRegisterUser
    val abhaVerify get() = mutableAbhaVerify
    val abhaCreate get() = mutableAbhaCreate
    val loginStatus get() = mutableLoginStatus

    /**
     * Compose state with structural equality, so assigning an AbhaCardState equal to the current
     * one triggers no recomposition. abhaCardStateFlow is this same object.
     */
    val abhaCardState = mutableStateOf(AbhaCardState(), structuralEqualityPolicy())
    val abhaCardStateFlow = abhaCardState

    val abhaCards = MutableLiveData<Any?>()

    val mutableAbhaAddress = MutableLiveData<Any?>()
    val abhaAddress: MutableLiveData<Any?> = mutableAbhaAddress

    val mutableHealthIdState = MutableStateFlow<AbhaState>(AbhaState.Idle)
    val healthIdState = mutableHealthIdState.asStateFlow()

    val mutableDetailsState = MutableStateFlow<AbhaProfileState>(AbhaProfileState.Idle)
    val detailsState = mutableDetailsState.asStateFlow()

    val mutableSessionExpired = MutableLiveData<Boolean?>()
    val sessionExpired get() = mutableSessionExpired

    /**
     * While this is true, fetchHealthId returns at once, without touching loading or starting a
     * request.
     */
    val submitting = mutableStateOf(false, structuralEqualityPolicy())

    /**
     * The action receives the view model, the ID and an empty purpose. It is passed as the
     * coroutine body itself, so it must be a suspending CoroutineScope extension lambda.
     */
    fun fetchHealthId(healthId: String) {
        if (submitting.value) return
        mutableLoading.setValue(true)
        viewModelScope.launch(block = AuthInitOtpAction(this@AbhaLoginViewModel, healthId, "")) }

    /**
     * Starts as null. getUserProfile turns whatever this holds after the profile load into
     * Success, or into Error while it is still null.
     */
    val mutableSelectedCard = MutableStateFlow<Any?>(null)

    /**
     * Starts as null. navigation is the same object, and openStory writes CTA values into it.
     */
    val mutableNavigation = MutableLiveData<Any?>(null)

    val navigation = mutableNavigation

    init {
        // The created flow is not kept.
        MutableStateFlow(AbhaLoadState.LOADING)
        // Repository session expiry is published as true, and nothing in this class sets it back.
        healthRepository.onSessionExpired = { mutableSessionExpired.setValue(true) }
    }

    /**
     * A null txnId becomes an empty string. Unlike fetchHealthId, this method ignores submitting.
     */
    fun generateOtp(purpose: String, txnId: String?) { mutableLoading.setValue(true); viewModelScope.launch(block = AuthInitOtpAction(this@AbhaLoginViewModel, txnId.orEmpty(), purpose)) }
    fun generateLoginOtp(req: GenerateLoginOtpReq) { mutableLoading.setValue(true); viewModelScope.launch(block = LoginOtpAction(this@AbhaLoginViewModel, req)) }

    /**
     * Unlike the OTP entry points, this does not set loading first.
     */
    fun loadAbhaCard() { viewModelScope.launch(block = AbhaCardsFetchAction(this@AbhaLoginViewModel, false)) }

    /** The ABHA page's token, its profile load, its wallet cards and its stories. */
    var abhaToken: String? = null
    val stateFlowHealthData = MutableStateFlow<NetworkStateWithData>(NetworkStateWithData.Loading)
    val googleWallet = MutableLiveData<Any?>()
    /**
     * Takes the current user's first health ID. No user, no list or an empty list gives an empty
     * ID, which still passes through fetchHealthId and its submitting check.
     */
    fun sendOtpForAbhaToken() = fetchHealthId(UserSession.getCurrentUser()?.healthIDs?.firstOrNull().orEmpty())
    /**
     * On a refresh, the current state stays visible instead of switching to Loading. The result is
     * decided only after profileInfoLoadJob returns, so it reflects the card that job left. For
     * example, a card C gives Success(C), and a null card gives Error carrying error.value, which
     * may itself be null.
     */
    suspend fun getUserProfile(isRefresh: Boolean) {
        if (!isRefresh) stateFlowHealthData.value = NetworkStateWithData.Loading
        profileInfoLoadJob()
        stateFlowHealthData.value = mutableSelectedCard.value?.let { NetworkStateWithData.Success(it) } ?: NetworkStateWithData.Error(error.value)
    }
    /**
     * Any exception is caught and dropped, so a failure leaves googleWallet at its previous value
     * and posts no error.
     */
    suspend fun loadGoogleWalletCards() { try { googleWallet.value = healthRepository.fetchZaldelinUser() } catch (e: Exception) { } }
    /**
     * Posts a CTA built from "abha_story" and a map with the position, for observers of
     * navigation. Position 2, for example, gives {"position"=2}.
     */
    fun openStory(position: Int) { mutableNavigation.value = CTA(null, null, "abha_story", hashMapOf("position" to position)) }
    /**
     * Stores the state under the "user_state" key, in the same store that onConsentConfirmed uses.
     */
    fun setUserState(state: String) = SecurePreferences.commitValue(state, "user_state")
    /** Keeps the user's answer to the health-locker consent of the ABHA OTP screen. */
    fun onConsentConfirmed(consent: Boolean) = SecurePreferences.commitValue(consent, "abha_locker_consent")
    /**
     * Each of these sets loading on the calling thread before launching, so observers see it
     * before the request starts.
     */
    fun fetchAbhaAddress(healthId: String) { mutableLoading.setValue(true); viewModelScope.launch { loginProfileDetailsJob(healthId) } }
    fun confirmLoginOtp(req: ConfirmLoginOtpReq) { mutableLoading.setValue(true); viewModelScope.launch { ConfirmLoginOtp(req) } }
    fun resendLoginOtp(req: ResendLoginOtpReq) { mutableLoading.setValue(true); viewModelScope.launch { resendLoginOtpJob(req) } }
    /** Keeps the path of the downloaded card image in the user's abha_table row. */
    suspend fun syncHealthIdCard(path: String) = healthIdSyncJob(path)
    fun fetchAbhaDetails() { viewModelScope.launch { profileInfoLoadJob() } }
    /**
     * The package-qualified name selects the top-level function rather than this member.
     */
    fun fetchHealthIdSuggestion() { viewModelScope.launch { abha.auth.fetchHealthIdSuggestion(this@AbhaLoginViewModel) } }
    fun registerUser(req: UserRegistrationReq) { mutableLoading.setValue(true); viewModelScope.launch { abha.auth.registerUser(this@AbhaLoginViewModel, req) } }
    fun verifyOtp(otp: String, reference: String) { mutableLoading.setValue(true);  viewModelScope.launch { verifyOtpAction(otp,reference) } }
    fun generateAbhaLoginOtp(req: ABHALoginGenerateOtpReq) { mutableLoading.setValue(true); viewModelScope.launch { GenerateAbhaOtp(req) } }
    /**
     * Unlike the entry points above, this one leaves loading set: confirmLoginOtpSuspend does not
     * clear it.
     */
    fun createProfile(req: ABHALoginCreateProfileReq) { mutableLoading.setValue(true); viewModelScope.launch { createProfileSuspend(req) } }
    fun loginAbha(sessionId: String?, healthId: String, oid: String?) { mutableLoading.setValue(true); viewModelScope.launch { loginUser(sessionId.orEmpty(), healthId, oid.orEmpty(), false, this@AbhaLoginViewModel) } }
    fun confirmAbhaLogin(req: ABHALoginConfirmOtpReq) { mutableLoading.setValue(true); viewModelScope.launch { confirmLoginOtpSuspend(req) } }

    /**
     * Loading is cleared before branching and again in catch. A reply with a blank error gets
     * success set to true before it is published. A non-blank error goes through handleError.
     */
    private suspend fun verifyOtpAction(otp: String, reference: String) { try { val response = healthRepository.verifyAuth(AuthVerifyRequest(otp, reference)); mutableLoading.setValue(false); if (response != null) { if (response.error.isNullOrEmpty()) { response.success = true; mutableVerifyResult.setValue(response) } else { handleError(response) } } else { mutableError.setValue("Something went wrong") } } catch (e: Exception) { mutableLoading.setValue(false); mutableError.setValue(e.localizedMessage) } }

    /**
     * errorWithCode is written first for every response. After that, the UI gets errorAction if
     * present, otherwise the error text, otherwise nothing more. For example, code 400 with no
     * action and error "Invalid OTP" posts (400, "Invalid OTP") and then "Invalid OTP" to
     * mutableError.
     */
    fun handleError(response: ApiErrorResponse) {
        errorWithCode.setValue(response.code to response.error)
        if (response.errorAction != null) {
            mutableErrorAction.setValue(response.errorAction)
        } else if (response.error != null) {
            mutableError.setValue(response.error)
        }
    }
}
