/*
 * Runs a self-assessment flow inside one Compose screen, where the view model holds the fragment
 * to show, the bottom-bar CTAs, the loader flag and the progress value, and the screen is drawn
 * from them. Fragments report back through the listener and navigator callbacks. onCreate reads
 * the launch params and then does one of three things: it shows patient details entry, starts a
 * session at once, or asks who the assessment is for. startSession sends onboarding data, and
 * answers go out through submitAnswers or submitMultiChoice only once sessionId is set. View-model
 * results come back through observers registered in onCreate, while back, retry and CTA handling
 * move between fragments the fragment manager already holds.
 */
package com.cysalix.eka.engagement.assessment.presentation.ui.activity

import app.account.ProfileViewModel
import app.analytics.AppUtils
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.assessment.ui2.AssessmentBaseFragment
import app.assessment.ui2.QuestionFragment3
import app.assessment.ui2.SaErrorFragment
import app.assessment.ui2.SaFormFragment
import app.assessment.ui2.UserInfoFragment
import app.assessment.ui2.AssessmentNavigator
import app.assessment.ui2.UserSelectionFragment
import app.obvolio.ui.SelfAssessmentFragment
import com.google.gson.GsonBuilder
import com.quarilin.admobs.component.EkaInterstitialAd
import com.cysalix.eka.R
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.PageCtas
import com.cysalix.eka.user.model.UserData
import app.bpm.interstitial.InjectedActivityBase
import logging.LogConfig
import delegate.ActivityDelegate
import kotlinx.coroutines.launch
import listener.AssessmentListener
import app.ui3.NoInternetFragment
import app.ui3.FileOpsListener as TagsListHelper
import org.json.JSONObject
import app.res.strings.UserSession
import theme.DimmedBackground
import theme.PageBackground
import theme.ProgressColor
import theme.ProgressTrackColor
import components.AppTopBar
import app.ui.widget.renderFragment
import app.assessment2.AssessmentViewModel
import app.cowin.callbacks.FunctionObserver
import profile.ProfileText
import app.selfassessment.SelfAssessmentResultHandler

/**
 * Acts as the assessment listener, the navigator and the file-ops listener for its fragments, so
 * each fragment created here gets this activity as its listener before it is shown.
 */
class SelfAssessmentActivityNew : InjectedActivityBase(2), AssessmentListener, TagsListHelper, AssessmentNavigator {

    /**
     * Starts as the signed-in user; onCreate replaces it with the "patient" object from the launch
     * params when that parses.
     */
    private var userData: UserData? = null
    /**
     * Assigned in onCreate before setContent and before the first showFragment, both of which read
     * it; touching it earlier throws.
     */
    lateinit var viewModel: AssessmentViewModel

    var sessionId: String? = null
    var name: String? = null
    var dob: String? = null
    var gender: String? = null
    private var aid: String? = null
    var skipInterview: Boolean = false
    var wflowId: String? = null
    private var skipProfile: Boolean = false
    private var context: String? = null
    private var anonymous = false
    private var completed = false
    private var patientInfo: String? = null
    val profileViewModel by viewModels<ProfileViewModel>()
    /**
     * Sent as an empty string by startSession when null, so the onboarding call always gets a
     * non-null id.
     */
    private var docId: String? = ""
    private val activityDelegate = ActivityDelegate(this)

    companion object {
        // Used as the index of the first question in a response when the "skip" CTA is handled.
        private const val DEFAULT_VALUE = 0
    }

    override fun submitAnswers(
        answers: ArrayList<*>?,
        calibrateEnabled: Boolean,
        subReason: Map<*, *>?,
    ) {
        // The "symcheck" flag is true exactly when no workflow id was given, here and in every
        // other tracking call in this class.
        AppUtils.trackEvent(
            this, "sa_continue", JSONObject().apply {
                put("wflow_id", wflowId)
                put("symcheck", wflowId == null)
            }
        )
        // While sessionId is null the event is still tracked but no answers are sent.
        sessionId?.let { viewModel.sendMedia(it, answers, calibrateEnabled, skipInterview, subReason) }
    }

    override fun refreshCurrentPage() {
        val currentFragment = getCurrentQuestionFragment()
        // Only form pages keep their answers on reset; any other page type is left unchanged.
        if (currentFragment is SaFormFragment) {
            currentFragment.saveQuestionAnswers()
        }
    }

    override fun showCloseButton(cta: CTA?) {}

    override fun showError(error: String?) {
        // The error text is passed to the patient details page under "sa_error", together with the
        // workflow id, rather than to a separate error page.
        showFragment(
            UserInfoFragment().apply {
                listener = this@SelfAssessmentActivityNew
                arguments = Bundle().apply {
                    putString("wflow_id", wflowId)
                    putString("sa_error", error)
                }
            }
        )
    }

    override fun submitMultiChoice(
        questionId: Int,
        componentName: String,
        answer: List<AnswerMultiGroup>,
        subReason: String?,
        isEditAnswer: Boolean,
        ctaParams: Map<*, *>?,
    ) {
        // Joins the selected texts with commas and then drops the trailing comma, e.g. "Fever" and
        // "Cough" give "Fever,Cough". An empty list yields "", and a null text is written as
        // "null" by the string template.
        var answerText = ""
        for (a in answer) {
            answerText += "${a.text},"
        }
        answerText = answerText.dropLast(1)

        AppUtils.trackEvent(
            this, "sa_continue", JSONObject().apply {
                put("wflow_id", wflowId)
                put("symcheck", wflowId == null)
                put("qid", questionId)
                put("type", componentName)
                put("selection", answerText)
            }
        )
        // As in submitAnswers, nothing is submitted until a session id exists.
        sessionId?.let { viewModel.submitAnswers(it, questionId, answer, subReason, isEditAnswer, skipInterview, ctaParams) }
    }

    override fun showPageCtas(pageCta: PageCtas?) {
        viewModel.ctas = pageCta
    }

    override fun openUrl(url: String) {
        viewModel.openUrl(url)
    }

    fun showFragment(fragment: Fragment) {
        // Setting fragmentState is what makes renderContent draw this fragment, and clearing
        // isLoading ends the loading state for the new page.
        viewModel.fragmentState.value = fragment
        viewModel.isLoading = false
        // The user selection, no-internet and error pages show no bottom buttons, so their CTAs
        // are cleared; any other fragment keeps whatever CTAs its page reported.
        if (fragment is UserSelectionFragment) viewModel.ctas = null
        if (fragment is NoInternetFragment) viewModel.ctas = null
        if (fragment is SaErrorFragment) viewModel.ctas = null
    }


    fun getCurrentQuestionFragment(): AssessmentBaseFragment? {
        // Returns the most recently added assessment fragment in the manager's list, or null when
        // there is none; any exception from the lookup is also turned into null.
        return try {
            val allFragments = supportFragmentManager.fragments
            allFragments.filterIsInstance<AssessmentBaseFragment>().let { fragmentList ->
                if (fragmentList.isNotEmpty()) fragmentList[fragmentList.size - 1] else null
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun hideLoader() {
        viewModel.isVisible = false
    }

    override fun showLoader() {
        viewModel.isVisible = true
    }

    fun handleCta(cta: CTA) {
        // The response is read from the fragment currently held by the view model, not from the
        // fragment manager.
        val current = viewModel.fragmentState.value as? AssessmentBaseFragment
        val saResponse = current?.response
        when (cta.action) {
            "next" -> {
                (viewModel.fragmentState.value as? AssessmentBaseFragment)?.submitAnswer()
            }

            "skip" -> {
                // Submits the first question of the current response with a single all-null
                // answer, and passes the response's stopInterview flag (false when null) as the
                // fifth positional argument. Nothing happens when the response or its questions
                // are missing.
                saResponse?.questions?.getOrNull(DEFAULT_VALUE)?.let {
                    submitMultiChoice(it.id, it.comp, listOf(AnswerMultiGroup(null, null, null)), null, saResponse.stopInterview ?: false)
                }
            }

            "reset" -> {
                refreshCurrentPage()
            }

            "back" -> {
                onBackPressed()
            }

            else -> {
                // Copies each CTA param into a JSON object and navigates to the CTA's pageId,
                // falling back to "tab_2" when that is null.
                val params = JSONObject().apply {
                    cta.params?.let { map ->
                        for (mutableEntry in map) {
                            put(mutableEntry.key, mutableEntry.value)
                        }
                    }
                }
                (application as AppBridge).navigateTo(this, cta.pageId ?: "tab_2", params)

            }

        }
    }

    override fun onExit() {
        (application as AppBridge).navigateTo(this, "tab_2", JSONObject())
        finish()
    }

    override fun onBackPressed() {
        // Counts the fragments attached now; the list still includes the page on screen, so the
        // previous page sits at fCount - 2.
        val fCount = supportFragmentManager.fragments.size
        if (supportFragmentManager.fragments.lastOrNull() is SelfAssessmentFragment) {
            finish()
            return
        }
        if (fCount == 0) {
            super.onBackPressed()
        }
        if (fCount > 1) {
            // With fragments [selection, question A, question B], fCount is 3 and question A at
            // index 1 is brought back. Its progress, page CTAs and listener are refreshed before
            // it is shown again.
            val currentFragment = supportFragmentManager.fragments[fCount - 2] as Fragment
            if (currentFragment is AssessmentBaseFragment) {
                currentFragment.updateProgress()
                if (currentFragment.response != null) {
                    currentFragment.listener?.showPageCtas(currentFragment.response.pageCta)
                } else {
                    currentFragment.listener?.showPageCtas(null)
                }
            }
            if (currentFragment is AssessmentBaseFragment) {
                currentFragment.notifyListener()
            }

            showFragment(currentFragment)
            // Set after showFragment, which had just cleared it, so the restored page starts in
            // the loading state.
            viewModel.isLoading = true
        }
        if (fCount > 0 && supportFragmentManager.fragments[fCount - 1] is SelfAssessmentFragment) {
            finish()
            return
        }
        // When only one back-stack entry is left, the whole task is closed; otherwise the top
        // entry is popped at once.
        if (supportFragmentManager.backStackEntryCount == 1) ActivityCompat.finishAffinity(this)
        else supportFragmentManager.popBackStackImmediate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = PageBackground.toArgb()
        val params = intent.getStringExtra("params")
        anonymous = intent.getBooleanExtra("sa_anon", false)
        userData = UserSession.getCurrentUser()
        if (params != null) {
            // Each key is read only when present. If reading fails part way, for example when
            // "patient" is missing and getString throws, the values parsed before the failure stay
            // set and userData falls back to the current user.
            try {
                JSONObject(params).apply {
                    if (has("aid")) aid = getString("aid")
                    if (has("doc_id")) docId = optString("doc_id")
                    if (has("wflow_id")) wflowId = optString("wflow_id")
                    if (has("skip_profile")) skipProfile = optBoolean("skip_profile")
                    if (has("context")) context = getString("context")
                    patientInfo = optString("patient_info")
                    val gson = GsonBuilder().create()
                    userData = gson.fromJson(getString("patient"), UserData::class.java)
                }
            } catch (_: Exception) {
                userData = UserSession.getCurrentUser()
            }
        }
        // Created here before setContent and the first showFragment, since both need it.
        viewModel = ViewModelProvider(this).get(AssessmentViewModel::class.java)

        setContent {
            renderScreen()
        }
        // Chooses the first page. Anonymous launches get the patient details page with any
        // patient_info and no listener set. Profile-skipping launches and instant apps start a
        // session straight away. Every other launch asks whether the assessment is for the user or
        // someone else.
        if (anonymous) {
            showFragment(
                UserInfoFragment().apply {
                    arguments = Bundle().apply {
                        putString("wflow_id", wflowId)
                        putString("patient_info", this@SelfAssessmentActivityNew.patientInfo)
                    }
                }
            )
        } else if (skipProfile || (application as AppBridge).isInstantApp()) {
            startSession(null, null, null, wflowId, skipInterview)
        } else {

            showFragment(
                UserSelectionFragment().apply {
                    listener = this@SelfAssessmentActivityNew
                }
            )
        }
        // Each stream of the view model has its handler: 0 error status, 1 error message, 2 loading,
        // 3 the next page (a response), 4 search results, 5 the session's start.
        viewModel.errorTypeAlias.observe(this, FunctionObserver(0, SelfAssessmentResultHandler(this, 0)))
        viewModel.errorMessageAlias.observe(this, FunctionObserver(1, SelfAssessmentResultHandler(this, 1)))
        viewModel.loadingAlias.observe(this, FunctionObserver(2, SelfAssessmentResultHandler(this, 2)))
        viewModel.navigationAlias.observe(this, FunctionObserver(3, SelfAssessmentResultHandler(this, 3)))
        viewModel.dialogAlias.observe(this, FunctionObserver(4, SelfAssessmentResultHandler(this, 4)))
        viewModel.successAlias.observe(this, FunctionObserver(5, SelfAssessmentResultHandler(this, 5)))
        // Progress arrives as a percentage and is scaled by setProgress, e.g. 40 becomes 0.4; a
        // null value is passed on as null.
        viewModel.progressLiveData.observe(this@SelfAssessmentActivityNew) { progress ->
            setProgress(progress as Float?)
        }
    }

    override fun onResume() {
        super.onResume()
        val currentQuestionFragment = getCurrentQuestionFragment()
        // Each time the activity resumes with the user selection page on top, that page reloads
        // its options.
        if (currentQuestionFragment != null && currentQuestionFragment is UserSelectionFragment) {
            currentQuestionFragment.refreshOptions()
        }
    }

    /** Exit dialog; confirming shows the interstitial ad. */
    @Composable
    private fun renderInterstitialScreen(
        cta: CTA,
        onDismiss: () -> Unit,
        interstitialAd: EkaInterstitialAd,
    ) {
        // False until Exit is pressed; the dialog alone is shown before that.
        var showUi by remember { mutableStateOf(false) }

        if (showUi) {
            // The ad is started from the view factory, which runs when the view is first created,
            // and only after the ad's callback fires is the dialog dismissed and the CTA handled.
            AndroidView(
                factory = { context ->
                    FrameLayout(context).also {
                        interstitialAd.showAd("sa_interstitial") {
                            onDismiss()
                            handleCta(cta)
                        }
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )
        }

        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = { showUi = true }) { Text("Exit") }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) { Text("Continue") }
            },
            title = { Text("Exit assessment?") },
            text = { Text("Your progress in this assessment will be lost.") },
            shape = RoundedCornerShape(16),
        )
    }


    override fun onTokenRefreshed() {
        if (LogConfig.debugLogEnabled) Log.d("TOKEN-REFRESH", "SA-NEW")
        // The refresh runs in the view model's scope, so it is not tied to this activity's
        // lifecycle.
        viewModel.viewModelScope.launch { viewModel.refreshAuthTokenIfNeeded() }
    }

    override fun startWithoutParams() {
        // Reloads the signed-in user and starts with no patient details and with the interview not
        // skipped.
        userData = UserSession.getCurrentUser()
        startSession(null, null, null, wflowId, false)
    }

    override fun startSession(
        patName: String?,
        patDob: String?,
        patGender: String?,
        wflowId: String?,
        skipInterview: Boolean,
    ) {
        // The wflowId parameter shadows the property, so tracking and onboarding use the value
        // passed in while the property keeps its own.
        AppUtils.trackEvent(this, "sa_init", JSONObject().apply {
            put("wflow_id", wflowId)
            put("symcheck", wflowId == null)
            put("container", "page")
        })
        val lang = (application as AppBridge).selectedLanguage()
        this.skipInterview = skipInterview
        this.name = patName
        this.dob = patDob
        this.gender = patGender
        // Missing patient details fall back to the user's profile. The name is built as first
        // name, a space and last name, with a missing part replaced by "", so a user with no last
        // name gets a trailing space.
        viewModel.submitOnboarding(
            docId ?: "",
            userData?.mobile,
            patName ?: "${userData?.fn ?: ""} ${userData?.ln ?: ""}",
            patDob ?: userData?.dob,
            patGender ?: userData?.gen,
            skipInterview,
            lang,
            aid, wflowId, context
        )
    }


    override fun userSelect(isSelf: Boolean) {
        // Choosing "self" starts the session from the signed-in profile; choosing someone else
        // opens the details page so their name, birth date and gender can be entered.
        if (isSelf) addUserDetails()
        else showFragment(UserInfoFragment().apply {
            listener = this@SelfAssessmentActivityNew
            arguments = Bundle().apply { putString("wflow_id", wflowId) }
        })
    }

    /** The session for the signed-in user, as when the profile question is skipped. */
    override fun addUserDetails() {
        startSession(null, null, null, wflowId, skipInterview)
    }

    override fun retry() {
        // The top entry is popped before the lookup, so the check sees the state under the failed
        // page.
        supportFragmentManager.popBackStackImmediate()
        val currentFragment = getCurrentQuestionFragment()
        // With no assessment page left, the same three-way start choice as onCreate is repeated;
        // otherwise the remaining page resubmits its answer.
        if (currentFragment == null) {
            if (anonymous) {
                showFragment(
                    UserInfoFragment().apply {
                        arguments = Bundle().apply {
                            putString("wflow_id", wflowId)
                            putString("patient_info", this@SelfAssessmentActivityNew.patientInfo)
                        }
                    }
                )
            } else if (skipProfile || (application as AppBridge).isInstantApp()) {
                startSession(null, null, null, wflowId, skipInterview)
            } else {
                showFragment(
                    UserSelectionFragment().apply {
                        listener = this@SelfAssessmentActivityNew
                    }
                )
            }

        } else {
            currentFragment.submitAnswer()
        }
    }

    override fun setProgress(progress: Float?) {
        // The view model receives a fraction, e.g. 75 becomes 0.75, or null to clear the value.
        if (progress == null) viewModel.setProgress(null) else viewModel.setProgress(progress / 100f)
    }

    override fun onVisibilityChanged(isLoading: Boolean) {
        viewModel.isLoading = isLoading
    }

    /** Whether the assessment reached its result page. */
    override fun setCompleted(completed: Boolean) {
        this.completed = completed
    }

    @Composable
    fun renderScreen() {
        var showExitDialog by remember { mutableStateOf(false) }
        // The remember block runs once for this composition, so the ad is built and the token
        // refresh launched only once rather than on every recomposition.
        val interstitialAd by remember {
            val ad = EkaInterstitialAd(this@SelfAssessmentActivityNew)
            lifecycleScope.launch { viewModel.refreshAuthTokenIfNeeded() }
            mutableStateOf(ad)
        }
        Scaffold(
            topBar = {
                renderTopBar(onClose = { showExitDialog = true })
            },
            bottomBar = {
                Column {
                    // The left CTA comes before the right one, and any side that is null is left
                    // out; a CTA with no title shows empty text.
                    viewModel.ctas?.let { listOfNotNull(it.left, it.right) }?.forEach { cta ->
                        Button(onClick = { handleCta(cta) }, modifier = Modifier.fillMaxWidth()) {
                            Text(cta.title ?: "")
                        }
                    }
                }
            },
            containerColor = PageBackground,
            content = { padding ->
                Box(modifier = Modifier.padding(padding)) {
                    renderContent()
                }
                if (showExitDialog) {
                    // A CTA built with no arguments is passed, so what happens after the ad
                    // depends on that CTA's default values in handleCta.
                    renderInterstitialScreen(
                        CTA(),
                        onDismiss = { showExitDialog = false },
                        interstitialAd
                    )
                }
            },
        )
    }

    @Composable
    fun renderContent() {
        // Nothing is drawn while no fragment has been set through showFragment.
        val fragment = viewModel.fragmentState.value
        if (fragment != null) {
            renderFragment(Modifier.fillMaxSize(), fragment, supportFragmentManager)
        }
    }

    @Composable
    private fun renderTopBar(onClose: () -> Unit) {
        val window: android.view.Window = getWindow()
        // Re-evaluated on each recomposition, so the status bar dims while isVisible is set by
        // showProgress and returns when hideProgress clears it.
        window.statusBarColor =
            (if (viewModel.isVisible) DimmedBackground else PageBackground).toArgb()
        // Holds the target value that animateFloatAsState moves toward; moving from 0.4 to 0.6,
        // for example, is animated linearly over 700 ms.
        val progress = remember { mutableStateOf(0f) }
        val animatedProgress by animateFloatAsState(
            progress.value,
            tween(700, easing = LinearEasing),
            label = ""
        )
        // Looked up again on each recomposition and used to build the avatar image address from
        // the user's oid.
        val user = UserSession.getCurrentUser()
        Column {
            AppTopBar(
                modifier = Modifier.background(PageBackground),
                title = ProfileText.getUserFullName(),
                subtitle = ProfileText.getAgeAndGenderText(this@SelfAssessmentActivityNew),
                startIcon = R.drawable.ic_back_arrow,
                onStartIconClick = { onBackPressed() },
                imageUrl = "https://avatars.example/user-avatar/${user?.oid}",
                endIcon = R.drawable.ic_close,
                onEndIconClick = onClose,
            )
            val progressValue = viewModel.removeProgress
            // The bar is drawn only while removeProgress holds a value.
            if (progressValue != null) {
                // Writing the new target here starts the animation, and the indicator draws the
                // animated value rather than the raw one.
                progress.value = progressValue
                LinearProgressIndicator(
                    progress = animatedProgress,
                    modifier = Modifier.fillMaxWidth().clip(CircleShape).height(4.dp),
                    color = ProgressColor,
                    trackColor = ProgressTrackColor,
                )
            }
        }
    }
}
