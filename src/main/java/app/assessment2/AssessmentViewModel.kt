/*
 * Holds the state of the assessment pages twice over, as Compose snapshot state and as LiveData,
 * and starts the page, answer, CTA, URL and onboarding requests. Most entry points raise
 * loadingLiveData on the calling thread and then launch a job in viewModelScope. That job receives
 * this view model and writes its outcome back into these fields. Because LiveData setValue is
 * used, these calls must come from the main thread. Each alias field is the same LiveData object
 * as the one before it, not a copy.
 */
package app.assessment2

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.assessment.AssessmentRepository
import app.res.strings.SecurePreferences
import com.cysalix.eka.user.model.request.AuthRefreshRequest
import network2.ApiClientFactory
import user.api.UserApi
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.base.model.Notification
import com.cysalix.eka.engagement.assessment.model.response.AutoSuggestResponse
import com.cysalix.eka.engagement.assessment.model.response.PageCtas
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import kotlinx.coroutines.launch
import network2.ApiResultStatus
import java.util.ArrayList

// ─────────────────────────────────────────────────────────────────────────────
//  AssessmentViewModel
//  Backed by mutableStateOf() for Compose + MutableLiveData() for LiveData.
// ─────────────────────────────────────────────────────────────────────────────

class AssessmentViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created once for each view model from the application. It is internal so that the job
     * functions in this module, such as submitAnswerJob, can read it as viewModel.repository.
     */
    internal val repository = AssessmentRepository(application)

    // ── Compose-observable state (mutableStateOf) ────────────────────────────
    var uiState by mutableStateOf<SAResponse?>(null)
    var isVisible by mutableStateOf(false)
    /**
     * Nothing in this class writes this flag; the request entry points raise loadingLiveData
     * instead.
     */
    var isLoading by mutableStateOf(false)
    var errorMessage by mutableStateOf<String?>(null)
    var ctas by mutableStateOf<PageCtas?>(null)
    /**
     * Within this class it is written only by setProgress, and null is an accepted value.
     */
    var removeProgress by mutableStateOf<Float?>(null)
    var navState by mutableStateOf(false)
    /** The page SelfAssessmentActivityNew shows. */
    val fragmentState = mutableStateOf<Fragment?>(null)

    /**
     * The request entry points set this to true before their jobs start, and the submit jobs set
     * it back to false when they throw.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Refers to loadingLiveData itself, so observing or setting either one has the same effect.
     */
    val loadingAlias = loadingLiveData
    /**
     * Typed Any because it holds the Boolean true while a CTA request runs, and the CTA object
     * after a successful one.
     */
    val ctaLiveData = MutableLiveData<Any>()
    val ctaAlias = ctaLiveData
    val notifications = MutableLiveData<List<Notification?>?>()
    /**
     * Carries message text. handleError puts a fixed text here only for a null status, and the
     * submit jobs put the exception's message here, which may be null.
     */
    val errorLiveData = MutableLiveData<String>()
    val errorMessageAlias = errorLiveData
    /**
     * Receives NETWORK_ERROR, SERVER_ERROR or UNKNOWN_ERROR from handleError.
     */
    val errorTypeLiveData = MutableLiveData<ApiResultStatus>()
    val errorTypeAlias = errorTypeLiveData
    val successLiveData = MutableLiveData<Any>()
    val successAlias = successLiveData
    @Suppress("unused")
    val navigationLiveData = MutableLiveData<Any>()
    val navigationAlias = navigationLiveData
    val dialogLiveData = MutableLiveData<Any>()
    val dialogAlias = dialogLiveData
    /** The search pages' suggestions: each list the auto-suggest URL returns. */
    val suggestions = MutableLiveData<List<AutoSuggestResponse>?>()
    val progressLiveData = MutableLiveData<Any>()
    val progressAlias = progressLiveData
    val retryLiveData = MutableLiveData<Any>()
    val retryAlias = retryLiveData

    /**
     * Holds the timer started by startTimer, which cancels any earlier timer first; it stays null
     * until the first start.
     */
    var countDownTimer: AssessmentCountdownTimer? = null
    /**
     * Reset to 0 each time startTimer runs.
     */
    var progressValue by mutableStateOf(0f)
    val timerTicks = mutableIntStateOf(0)
    /**
     * The same state object as timerTicks, so a change made through either one is seen by both.
     */
    val timerTicksAlias = timerTicks
    /** Raised each time the tokens are renewed, so the result page draws its pass strip again. */
    val refreshCounter = mutableIntStateOf(0)
    /** Whether the result page's two buttons share the whole width. */
    val buttonFullWidth = mutableStateOf(true)
    /** The option picked on the current page; a result page starts with none. */
    var selection by mutableStateOf<Any?>(null)
        /**
         * From outside the class, the selection changes only through updateSelection.
         */
        private set

    /**
     * Passing null clears the pick.
     */
    fun updateSelection(option: Any?) {
        selection = option
    }

    @Suppress("unused")
    fun fetchPage(page: String?, isReset: Boolean) {
        // Raised before the launch so that observers see the loading state before any request work
        // begins.
        loadingLiveData.value = true
        viewModelScope.launch { fetchPageCoroutine(this@AssessmentViewModel, page, isReset) }
    }

    /**
     * The flag becomes isAnonymous on the request that submitAssessmentJob sends.
     */
    fun submitAssessment(pageId: String?, flag: Boolean) {
        loadingLiveData.value = true
        viewModelScope.launch { submitAssessmentJob(this@AssessmentViewModel, pageId, flag) }
    }

    @Suppress("unused")
    fun handleCta(pageId: String?, cta: CTA) {
        // The true value marks the click as in flight. ctaClickJob replaces it with the CTA itself
        // on success, or hands the CTA to CtaFailureHandler on failure.
        ctaLiveData.value = true
        viewModelScope.launch { ctaClickJob(this@AssessmentViewModel, pageId, cta) }
    }

    fun setProgress(progress: Float?) {
        removeProgress = progress
    }

    fun openUrl(url: String) {
        // Unlike the submit entry points, this raises no loading flag.
        viewModelScope.launch { openUrlCoroutine(this@AssessmentViewModel, url) }
    }

    fun submitAnswers(
        pageId: String?,
        cta: Int,
        answers: List<*>?,
        groupId: String?,
        isDraft: Boolean,
        isLast: Boolean,
        params: Map<*, *>?
    ) {
        // All seven arguments are passed unchanged to submitAnswersCoroutine.
        loadingLiveData.value = true
        viewModelScope.launch {
            submitAnswersCoroutine(pageId, cta, answers, groupId, isDraft, isLast, params)
        }
    }

    @Suppress("unused")
    fun submitAnswer(pageId: String, valueStr: String) {
        // No loading flag is raised here; submitAnswerJob sends valueStr as the request's action.
        viewModelScope.launch { submitAnswerJob(this@AssessmentViewModel, pageId, valueStr) }
    }

    @Suppress("unused")
    fun sendMedia(pageId: String?, mediaList: ArrayList<*>?, isDraft: Boolean, isLast: Boolean, params: Map<*, *>?) {
        loadingLiveData.value = true
        viewModelScope.launch { submitGroupCoroutine(pageId, mediaList, isDraft, isLast, params) }
    }

    @Suppress("unused")
    fun submitOnboarding(
        documentId: String,
        mobileNumber: String?,
        patientName: String?,
        age: String?,
        gender: String?,
        anonymous: Boolean,
        selectedLanguage: String,
        assessmentId: String?,
        workflowId: String?,
        contextName: String?
    ) {
        loadingLiveData.value = true
        viewModelScope.launch {
            // The argument after age is always null from this entry point.
            submitOnboardingCoroutine(
                this@AssessmentViewModel,
                documentId,
                mobileNumber,
                patientName,
                age,
                null,
                gender,
                anonymous,
                selectedLanguage,
                assessmentId,
                workflowId,
                contextName
            )
        }
    }

    @Suppress("unused")
    fun startTimer(duration: Float) {
        // Progress restarts at 0, and the old timer is cancelled before it is replaced, so it does
        // not keep running beside the new one.
        progressValue = 0f
        countDownTimer?.let { it.cancel() }
        // The duration is passed both as given and truncated to Long, so 30.7 becomes 30 in the
        // second argument; the new timer starts at once.
        countDownTimer = AssessmentCountdownTimer(this, duration, duration.toLong()).also { it.start() }
    }

    /**
     * Renews the stored session and refresh tokens through the auth API when a refresh token is
     * stored; a failed call leaves them as they were.
     */
    fun refreshAuthTokenIfNeeded() {
        // The preferences are fetched again on every call, through the application context.
        val prefs = SecurePreferences.preferencesFactory.getSecurePreferences(getApplication())
        // With no stored refresh token, nothing is launched and no state changes.
        val refreshToken = prefs.getRefreshToken() ?: return
        viewModelScope.launch {
            // runCatching turns any thrown failure into null, and a null body gives null as well,
            // so either case leaves the tokens and refreshCounter untouched.
            runCatching {
                // A missing session token is sent as an empty string, while the refresh token is
                // the one read above.
                ApiClientFactory.create("https://gateway.example/", 4, UserApi::class.java)
                    .refreshAuth(AuthRefreshRequest(sessionToken = prefs.getSessionToken() ?: "", refresh = refreshToken))
                    .body()
            }.getOrNull()?.let {
                SecurePreferences.saveTokens(prefs, it.sessionToken, it.refreshToken)
                // Incremented only after the tokens are saved, so observers see the change only
                // after the save.
                refreshCounter.intValue++
            }
        }
    }

    companion object {
        /**
         * Uses setValue, so it must run on the main thread, unlike LandingViewModel.handleError,
         * which posts. A null status sets the fixed message, and each of the three named statuses
         * is copied to errorTypeLiveData.
         */
        fun handleError(aVM: AssessmentViewModel, type: ApiResultStatus?) {
            when (type) {
                null -> aVM.errorLiveData.value = "Something went wrong"
                ApiResultStatus.NETWORK_ERROR -> aVM.errorTypeLiveData.value = ApiResultStatus.NETWORK_ERROR
                ApiResultStatus.SERVER_ERROR -> aVM.errorTypeLiveData.value = ApiResultStatus.SERVER_ERROR
                ApiResultStatus.UNKNOWN_ERROR -> aVM.errorTypeLiveData.value = ApiResultStatus.UNKNOWN_ERROR
                // The remaining status needs no action.
                else -> {}
            }
        }
    }
}
