/*
 * Runs the login screen: at construction it builds the onboarding page list and starts onboarding,
 * and afterwards it sends a mobile number for an auth code and verifies that code. The page order
 * comes from a remote-config JSON object, keyed by the session's utm_campaign, with a built-in
 * default. The two auth flows each move a MutableStateFlow from loading to either the response or
 * an error. Both flows reach the server through authRepositoryImpl, which must be assigned before
 * either is called. If it is not assigned, the read throws inside the coroutine's try block, and
 * the flow ends in its error state.
 */
package com.cysalix.eka.user.ui.vm

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.SessionApi
import base.BaseApplication
import com.cysalix.eka.user.model.request.AuthInitRequest
import com.cysalix.eka.user.model.request.AuthVerifyRequest
import com.cysalix.eka.user.model.request.OAuthProfile
import com.cysalix.eka.user.model.response.AuthInitResponse
import com.cysalix.eka.user.ui.models.OnboardingModel
import com.cysalix.eka.user.ui.state.LoginUiState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.cysalix.eka.user.common.LoginMethod
import onboarding.OnboardingStore
import org.json.JSONObject
import auth.AuthRepository
import repository.SessionRepository
import states.LinkMobileState
import states.LoginFormState
import states.ResendState
import states.ScreenState
import states.VerifyOtpState
import util.OnboardingStarter

class LoginViewModel(
    app: Application,
    repository: SessionRepository
) :
    AndroidViewModel(app) {
    /**
     * The constructor's SessionRepository is kept, typed as its SessionApi supertype.
     */
    private val repository: SessionApi = repository

    /**
     * Built from the application context, not an activity.
     */
    private val onboardingStore = OnboardingStore(app.applicationContext)

    private val onboardingModels =
        mutableStateOf<List<OnboardingModel>>(listOf())

    private val onboardingModelsRef: State<List<OnboardingModel>> = onboardingModels

    private val progressState = mutableFloatStateOf(0f)
    // --- Models returned to UI ---
    private val loginUiState = MutableStateFlow(LoginUiState())
    private val loginUiStateRef: StateFlow<LoginUiState> = loginUiState


    /**
     * Written only by verifyOtp.
     */
    private val verifyOtpState = MutableStateFlow(VerifyOtpState())
    private val verifyOtpStateRef: StateFlow<VerifyOtpState> =
        verifyOtpState

    /**
     * Written only by linkMobile.
     */
    private val linkMobileState = MutableStateFlow(LinkMobileState())
    private val linkMobileStateRef: StateFlow<LinkMobileState> =
        linkMobileState
    private val resendState = MutableStateFlow(ResendState())
    private val resendStateRef: StateFlow<ResendState> = resendState

    private val messageLive = MutableLiveData<String?>()

    private val messageLiveRef: MutableLiveData<String?> = messageLive

    private val unusedLive = MutableLiveData<Any?>()

    private val authInitLive = MutableLiveData<AuthInitResponse?>()

    private val authInitLiveRef: MutableLiveData<AuthInitResponse?> = authInitLive

    private val isLoadingOtp = mutableStateOf(false)
    private val isLinking = mutableStateOf(false)

    /**
     * Starts at zero.
     */
    private val countdownState = mutableIntStateOf(0)

    // --- UI State ---
    private val selectedLoginMethod = mutableStateOf(LoginMethod.MOBILE)

    /**
     * The only public input here, so screens can bind it directly.
     */
    val mobileInput = mutableStateOf("")
    private val unusedInput = mutableStateOf("")
    private val otpInput = mutableStateOf("")

    private val loginFormState = mutableStateOf(LoginFormState())

    /**
     * The login flow starts on its first screen.
     */
    private val screenState = mutableStateOf(
        ScreenState(
            isFirstScreen = true
        )
    )

    /**
     * Property initializers run in declaration order before init, so the starter exists before
     * init calls start() on its last line, after onboardingModels is filled.
     */
    private val onboardingStarter =
        OnboardingStarter(this)

    /**
     * Must be set before linkMobile or verifyOtp runs; getAuthRepository reads it without
     * checking.
     */
    lateinit var authRepositoryImpl: AuthRepository

    init {
        // The cast throws if the application is not a BaseApplication. A missing utm_campaign
        // gives null, which leads to the default page order.
        val utmSource = (app as BaseApplication).sessionUtm["utm_campaign"] as String?

        val default = listOf("welcome", "records", "bpm", "sa", "abha")

        // Onboarding page order per UTM campaign, falling back to the default order.
        val data = FirebaseRemoteConfig.getInstance().getString("onboarding")
        // An empty remote-config string becomes an empty object, while text that is not valid JSON
        // makes the constructor throw JSONException.
        val onboarding =
            if (data.isNotEmpty()) JSONObject(data) else JSONObject()

        // With no campaign, or a campaign absent from the config, this is an empty object, arr is
        // null and the default order is used.
        val audience =
            utmSource?.let { onboarding.optJSONObject(it) } ?: JSONObject()
        val arr = audience.optJSONArray("order")
        val arrItems = ArrayList<String>()
        if (arr != null) {
            // A non-string element throws at the cast and stops the loop, keeping what came before
            // it: ["welcome", 5, "bpm"] yields only ["welcome"].
            try {
                for (i in 0 until arr.length()) {
                    arrItems.add(arr.get(i) as String)
                }
            } catch (_: Exception) {
            }
        }
        // An empty or missing "order" falls back to the five default keys.
        val keys = arrItems.ifEmpty { default }

        val ls = ArrayList<com.cysalix.eka.user.ui.models.OnboardingModel>()
        // Pages follow the key order, and keys with no stored model are dropped: ["bpm", "x",
        // "welcome"] gives the bpm and welcome models.
        keys.forEach { k ->
            val item = onboardingStore.models.value
                .firstOrNull { it.key == k }
            if (item != null) ls += item
        }
        onboardingModels.value = ls
        onboardingStarter.start()
    }

    /**
     * Requests a code for the number with "+91" prefixed, so "12345" is sent as "+9112345";
     * regenerate is forwarded as is, including null.
     */
    fun linkMobile(mobile: String, regenerate: Boolean?) {
        val country = "+91"
        linkMobileState.value = LinkMobileState(isLoading = true)
        viewModelScope.launch {
            try {
                val response =
                    getAuthRepository().authInit(
                        AuthInitRequest(
                            authMethod = LoginMethod.MOBILE.type,
                            identifier = "$country$mobile",
                            regenerate = regenerate
                        )
                    )
                // A null response does not pass this check and is reported as an error.
                if (response != null && response.error.isNullOrEmpty()) {
                    linkMobileState.value = LinkMobileState(data = response)
                } else {
                    // The server's own error text is shown when present; otherwise a generic
                    // message is used.
                    linkMobileState.value = LinkMobileState(error = response?.error ?: "Something went wrong.")
                }
            } catch (e: Exception) {
                // A thrown exception gives a different message from the null-response case.
                linkMobileState.value =
                    LinkMobileState(
                        error =
                            "Something went wrong. Please try again!"
                    )
            }
        }
    }

    /**
     * Sends the identifier exactly as given; unlike linkMobile, no country prefix is added here.
     */
    fun verifyOtp(
        mobile: String,
        code: String,
        isOAuth: Boolean,
        oAuthProfile: OAuthProfile
    ) {
        verifyOtpState.value = VerifyOtpState(isLoading = true)

        viewModelScope.launch {
            try {
                val response =
                    getAuthRepository().authVerify(
                        AuthVerifyRequest(
                            identifier = mobile,
                            authCode = code,
                            isOAuth = isOAuth,
                            oAuthProfile = oAuthProfile
                        )
                    )

                // As in linkMobile, a null response is reported as an error.
                if (response != null && response.error.isNullOrEmpty()) {
                    verifyOtpState.value = VerifyOtpState(data = response)
                } else {
                    verifyOtpState.value = VerifyOtpState(error = response?.error ?: "Something went wrong.")
                }
            } catch (e: Exception) {
                // Unlike linkMobile, the exception's own message is used, and localizedMessage can
                // be null, so error may be null.
                verifyOtpState.value = VerifyOtpState(error = e.localizedMessage)
            }
        }
    }

    private fun getAuthRepository(): AuthRepository {
        return authRepositoryImpl
    }

}
