/*
 * Exposes suspending calls that each hand their arguments to one method of a remote service and
 * pass the resulting NetworkResponse through unwrapResponse, so every call yields a response body
 * or null. Three services are built when a client is constructed and are shared by all of its
 * calls. Most calls use ndhmApi; getShortLinkConfig and fetchAbhaJourneyCards use shortLinkApi,
 * and fetchZaldelinUser uses zaldelinApi. The only mutable state is onSessionExpired, which
 * unwrapResponse reads on every unknown error, so it must be set before a request finishes for
 * that request's code 491 to reach it. No call retries, caches or inspects the body it returns.
 */
package app.uhi.api

import network2.ApiClientFactory as ApiFactory
import Nn.AbhaApiService
import Nn.ZaldelinApi
import Nn.ShortLinkApi
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.user.model.request.ABHALoginGenerateOtpReq
import com.cysalix.eka.user.model.request.AadhaarGenerateOtpReq
import eka.care.uhi.data.remote.model.request.ABHALoginConfirmOtpReq
import eka.care.uhi.data.remote.model.request.ABHALoginCreateProfileReq
import eka.care.uhi.data.remote.model.request.AadhaarAddPhrAddressReq
import eka.care.uhi.data.remote.model.request.AadhaarConfirmMobileOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarConfirmOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarGenerateMobileOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarKycConfirmMobileOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarKycConfirmOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarKycGenerateMobileOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarKycGenerateOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarKycResendMobileOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarKycResendOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarOnboardingAddPhrAddressReq
import eka.care.uhi.data.remote.model.request.AadhaarOnboardingConfirmMobileOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarOnboardingConfirmOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarOnboardingGenerateMobileOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarOnboardingResendMobileOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarOnboardingResendOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarResendMobileOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarResendOtpReq
import eka.care.uhi.data.remote.model.request.AbhaDeleteProfileReq
import eka.care.uhi.data.remote.model.request.AbhaJourneyCardsReq
import eka.care.uhi.data.remote.model.request.AbhaKycConfirmOtpReq
import eka.care.uhi.data.remote.model.request.AbhaKycGenerateOtpReq
import eka.care.uhi.data.remote.model.request.AbhaKycResendOtpReq
import eka.care.uhi.data.remote.model.request.AbhaSettingsGetLinkPrefReq
import eka.care.uhi.data.remote.model.request.AbhaSettingsSetLinkPrefReq
import eka.care.uhi.data.remote.model.request.ActionRecordsReq
import eka.care.uhi.data.remote.model.request.AuthInitRequest
import eka.care.uhi.data.remote.model.request.AuthVerifyRequest
import eka.care.uhi.data.remote.model.request.AuthorisationRequest
import eka.care.uhi.data.remote.model.request.CareContextRequest
import eka.care.uhi.data.remote.model.request.ChangePinRequest
import eka.care.uhi.data.remote.model.request.ConfirmCareRequest
import eka.care.uhi.data.remote.model.request.ConfirmLoginOtpReq
import eka.care.uhi.data.remote.model.request.ConsentPreferencesRequest
import eka.care.uhi.data.remote.model.request.CreatePinRequest
import eka.care.uhi.data.remote.model.request.DenyRequest
import eka.care.uhi.data.remote.model.request.FetchCareContextRecordsReq
import eka.care.uhi.data.remote.model.request.ForgetPinGenerateRequest
import eka.care.uhi.data.remote.model.request.ForgetPinResetRequest
import eka.care.uhi.data.remote.model.request.ForgetPinValidateRequest
import eka.care.uhi.data.remote.model.request.GenerateLoginOtpReq
import eka.care.uhi.data.remote.model.request.GetHIPCareContextReq
import eka.care.uhi.data.remote.model.request.GetProvidersReq
import eka.care.uhi.data.remote.model.request.GrantAccessRequest
import eka.care.uhi.data.remote.model.request.HealthAvailabilityRequest
import eka.care.uhi.data.remote.model.request.HealthCareProvidersReq
import eka.care.uhi.data.remote.model.request.HiuInitiateConsentReq
import eka.care.uhi.data.remote.model.request.SawSankatPrepareRegisterConsentReq
import eka.care.uhi.data.remote.model.request.HealthLockerRequest
import eka.care.uhi.data.remote.model.request.LinkCareRequest
import eka.care.uhi.data.remote.model.request.LoginProfileDetailsReq
import eka.care.uhi.data.remote.model.request.PatientDetailsRequest
import eka.care.uhi.data.remote.model.request.ProfileAssetReq
import eka.care.uhi.data.remote.model.request.ReferralRequest
import eka.care.uhi.data.remote.model.request.ResendLoginOtpReq
import eka.care.uhi.data.remote.model.request.ResolveHipReq
import eka.care.uhi.data.remote.model.request.RevokeAccessRequest
import eka.care.uhi.data.remote.model.request.ShareABHAProfileReq
import eka.care.uhi.data.remote.model.request.SubscriptionRequest
import eka.care.uhi.data.remote.model.request.UserLoginReq
import eka.care.uhi.data.remote.model.request.UserRegistrationReq
import eka.care.uhi.data.remote.model.request.VerifyPinRequest

/**
 * Suspending wrappers around the remote services. Each call returns the body
 * of a success or server-error response, and null otherwise.
 */
class UhiApiClient {

    /**
     * Built eagerly in the constructor through ApiFactory.createService from a base address, a
     * numeric argument and the service interface, and never reassigned. Every wrapper in this
     * class routes through this instance except getShortLinkConfig, fetchAbhaJourneyCards and
     * fetchZaldelinUser, so a change to how it is built affects nearly all calls.
     */
    val ndhmApi: AbhaApiService =
        ApiFactory.createService("https://ndhm.api.example/", 4, AbhaApiService::class.java)

    /**
     * [fetchZaldelinUser] is the only wrapper that uses this service.
     */
    val zaldelinApi: ZaldelinApi =
        ApiFactory.createService("https://zaldelin.api.example", 4, ZaldelinApi::class.java)

    /**
     * Built the same way as ndhmApi, once per client. Only getShortLinkConfig and
     * fetchAbhaJourneyCards send requests through it, so its failures surface only through those
     * two calls.
     */
    val shortLinkApi: ShortLinkApi =
        ApiFactory.createService("https://s.api.example/", 4, ShortLinkApi::class.java)

    /** Invoked when a request ends in an unknown error with code 491. */
    var onSessionExpired: (() -> Unit)? = null

    /**
     * Each wrapper's return type is inferred from the service method's body type, made nullable by
     * unwrapResponse, so editing a service declaration changes this class's public types with no
     * edit here. AuthorisationRequest is accepted by three wrappers: this one, verifyAuthorisation
     * and submitAuthorisation. Each sends it to a different service method, so the choice of
     * wrapper, not the body, decides which action the server performs.
     */
    suspend fun fetchAuthorisationStatus(body: AuthorisationRequest) =
        unwrapResponse(ndhmApi.denyAuthorizationRequest(body))

    suspend fun verifyAuthorisation(body: AuthorisationRequest) =
        unwrapResponse(ndhmApi.revokeAuthorizationRequest(body))

    suspend fun resendLoginOtp(body: ResendLoginOtpReq) =
        unwrapResponse(ndhmApi.resendLoginOtp(body))

    suspend fun confirmLoginOtp(body: ConfirmLoginOtpReq) =
        unwrapResponse(ndhmApi.confirmLoginOtp(body))

    suspend fun changePin(body: ChangePinRequest) =
        unwrapResponse(ndhmApi.changeConsentPin(body))

    suspend fun fetchCareContextRecords(body: FetchCareContextRecordsReq) =
        unwrapResponse(ndhmApi.listCareContextRecords(body))

    suspend fun loginUser(body: UserLoginReq) =
        unwrapResponse(ndhmApi.loginUser(body))

    suspend fun registerUser(body: UserRegistrationReq) =
        unwrapResponse(ndhmApi.registerUser(body))

    /**
     * ConsentPreferencesRequest also goes to submitConsentPreferences, which calls
     * saveConsentSettings instead of updateConsentSettings. Both return null on network or unknown
     * errors, so a caller cannot tell from null alone whether the server received the request.
     */
    suspend fun updateConsentPreferences(body: ConsentPreferencesRequest) =
        unwrapResponse(ndhmApi.updateConsentSettings(body))

    suspend fun deleteAbhaProfile(body: AbhaDeleteProfileReq) =
        unwrapResponse(ndhmApi.deleteProfile(body))

    suspend fun shareAbhaProfile(body: ShareABHAProfileReq) =
        unwrapResponse(ndhmApi.shareAbhaProfile(body))

    suspend fun generateLoginOtp(body: GenerateLoginOtpReq) =
        unwrapResponse(ndhmApi.generateLoginOtp(body))

    /**
     * The id string is forwarded unchanged, so an empty or malformed id is not rejected here and
     * reaches the service as given.
     */
    suspend fun fetchProfileById(consentRequestId: String) =
        unwrapResponse(ndhmApi.getConsentSettings(consentRequestId))

    suspend fun checkPhrAddressAvailability(partialAddress: String) =
        unwrapResponse(ndhmApi.searchProvidersById(partialAddress))

    suspend fun confirmAadhaarMobileOtp(body: AadhaarConfirmMobileOtpReq) =
        unwrapResponse(ndhmApi.verifyAadhaarMobileOtp(body))

    suspend fun createAbhaLoginProfile(body: ABHALoginCreateProfileReq) =
        unwrapResponse(ndhmApi.loginAndCreateProfile(body))

    /**
     * SubscriptionRequest is shared by three wrappers: this one, cancelSubscription and
     * submitSubscription. Each reaches a different service method, so the same body object can be
     * passed to any of them without a compile error.
     */
    suspend fun createSubscription(body: SubscriptionRequest) =
        unwrapResponse(ndhmApi.denySubscriptionRequest(body))

    suspend fun revokeAccess(body: RevokeAccessRequest) =
        unwrapResponse(ndhmApi.revokeConsent(body))

    suspend fun linkCareContext(body: LinkCareRequest) =
        unwrapResponse(ndhmApi.initLinkCareContext(body))

    suspend fun confirmCareContext(body: ConfirmCareRequest) =
        unwrapResponse(ndhmApi.confirmLinkCareContext(body))

    suspend fun setAbhaLinkPreferences(body: AbhaSettingsSetLinkPrefReq) =
        unwrapResponse(ndhmApi.setLinkPreference(body))

    suspend fun createPin(body: CreatePinRequest) =
        unwrapResponse(ndhmApi.setConsentPin(body))

    suspend fun getAbhaLinkPreferences(body: AbhaSettingsGetLinkPrefReq) =
        unwrapResponse(ndhmApi.getLinkPreference(body))

    suspend fun fetchActionRecords(body: ActionRecordsReq) =
        unwrapResponse(ndhmApi.actionRecords(body))

    /**
     * The three strings go to getActionStatus by position, in the order healthId, trackingId,
     * perm. Since all are String, swapping two at a call site still compiles but sends each value
     * in the other's place.
     */
    suspend fun verifyAbhaUser(healthId: String, trackingId: String, perm: String) =
        unwrapResponse(ndhmApi.getActionStatus(healthId, trackingId, perm))

    suspend fun checkHealthAvailability(body: HealthAvailabilityRequest) =
        unwrapResponse(ndhmApi.checkHealthIdExists(body))

    suspend fun grantAccess(body: GrantAccessRequest) =
        unwrapResponse(ndhmApi.approveConsent(body))

    suspend fun cancelSubscription(body: SubscriptionRequest) =
        unwrapResponse(ndhmApi.approveSubscriptionRequest(body))

    suspend fun submitSubscription(body: SubscriptionRequest) =
        unwrapResponse(ndhmApi.editSubscriptionRequest(body))

    suspend fun initAuth(body: AuthInitRequest) =
        unwrapResponse(ndhmApi.initAuth(body))

    suspend fun verifyAuth(body: AuthVerifyRequest) =
        unwrapResponse(ndhmApi.verifyAuth(body))

    /**
     * Takes no arguments, so the request carries only what shortLinkApi itself adds. As with every
     * wrapper here, a null result can come from a network or unknown error.
     */
    suspend fun getShortLinkConfig() =
        unwrapResponse(shortLinkApi.getShortLinkConfig())

    suspend fun fetchAbhaJourneyCards(body: AbhaJourneyCardsReq) =
        unwrapResponse(shortLinkApi.fetchAbhaJourneyCards(body))

    suspend fun confirmAbhaLoginOtp(body: ABHALoginConfirmOtpReq) =
        unwrapResponse(ndhmApi.confirmAbhaLoginOtp(body))

    suspend fun generateAadhaarKycMobileOtp(body: AadhaarKycGenerateMobileOtpReq) =
        unwrapResponse(ndhmApi.generateAadhaarKycMobileOtp(body))

    suspend fun resendAadhaarKycMobileOtp(body: AadhaarKycResendMobileOtpReq) =
        unwrapResponse(ndhmApi.resendAadhaarKycMobileOtp(body))

    suspend fun confirmAadhaarKycMobileOtp(body: AadhaarKycConfirmMobileOtpReq) =
        unwrapResponse(ndhmApi.confirmAadhaarKycMobileOtp(body))

    suspend fun generateAadhaarKycOtp(body: AadhaarKycGenerateOtpReq) =
        unwrapResponse(ndhmApi.generateAadhaarKycOtp(body))

    suspend fun resendAadhaarKycOtp(body: AadhaarKycResendOtpReq) =
        unwrapResponse(ndhmApi.resendAadhaarKycOtp(body))

    suspend fun confirmAadhaarKycOtp(body: AadhaarKycConfirmOtpReq) =
        unwrapResponse(ndhmApi.confirmAadhaarKycOtp(body))

    suspend fun generateAadhaarMobileOtp(body: AadhaarGenerateMobileOtpReq) =
        unwrapResponse(ndhmApi.generateAadhaarMobileOtp(body))

    suspend fun generateAadhaarOnboardingMobileOtp(body: AadhaarOnboardingGenerateMobileOtpReq) =
        unwrapResponse(ndhmApi.generateOnboardingMobileOtp(body))

    suspend fun resendAadhaarOnboardingMobileOtp(body: AadhaarOnboardingResendMobileOtpReq) =
        unwrapResponse(ndhmApi.resendOnboardingMobileOtp(body))

    suspend fun confirmAadhaarOnboardingMobileOtp(body: AadhaarOnboardingConfirmMobileOtpReq) =
        unwrapResponse(ndhmApi.verifyOnboardingMobileOtp(body))

    suspend fun resendAadhaarMobileOtp(body: AadhaarResendMobileOtpReq) =
        unwrapResponse(ndhmApi.resendAadhaarMobileOtp(body))

    suspend fun confirmAadhaarOnboardingOtp(body: AadhaarOnboardingConfirmOtpReq) =
        unwrapResponse(ndhmApi.verifyOnboardingAadhaarOtp(body))

    /**
     * AadhaarGenerateOtpReq is also accepted by requestAadhaarOtp, which sends it to
     * generateOnboardingAadhaarOtp instead. The same request body therefore reaches two different
     * service methods, depending on which wrapper is called.
     */
    suspend fun generateAadhaarOtp(body: AadhaarGenerateOtpReq) =
        unwrapResponse(ndhmApi.generateAadhaarOtp(body))

    suspend fun generateAbhaKycOtp(body: AbhaKycGenerateOtpReq) =
        unwrapResponse(ndhmApi.initAbhaKycTransaction(body))

    suspend fun resendAadhaarOnboardingOtp(body: AadhaarOnboardingResendOtpReq) =
        unwrapResponse(ndhmApi.resendOnboardingAadhaarOtp(body))

    suspend fun resendAbhaKycOtp(body: AbhaKycResendOtpReq) =
        unwrapResponse(ndhmApi.resendAbhaKycOtp(body))

    suspend fun addAadhaarPhrAddress(body: AadhaarAddPhrAddressReq) =
        unwrapResponse(ndhmApi.addAadhaarPhrAddress(body))

    suspend fun confirmAbhaKycOtp(body: AbhaKycConfirmOtpReq) =
        unwrapResponse(ndhmApi.confirmAbhaKycOtp(body))

    suspend fun confirmAadhaarOtp(body: AadhaarConfirmOtpReq) =
        unwrapResponse(ndhmApi.verifyAadhaarOtp(body))

    suspend fun fetchCurrentUser() =
        unwrapResponse(ndhmApi.suggestHealthId())

    suspend fun addAadhaarOnboardingPhrAddress(body: AadhaarOnboardingAddPhrAddressReq) =
        unwrapResponse(ndhmApi.addOnboardingPhrAddress(body))

    suspend fun resolveHipAddress(body: ResolveHipReq) =
        unwrapResponse(ndhmApi.resolveHip(body))

    suspend fun denyAccess(body: DenyRequest) =
        unwrapResponse(ndhmApi.denyConsent(body))

    suspend fun submitConsentPreferences(body: ConsentPreferencesRequest) =
        unwrapResponse(ndhmApi.saveConsentSettings(body))

    suspend fun submitCareContext(body: CareContextRequest) =
        unwrapResponse(ndhmApi.discoverCareContexts(body))

    suspend fun requestAadhaarOtp(body: AadhaarGenerateOtpReq) =
        unwrapResponse(ndhmApi.generateOnboardingAadhaarOtp(body))

    suspend fun resendAadhaarOtp(body: AadhaarResendOtpReq) =
        unwrapResponse(ndhmApi.resendAadhaarOtp(body))

    suspend fun submitAuthorisation(body: AuthorisationRequest) =
        unwrapResponse(ndhmApi.approveAuthorizationRequest(body))

    suspend fun shareProfileAsset(body: ProfileAssetReq) =
        unwrapResponse(ndhmApi.fetchProfileAsset(body))

    suspend fun submitStaffReferral(body: ReferralRequest) =
        unwrapResponse(ndhmApi.submitStaffReferral(body))

    /**
     * The phone string is forwarded untouched to searchProvidersByName, with no trimming,
     * formatting or validation in this class.
     */
    suspend fun fetchAbhaByMobile(phone: String) =
        unwrapResponse(ndhmApi.searchProvidersByName(phone))

    /**
     * The request type is passed through exactly like the others, even though it is imported from
     * a different package than the rest of the request models.
     */
    suspend fun generateAbhaLoginOtp(body: ABHALoginGenerateOtpReq) =
        unwrapResponse(ndhmApi.generateAbhaLoginOtp(body))

    /**
     * The three flags are forwarded by position to getHealthIdProfile, so their order here is
     * their order in the request. Reordering them still compiles but changes what is asked for.
     * Each flag is false unless given.
     */
    suspend fun fetchProfileInfo(
        first: Boolean = false,
        second: Boolean = false,
        third: Boolean = false,
    ) =
        unwrapResponse(ndhmApi.getHealthIdProfile(first, second, third))

    suspend fun getHipCareContext(body: GetHIPCareContextReq) =
        unwrapResponse(ndhmApi.getLinkedCareContexts(body))

    suspend fun fetchProviders(body: GetProvidersReq) =
        unwrapResponse(ndhmApi.getLinkedProviders(body))

    suspend fun fetchSessionInfo() =
        unwrapResponse(ndhmApi.getLoginStatus())

    suspend fun fetchLoginProfileDetails(body: LoginProfileDetailsReq) =
        unwrapResponse(ndhmApi.refreshLoginProfileDetails(body))

    suspend fun verifyPin(body: VerifyPinRequest) =
        unwrapResponse(ndhmApi.verifyConsentPin(body))

    suspend fun resetForgetPin(body: ForgetPinResetRequest) =
        unwrapResponse(ndhmApi.resetConsentPin(body))

    /**
     * patientRef and ts are forwarded by position to getPendingConsents. Both are plain String, so
     * the compiler does not check their order at the call site.
     */
    suspend fun linkAbhaAccount(patientRef: String, ts: String) =
        unwrapResponse(ndhmApi.getPendingConsents(patientRef, ts))

    suspend fun generateForgetPinOtp(body: ForgetPinGenerateRequest) =
        unwrapResponse(ndhmApi.generateForgotPinOtp(body))

    suspend fun validateForgetPin(body: ForgetPinValidateRequest) =
        unwrapResponse(ndhmApi.validateForgotPinOtp(body))

    /**
     * Builds a new PatientDetailsRequest from the four strings in the order type, value, hipId,
     * page, matching that constructor's parameter order. The page is passed as text, so any
     * numeric paging must be formatted by the caller.
     */
    suspend fun fetchPatientDetails(
        type: String,
        value: String,
        hipId: String,
        page: String,
    ) =
        unwrapResponse(ndhmApi.getPatientDetails(PatientDetailsRequest(type, value, hipId, page)))

    /**
     * The ts value is passed through unchanged to getAlreadyLinkedCareContexts.
     */
    suspend fun fetchLinkedCareContexts(ts: String) =
        unwrapResponse(ndhmApi.getAlreadyLinkedCareContexts(ts))

    suspend fun fetchZaldelinUser() =
        unwrapResponse(zaldelinApi.fetchZaldelinUser())

    suspend fun fetchHealthLocker(body: HealthLockerRequest) =
        unwrapResponse(ndhmApi.getProviderCards(body))

    suspend fun fetchHealthCareProviders(body: HealthCareProvidersReq) =
        unwrapResponse(ndhmApi.getProviders(body))

    /**
     * Takes the same HealthCareProvidersReq as fetchHealthCareProviders but calls
     * getHiuHipDetails, so one built body can serve both requests.
     */
    suspend fun fetchHiuHipDetails(body: HealthCareProvidersReq) =
        unwrapResponse(ndhmApi.getHiuHipDetails(body))

    suspend fun initiateHiuConsent(body: HiuInitiateConsentReq) =
        unwrapResponse(ndhmApi.initiateHiuConsent(body))

    suspend fun registerHiuConsent(body: SawSankatPrepareRegisterConsentReq) =
        unwrapResponse(ndhmApi.registerHiuConsent(body))

    /**
     * Both ids are nullable and are passed on without a check, so either or both can be null when
     * the service is called. What is sent for a null id depends on the service declaration.
     */
    suspend fun fetchUserDetails(uuid: String?, oid: String?) = unwrapResponse(ndhmApi.fetchUserDetails(uuid, oid))

    /**
     * Returns the body of a success or server-error response, null otherwise.
     * An unknown error with code 491 also triggers [onSessionExpired].
     */
    fun <T> unwrapResponse(response: NetworkResponse<T, T>): T? {
        // The when covers all four NetworkResponse cases with no else branch, so it returns a
        // value for every response. A ServerError yields its body just as a Success does, so
        // callers cannot tell the two apart from the result. For example, a 400 response whose
        // error body parses to T comes back as that T, while a socket timeout comes back as null
        // through NetworkError.
        return when (response) {
            is NetworkResponse.Success -> response.body
            is NetworkResponse.ServerError -> response.body
            is NetworkResponse.NetworkError -> null
            is NetworkResponse.UnknownError -> {
                // Only the UnknownError branch checks the code, so a ServerError carrying 491
                // never calls onSessionExpired. The listener runs synchronously inside this call,
                // on the thread running the calling coroutine, before null is returned; if no
                // listener is set, nothing happens. Every 491 response calls it again, so
                // concurrent requests can invoke it more than once.
                if (response.code == 491) onSessionExpired?.invoke()
                // Returned whether or not the listener ran, so the caller sees the same null as
                // for a network error and must rely on onSessionExpired to learn that code 491
                // occurred.
                null
            }
        }
    }
}
