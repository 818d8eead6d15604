/*
 * Declares, as one Retrofit service interface, the HTTP endpoints the app calls for Aadhaar- and
 * ABHA-based registration, OTP login, KYC, consent and subscription decisions, consent PIN
 * handling, provider search and care-context linking. Retrofit turns each annotated suspend method
 * into a single request built from its verb, path, request body or query parameters. Each method
 * returns a NetworkResponse whose success and error bodies are parsed into the same type, so a
 * non-2xx reply comes back as a value rather than being thrown. The interface keeps no state: the
 * OTP, KYC and linking steps are independent requests, and whatever a later step needs from an
 * earlier reply must be copied into the next request by the caller.
 */
package Nn

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.user.model.request.ABHALoginGenerateOtpReq
import com.cysalix.eka.user.model.request.AadhaarGenerateOtpReq
import eka.care.uhi.data.remote.model.response.ABHALoginGenerateOtpResp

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
import eka.care.uhi.data.remote.model.response.ABHALoginConfirmOtpResp
import eka.care.uhi.data.remote.model.response.ABHALoginCreateProfileResp
import eka.care.uhi.data.remote.model.response.AadhaarAddPhrAddressResp
import eka.care.uhi.data.remote.model.response.AadhaarConfirmMobileOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarConfirmOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarGenerateMobileOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarGenerateOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarKycConfirmMobileOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarKycConfirmOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarKycGenerateMobileOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarKycGenerateOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarKycResendMobileOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarKycResendOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingAddPhrAddressResp
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingConfirmMobileOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingConfirmOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingGenerateMobileOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingGenerateOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingResendMobileOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingResendOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarResendMobileOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarResendOtpResp
import eka.care.uhi.data.remote.model.response.AbhaKycConfirmOtpResp
import eka.care.uhi.data.remote.model.response.AbhaKycGenerateOtpResp
import eka.care.uhi.data.remote.model.response.AbhaKycResendOtpResp
import eka.care.uhi.data.remote.model.response.AbhaSettingsGetLinkPrefResp
import eka.care.uhi.data.remote.model.response.AlreadyLinkedContextsResponse
import eka.care.uhi.data.remote.model.response.CareContextResponse
import eka.care.uhi.data.remote.model.response.ConfirmCareContextResponse
import eka.care.uhi.data.remote.model.response.ConfirmLoginOtpResp
import eka.care.uhi.data.remote.model.response.ConsentSettingsResponse
import eka.care.uhi.data.remote.model.response.CreatePinResponse
import eka.care.uhi.data.remote.model.response.FetchRecordsResp
import eka.care.uhi.data.remote.model.response.ForgetPinGenerateResponse
import eka.care.uhi.data.remote.model.response.GenerateLoginOtpResp
import eka.care.uhi.data.remote.model.response.GenerateOtpResponse
import eka.care.uhi.data.remote.model.response.GetHIPCareContextResp
import eka.care.uhi.data.remote.model.response.GetProvidersResp
import eka.care.uhi.data.remote.model.response.GrantAccessResponse
import eka.care.uhi.data.remote.model.response.HealthAvailabilityResponse
import eka.care.uhi.data.remote.model.response.HealthCareProvidersResp
import eka.care.uhi.data.remote.model.response.HiuConsentResp
import eka.care.uhi.data.remote.model.response.HealthIdSuggestion
import eka.care.uhi.data.remote.model.response.LinkCareContextResponse
import eka.care.uhi.data.remote.model.response.LoginProfileDetailsResp
import eka.care.uhi.data.remote.model.response.LoginStatusResponse
import eka.care.uhi.data.remote.model.response.OtherProvidersResp
import eka.care.uhi.data.remote.model.response.PatientDetailsResponse
import eka.care.uhi.data.remote.model.response.PendingConsentsResponse
import eka.care.uhi.data.remote.model.response.ProfileAssetResp
import eka.care.uhi.data.remote.model.response.ProfileInfoResp
import eka.care.uhi.data.remote.model.response.ReferralResponse
import eka.care.uhi.data.remote.model.response.ResendLoginOtpResp
import eka.care.uhi.data.remote.model.response.ResolveHipResp
import eka.care.uhi.data.remote.model.response.ShareABHAProfileResp
import eka.care.uhi.data.remote.model.response.StatusResponse
import eka.care.uhi.data.remote.model.response.SuccessResponse
import eka.care.uhi.data.remote.model.response.VerifyOtpResponse

/**
 * Retrofit builds the implementation at runtime from these annotations. It rejects a base URL that
 * does not end in "/", and it cannot adapt these NetworkResponse return types unless the
 * NetworkResponse call adapter factory is registered on the builder.
 */
interface AbhaApiService {

    @HTTP(method = "DELETE", path = "/v1/profile", hasBody = true)
    suspend fun deleteProfile(
        @Body abhaDeleteProfileReq: AbhaDeleteProfileReq,
    ): NetworkResponse<SuccessResponse, SuccessResponse>

    /**
     * Same path suffix as generateLoginOtp below but under the na/ prefix, so the two reach
     * different endpoints and take different request and response types.
     */
    @POST("na/v2/phr/auth/generate-otp")
    suspend fun generateAbhaLoginOtp(@Body abhaLoginGenerateOtpReq: ABHALoginGenerateOtpReq): NetworkResponse<ABHALoginGenerateOtpResp, ABHALoginGenerateOtpResp>

    /**
     * Pairs with generateAbhaLoginOtp on the na/ path. Nothing here links the two calls, so any
     * value from the generate reply that the server expects back must be put into this request by
     * the caller.
     */
    @POST("na/v2/phr/auth/confirm-otp")
    suspend fun confirmAbhaLoginOtp(@Body abhaLoginConfirmOtpReq: ABHALoginConfirmOtpReq): NetworkResponse<ABHALoginConfirmOtpResp, ABHALoginConfirmOtpResp>

    /**
     * Has no na/ prefix, unlike the two calls above, so it sits among the v2/phr/auth routes used
     * by loginUser and registerUser.
     */
    @POST("v2/phr/auth/login-and-create-profile")
    suspend fun loginAndCreateProfile(@Body abhaLoginCreateProfileReq: ABHALoginCreateProfileReq): NetworkResponse<ABHALoginCreateProfileResp, ABHALoginCreateProfileResp>

    /**
     * Its request class is imported from a different package than the other request types.
     * generateOnboardingAadhaarOtp reuses the same class, so changing its fields changes both
     * request bodies.
     */
    @POST("v3/registration/aadhaar/generate-aadhar-otp")
    suspend fun generateAadhaarOtp(@Body aadhaarGenerateOtpReq: AadhaarGenerateOtpReq): NetworkResponse<AadhaarGenerateOtpResp, AadhaarGenerateOtpResp>

    /**
     * Resend counterpart of generateAadhaarOtp under the same v3 registration prefix; it takes its
     * own request type rather than reusing the generate request.
     */
    @POST("v3/registration/aadhaar/resend-aadhar-otp")
    suspend fun resendAadhaarOtp(@Body aadhaarResendOtpReq: AadhaarResendOtpReq): NetworkResponse<AadhaarResendOtpResp, AadhaarResendOtpResp>

    /**
     * Mobile-OTP step of the v3 registration routes. Its request and response types are separate
     * from the Aadhaar-OTP step, so the two bodies can differ in shape.
     */
    @POST("v3/registration/aadhaar/generate-mobile-otp")
    suspend fun generateAadhaarMobileOtp(@Body aadhaarGenerateMobileOtpReq: AadhaarGenerateMobileOtpReq): NetworkResponse<AadhaarGenerateMobileOtpResp, AadhaarGenerateMobileOtpResp>

    @POST("v3/registration/aadhaar/resend-mobile-otp")
    suspend fun resendAadhaarMobileOtp(@Body aadhaarResendMobileOtpReq: AadhaarResendMobileOtpReq): NetworkResponse<AadhaarResendMobileOtpResp, AadhaarResendMobileOtpResp>

    /**
     * Unlike the neighbouring v3 registration routes, this verification posts to v4, so changing
     * the version prefix of the group does not carry over to this line by itself.
     */
    @POST("v4/registration/aadhaar/verify-aadhar-otp")
    suspend fun verifyAadhaarOtp(@Body aadhaarConfirmOtpReq: AadhaarConfirmOtpReq): NetworkResponse<AadhaarConfirmOtpResp, AadhaarConfirmOtpResp>

    @POST("v3/registration/aadhaar/verify-mobile-otp")
    suspend fun verifyAadhaarMobileOtp(@Body aadhaarConfirmMobileOtpReq: AadhaarConfirmMobileOtpReq): NetworkResponse<AadhaarConfirmMobileOtpResp, AadhaarConfirmMobileOtpResp>

    /**
     * Relative path, so a base URL with its own path keeps that path in front of v3/registration.
     */
    @POST("v3/registration/aadhaar/add-phr-address")
    suspend fun addAadhaarPhrAddress(@Body aadhaarAddPhrAddressReq: AadhaarAddPhrAddressReq): NetworkResponse<AadhaarAddPhrAddressResp, AadhaarAddPhrAddressResp>

    /**
     * The na/v3 onboarding routes mirror the v3 registration calls one for one. This first step
     * reuses AadhaarGenerateOtpReq, while the rest of the group take their own Onboarding request
     * types.
     */
    @POST("na/v3/registration/aadhaar/generate-aadhar-otp")
    suspend fun generateOnboardingAadhaarOtp(@Body aadhaarOnboardingGenerateOtpReq: AadhaarGenerateOtpReq): NetworkResponse<AadhaarOnboardingGenerateOtpResp, AadhaarOnboardingGenerateOtpResp>

    /**
     * Takes AadhaarOnboardingResendOtpReq, not the generate request class, so the fields sent on
     * resend are set independently of the generate step.
     */
    @POST("na/v3/registration/aadhaar/resend-aadhar-otp")
    suspend fun resendOnboardingAadhaarOtp(@Body aadhaarOnboardingResendOtpReq: AadhaarOnboardingResendOtpReq): NetworkResponse<AadhaarOnboardingResendOtpResp, AadhaarOnboardingResendOtpResp>

    @POST("na/v3/registration/aadhaar/generate-mobile-otp")
    suspend fun generateOnboardingMobileOtp(@Body aadhaarOnboardingGenerateMobileOtpReq: AadhaarOnboardingGenerateMobileOtpReq): NetworkResponse<AadhaarOnboardingGenerateMobileOtpResp, AadhaarOnboardingGenerateMobileOtpResp>

    @POST("na/v3/registration/aadhaar/resend-mobile-otp")
    suspend fun resendOnboardingMobileOtp(@Body aadhaarOnboardingResendMobileOtpReq: AadhaarOnboardingResendMobileOtpReq): NetworkResponse<AadhaarOnboardingResendMobileOtpResp, AadhaarOnboardingResendMobileOtpResp>

    @POST("na/v3/registration/aadhaar/verify-aadhar-otp")
    suspend fun verifyOnboardingAadhaarOtp(@Body aadhaarOnboardingConfirmOtpReq: AadhaarOnboardingConfirmOtpReq): NetworkResponse<AadhaarOnboardingConfirmOtpResp, AadhaarOnboardingConfirmOtpResp>

    /**
     * Unlike the earlier onboarding calls, this path starts with "/" and resolves against the host
     * root. With a base URL whose path is /api/, the relative siblings go to
     * /api/na/v3/registration/..., but this call goes to
     * /na/v3/registration/aadhaar/verify-mobile-otp.
     */
    @POST("/na/v3/registration/aadhaar/verify-mobile-otp")
    suspend fun verifyOnboardingMobileOtp(@Body aadhaarOnboardingConfirmMobileOtpReq: AadhaarOnboardingConfirmMobileOtpReq): NetworkResponse<AadhaarOnboardingConfirmMobileOtpResp, AadhaarOnboardingConfirmMobileOtpResp>

    /**
     * Follows the same leading-slash rule as verifyOnboardingMobileOtp. These two onboarding steps
     * share a root with the earlier ones only when the base URL has no path of its own.
     */
    @POST("/na/v3/registration/aadhaar/add-phr-address")
    suspend fun addOnboardingPhrAddress(@Body aadhaarOnboardingAddPhrAddressReq: AadhaarOnboardingAddPhrAddressReq): NetworkResponse<AadhaarOnboardingAddPhrAddressResp, AadhaarOnboardingAddPhrAddressResp>

    /**
     * Sent as a POST, so the search criteria travel in the request body. getHiuHipDetails sends
     * the same HealthCareProvidersReq type to a different path.
     */
    @POST("v1/hip/providers")
    suspend fun getProviders(@Body healthCareProvidersReq: HealthCareProvidersReq):
            NetworkResponse<HealthCareProvidersResp, HealthCareProvidersResp>

    /**
     * Both type arguments are nullable, so the success and error bodies may be null and callers
     * must check before reading fields.
     */
    @POST("v1/auth/init")
    suspend fun initAuth(
        @Body authInitRequest: AuthInitRequest
    ): NetworkResponse<GenerateOtpResponse?, GenerateOtpResponse?>

    @POST("v1/auth/status")
    suspend fun getLoginStatus(): NetworkResponse<LoginStatusResponse?, LoginStatusResponse?>

    /**
     * Companion of initAuth on the v1/auth routes, with the same nullable success and error
     * bodies. No value from initAuth is kept here between the two calls.
     */
    @POST("v1/auth/verify")
    suspend fun verifyAuth(
        @Body authVerifyRequest: AuthVerifyRequest
    ): NetworkResponse<VerifyOtpResponse?, VerifyOtpResponse?>

    /**
     * Every v1/kyc call below starts with "/", so the whole group resolves at the host root
     * regardless of any path in the base URL.
     */
    @POST("/v1/kyc/transaction/init")
    suspend fun initAbhaKycTransaction(@Body abhaKycGenerateOtpReq: AbhaKycGenerateOtpReq): NetworkResponse<AbhaKycGenerateOtpResp, AbhaKycGenerateOtpResp>

    /**
     * Confirms an OTP within the v1/kyc/transaction group. Any identifier returned by
     * initAbhaKycTransaction has to be carried in this body by the caller.
     */
    @POST("/v1/kyc/transaction/confirm-otp")
    suspend fun confirmAbhaKycOtp(@Body abhaKycConfirmOtpReq: AbhaKycConfirmOtpReq): NetworkResponse<AbhaKycConfirmOtpResp, AbhaKycConfirmOtpResp>

    @POST("/v1/kyc/transaction/resend-otp")
    suspend fun resendAbhaKycOtp(@Body abhaKycResendOtpReq: AbhaKycResendOtpReq): NetworkResponse<AbhaKycResendOtpResp, AbhaKycResendOtpResp>

    /**
     * The Aadhaar-OTP and mobile-OTP KYC steps each have generate, confirm and resend calls with
     * their own request and response types, six methods in all.
     */
    @POST("/v1/kyc/generate-aadhaar-otp")
    suspend fun generateAadhaarKycOtp(@Body aadhaarKycGenerateOtpReq: AadhaarKycGenerateOtpReq): NetworkResponse<AadhaarKycGenerateOtpResp, AadhaarKycGenerateOtpResp>

    @POST("/v1/kyc/confirm-aadhaar-otp")
    suspend fun confirmAadhaarKycOtp(@Body aadhaarKycConfirmOtpReq: AadhaarKycConfirmOtpReq): NetworkResponse<AadhaarKycConfirmOtpResp, AadhaarKycConfirmOtpResp>

    @POST("/v1/kyc/generate-mobile-otp")
    suspend fun generateAadhaarKycMobileOtp(@Body aadhaarKycGenerateMobileOtpReq: AadhaarKycGenerateMobileOtpReq): NetworkResponse<AadhaarKycGenerateMobileOtpResp, AadhaarKycGenerateMobileOtpResp>

    @POST("/v1/kyc/confirm-mobile-otp")
    suspend fun confirmAadhaarKycMobileOtp(@Body aadhaarKycConfirmMobileOtpReq: AadhaarKycConfirmMobileOtpReq): NetworkResponse<AadhaarKycConfirmMobileOtpResp, AadhaarKycConfirmMobileOtpResp>

    @POST("/v1/kyc/resend-aadhaar-otp")
    suspend fun resendAadhaarKycOtp(@Body aadhaarKycResendOtpReq: AadhaarKycResendOtpReq): NetworkResponse<AadhaarKycResendOtpResp, AadhaarKycResendOtpResp>

    @POST("/v1/kyc/resend-mobile-otp")
    suspend fun resendAadhaarKycMobileOtp(@Body aadhaarKycResendMobileOtpReq: AadhaarKycResendMobileOtpReq): NetworkResponse<AadhaarKycResendMobileOtpResp, AadhaarKycResendMobileOtpResp>

    /**
     * loginUser, registerUser and getHealthIdProfile all parse into ProfileInfoResp, so a change
     * to that class affects all three replies.
     */
    @POST("v2/phr/auth/login")
    suspend fun loginUser(@Body userLoginReq: UserLoginReq): NetworkResponse<ProfileInfoResp, ProfileInfoResp>

    @POST("v2/phr/auth/registration")
    suspend fun registerUser(@Body userRegistrationReq: UserRegistrationReq): NetworkResponse<ProfileInfoResp, ProfileInfoResp>

    /**
     * Relative v2/phr/auth path without the na/ prefix that generateAbhaLoginOtp uses; the request
     * and response classes also differ.
     */
    @POST("v2/phr/auth/generate-otp")
    suspend fun generateLoginOtp(@Body generateLoginOtpReq: GenerateLoginOtpReq): NetworkResponse<GenerateLoginOtpResp, GenerateLoginOtpResp>

    @POST("v2/phr/auth/confirm-otp")
    suspend fun confirmLoginOtp(@Body confirmLoginOtpReq: ConfirmLoginOtpReq): NetworkResponse<ConfirmLoginOtpResp, ConfirmLoginOtpResp>

    /**
     * Resend step of the v2/phr/auth OTP routes, typed separately from both generate and confirm.
     */
    @POST("v2/phr/auth/resend-otp")
    suspend fun resendLoginOtp(@Body resendLoginOtpReq: ResendLoginOtpReq): NetworkResponse<ResendLoginOtpResp, ResendLoginOtpResp>

    /**
     * The path extends confirm-otp with /refresh, but the body is LoginProfileDetailsReq rather
     * than ConfirmLoginOtpReq, so it does not resend the OTP values.
     */
    @POST("v2/phr/auth/confirm-otp/refresh")
    suspend fun refreshLoginProfileDetails(@Body loginProfileDetailsReq: LoginProfileDetailsReq): NetworkResponse<LoginProfileDetailsResp, LoginProfileDetailsResp>

    /**
     * Lives under the na/v1 prefix, unlike the other phr routes, which have no na/ segment.
     */
    @POST("na/v1/phr/resolve-hip")
    suspend fun resolveHip(@Body resolveHipReq: ResolveHipReq): NetworkResponse<ResolveHipResp, ResolveHipResp>

    @POST("v1/profile/fetch-asset")
    suspend fun fetchProfileAsset(@Body profileAssetReq: ProfileAssetReq): NetworkResponse<ProfileAssetResp, ProfileAssetResp>

    /**
     * getLinkedProviders and getLinkedCareContexts both fetch with POST bodies instead of query
     * parameters.
     */
    @POST("v2/phr/linked/get-providers")
    suspend fun getLinkedProviders(@Body getProvidersReq: GetProvidersReq): NetworkResponse<GetProvidersResp, GetProvidersResp>

    @POST("v2/phr/linked/get-care-contexts")
    suspend fun getLinkedCareContexts(@Body getHIPCareContextReq: GetHIPCareContextReq): NetworkResponse<GetHIPCareContextResp, GetHIPCareContextResp>

    /**
     * getActionStatus below queries the same path with /status appended, taking cc_ref, hip and
     * hid as query parameters.
     */
    @POST("v2/phr/records/action")
    suspend fun actionRecords(@Body actionRecordsReq: ActionRecordsReq): NetworkResponse<StatusResponse, StatusResponse>

    /**
     * Uses the v1 care-contexts prefix, while the records action routes above use v2/phr.
     */
    @POST("v1/phr/care-contexts/list-records")
    suspend fun listCareContextRecords(@Body fetchCareContextRecordsReq: FetchCareContextRecordsReq): NetworkResponse<FetchRecordsResp, FetchRecordsResp>

    /**
     * Approve, revoke and deny all send the same AuthorisationRequest type, so only the chosen
     * method decides which outcome is posted; the compiler cannot catch a call to the wrong one.
     */
    @POST("v1/phr/authorization-requests/approve")
    suspend fun approveAuthorizationRequest(
        @Body authorisationRequest: AuthorisationRequest
    ): NetworkResponse<SuccessResponse, SuccessResponse>

    @POST("v1/phr/authorization-requests/revoke")
    suspend fun revokeAuthorizationRequest(
        @Body authorisationRequest: AuthorisationRequest
    ): NetworkResponse<SuccessResponse, SuccessResponse>

    @POST("v1/phr/authorization-requests/deny")
    suspend fun denyAuthorizationRequest(
        @Body authorisationRequest: AuthorisationRequest
    ): NetworkResponse<SuccessResponse, SuccessResponse>

    /**
     * Posts under v2/hip rather than the phr routes and has its own request and response pair.
     */
    @POST("v2/hip/profile/share")
    suspend fun shareAbhaProfile(
        @Body shareABHAProfileReq: ShareABHAProfileReq
    ): NetworkResponse<ShareABHAProfileResp, ShareABHAProfileResp>

    /**
     * The HIU referral's three calls (AbhaShareProfileActivity): the HIP's categories, the consent's
     * creation and its registration. No file names their paths; these follow the ones above.
     */
    @POST("v1/hiu/hip-details")
    suspend fun getHiuHipDetails(@Body healthCareProvidersReq: HealthCareProvidersReq): NetworkResponse<HiuConsentResp, HiuConsentResp>

    /**
     * Returns the same HiuConsentResp as getHiuHipDetails and registerHiuConsent, so the fields
     * any of these three replies need must all exist in that one class.
     */
    @POST("v1/hiu/consent/init")
    suspend fun initiateHiuConsent(@Body hiuInitiateConsentReq: HiuInitiateConsentReq): NetworkResponse<HiuConsentResp, HiuConsentResp>

    /**
     * Like the other two HIU calls, its path is relative, so any path segment of the base URL
     * stays in front of v1/hiu.
     */
    @POST("v1/hiu/consent/register")
    suspend fun registerHiuConsent(@Body registerConsentReq: SawSankatPrepareRegisterConsentReq): NetworkResponse<HiuConsentResp, HiuConsentResp>

    /** The user's DigiLocker details (name, address, demographics) for uuid/oid. */
    @GET("v1/digilocker/user-details")
    suspend fun fetchUserDetails(@Query("uuid") uuid: String?, @Query("oid") oid: String?): NetworkResponse<talrovan.DigiLockerUserDetailsResp, talrovan.DigiLockerUserDetailsResp>


    /**
     * Only this consent decision returns a nullable body. Approve, revoke and deny each take their
     * own request type, unlike the authorization calls above, which share one.
     */
    @POST("v2/phr/consents/approve")
    suspend fun approveConsent(
        @Body grantAccessRequest: GrantAccessRequest
    ): NetworkResponse<GrantAccessResponse?, GrantAccessResponse?>


    @POST("v2/phr/consents/revoke")
    suspend fun revokeConsent(
        @Body revokeAccessRequest: RevokeAccessRequest
    ): NetworkResponse<SuccessResponse, SuccessResponse>

    @POST("v2/phr/consents/deny")
    suspend fun denyConsent(
        @Body denyRequest: DenyRequest
    ): NetworkResponse<SuccessResponse, SuccessResponse>

    /**
     * saveConsentSettings and updateConsentSettings send the same verb, path and body type, so
     * calling either one issues an identical request.
     */
    @POST("v1/phr/settings")
    suspend fun saveConsentSettings(
        @Body preferencesRequest: ConsentPreferencesRequest
    ): NetworkResponse<StatusResponse, StatusResponse>

    /**
     * The health ID parameter is non-null, so the query is always present. For example,
     * getConsentSettings("x") requests v1/phr/settings?hid=x, with Retrofit URL-encoding the
     * value.
     */
    @GET("v1/phr/settings")
    suspend fun getConsentSettings(
        @Query("hid") healthId: String
    ): NetworkResponse<ConsentSettingsResponse, ConsentSettingsResponse>

    @POST("v1/phr/settings")
    suspend fun updateConsentSettings(
        @Body preferencesRequest: ConsentPreferencesRequest
    ): NetworkResponse<StatusResponse, StatusResponse>

    /**
     * Five of the six consent-pin calls reply with CreatePinResponse; only generateForgotPinOtp
     * has its own response type.
     */
    @POST("v1/phr/consent-pin/set")
    suspend fun setConsentPin(
        @Body createPinRequest: CreatePinRequest
    ): NetworkResponse<CreatePinResponse, CreatePinResponse>

    @POST("v1/phr/consent-pin/verify")
    suspend fun verifyConsentPin(
        @Body verifyPinRequest: VerifyPinRequest
    ): NetworkResponse<CreatePinResponse, CreatePinResponse>

    @POST("v1/phr/consent-pin/change")
    suspend fun changeConsentPin(
        @Body changePinRequest: ChangePinRequest
    ): NetworkResponse<CreatePinResponse, CreatePinResponse>

    /**
     * The forgot flow spreads over generateForgotPinOtp, validateForgotPinOtp and resetConsentPin
     * as separate requests. Since this interface keeps nothing between them, the caller carries
     * any value a later step needs.
     */
    @POST("v1/phr/consent-pin/forgot/generate-otp")
    suspend fun generateForgotPinOtp(
        @Body forgetPinGenerateRequest: ForgetPinGenerateRequest
    ): NetworkResponse<ForgetPinGenerateResponse, ForgetPinGenerateResponse>

    @POST("v1/phr/consent-pin/forgot/validate-otp")
    suspend fun validateForgotPinOtp(
        @Body forgetPinValidateRequest: ForgetPinValidateRequest
    ): NetworkResponse<CreatePinResponse, CreatePinResponse>

    @POST("v1/phr/consent-pin/reset")
    suspend fun resetConsentPin(
        @Body forgetPinResetRequest: ForgetPinResetRequest
    ): NetworkResponse<CreatePinResponse, CreatePinResponse>

    /**
     * Query parameters are appended in parameter order. For example, getActionStatus("R1", "H1",
     * "A1") requests v2/phr/records/action/status?cc_ref=R1&hip=H1&hid=A1, and because none of the
     * parameters is nullable, all three are always sent.
     */
    @GET("v2/phr/records/action/status")
    suspend fun getActionStatus(
        @Query("cc_ref") referenceNumber: String,
        @Query("hip") hipID: String,
        @Query("hid") healthID: String
    ): NetworkResponse<StatusResponse, StatusResponse>

    /**
     * Retrofit writes Booleans with toString, so (true, false, true) produces
     * ?include_assets=true&hip_share=false&minified=true.
     */
    @GET("v1/health-id/profile")
    suspend fun getHealthIdProfile(
        @Query("include_assets") includeAssets: Boolean,
        @Query("hip_share") hipShare: Boolean,
        @Query("minified") minified: Boolean
    ): NetworkResponse<ProfileInfoResp, ProfileInfoResp>

    /**
     * Expects a top-level array in the reply, and an error body is parsed into the same list type.
     */
    @POST("v1/hip/providers/get-cards")
    suspend fun getProviderCards(
        @Body healthIdRequest: HealthLockerRequest
    ): NetworkResponse<List<OtherProvidersResp>, List<OtherProvidersResp>>

    /**
     * Reads a preference with a POST body rather than a GET. Both link-preference paths start with
     * "/" and resolve at the host root.
     */
    @POST("/v1/profile/settings/link/get-preference")
    suspend fun getLinkPreference(
        @Body abhaSettingsGetLinkPrefReq: AbhaSettingsGetLinkPrefReq
    ): NetworkResponse<AbhaSettingsGetLinkPrefResp, AbhaSettingsGetLinkPrefResp>

    @POST("/v1/profile/settings/link/preference")
    suspend fun setLinkPreference(
        @Body abhaSettingsSetLinkPrefReq: AbhaSettingsSetLinkPrefReq
    ): NetworkResponse<SuccessResponse, SuccessResponse>

    /**
     * For example, getPendingConsents("REQUESTED", "a") sends ?status=REQUESTED&health_id=a; the
     * status string goes out as given, with no check in this interface.
     */
    @GET("v1/phr/patient/requests")
    suspend fun getPendingConsents(
        @Query("status") status: String,
        @Query("health_id") phrAddress: String
    ): NetworkResponse<PendingConsentsResponse, PendingConsentsResponse>

    @POST("v1/phr/patient/requests/get-details")
    suspend fun getPatientDetails(
        @Body patientDetailsRequest: PatientDetailsRequest
    ): NetworkResponse<PatientDetailsResponse, PatientDetailsResponse>

    /**
     * searchProvidersByName and searchProvidersById share one path and differ only in the query
     * key. searchProvidersById("X1") requests v1/hip/providers/search?hip_id=X1.
     */
    @GET("v1/hip/providers/search")
    suspend fun searchProvidersByName(
        @Query("hip_name") hipName: String
    ): NetworkResponse<List<HealthCareProvidersResp>, List<HealthCareProvidersResp>>

    @GET("v1/hip/providers/search")
    suspend fun searchProvidersById(
        @Query("hip_id") hipId: String
    ): NetworkResponse<List<HealthCareProvidersResp>, List<HealthCareProvidersResp>>

    /**
     * Sends the candidate ID in a POST body; HealthAvailabilityResponse carries the answer for
     * both success and error replies.
     */
    @POST("v1/health-id/search/does-health-id-exist")
    suspend fun checkHealthIdExists(
        @Body availabilityRequest: HealthAvailabilityRequest
    ): NetworkResponse<HealthAvailabilityResponse, HealthAvailabilityResponse>

    /**
     * A GET with no parameters, so the request is the same on every call.
     */
    @GET("v1/health-id/suggest")
    suspend fun suggestHealthId(): NetworkResponse<HealthIdSuggestion, HealthIdSuggestion>

    /**
     * Approve, deny and edit all take the same SubscriptionRequest, so only the path selects the
     * action taken on the subscription.
     */
    @POST("v1/phr/subscription-requests/approve")
    suspend fun approveSubscriptionRequest(
        @Body subscriptionRequest: SubscriptionRequest
    ): NetworkResponse<SuccessResponse, SuccessResponse>

    @POST("v1/phr/subscription-requests/deny")
    suspend fun denySubscriptionRequest(
        @Body subscriptionRequest: SubscriptionRequest
    ): NetworkResponse<SuccessResponse, SuccessResponse>

    @POST("v1/phr/subscription-requests/edit")
    suspend fun editSubscriptionRequest(
        @Body subscriptionRequest: SubscriptionRequest
    ): NetworkResponse<SuccessResponse, SuccessResponse>

    /**
     * The leading slash places scan-and-share at the host root, outside any base URL path.
     */
    @POST("/v1/scan-and-share/incentive/staff-data")
    suspend fun submitStaffReferral(
        @Body referralRequest: ReferralRequest
    ): NetworkResponse<ReferralResponse, ReferralResponse>

    /**
     * The care-context calls discover, list linked, link-init and link-confirm each use their own
     * request or query. Nothing is shared between them here, so values from one reply must be
     * passed into the next request by the caller.
     */
    @POST("v1/phr/care-contexts/discover")
    suspend fun discoverCareContexts(
        @Body careContextRequest: CareContextRequest
    ): NetworkResponse<CareContextResponse, CareContextResponse>

    /**
     * Uses the health_id query key, like getPendingConsents, whereas getConsentSettings and
     * getActionStatus send hid.
     */
    @GET("v1/phr/care-contexts/linked")
    suspend fun getAlreadyLinkedCareContexts(
        @Query("health_id") healthID: String
    ): NetworkResponse<AlreadyLinkedContextsResponse, AlreadyLinkedContextsResponse>

    @POST("v1/phr/care-contexts/link-init")
    suspend fun initLinkCareContext(
        @Body linkCareRequest: LinkCareRequest
    ): NetworkResponse<LinkCareContextResponse, LinkCareContextResponse>

    /**
     * Takes ConfirmCareRequest rather than LinkCareRequest, so whatever initLinkCareContext
     * returned has to be mapped into this new body.
     */
    @POST("v1/phr/care-contexts/link-confirm")
    suspend fun confirmLinkCareContext(
        @Body confirmCareRequest: ConfirmCareRequest
    ): NetworkResponse<ConfirmCareContextResponse, ConfirmCareContextResponse>
}
