/*
 * Runs a self-assessment flow as a stack of fragments in one container and passes the fragments'
 * callbacks to an AssessmentViewModel. onCreate reads launch settings from a JSON "params" extra
 * and wires six view-model streams to result handlers. It then opens the first screen: a details
 * form in anonymous mode, a profile picker, or a direct session start. startSession records an
 * event, fills the header and submits onboarding data. Later answers go out through submitAnswers
 * or submitMultiChoice, and only while docId is set. Back and close actions pop the stack, prepare
 * the page underneath, or leave for another screen through the application's AppBridge.
 */
package com.cysalix.eka.engagement.assessment.ui.activity

import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.GsonBuilder
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.R
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.PageCtas
import com.cysalix.eka.user.model.UserData
import org.json.JSONObject
import app.bpm.interstitial.InjectedActivityBase
import databinding.AcivitySelfAssessmentBinding
import logging.LogConfig
import app.account.ProfileViewModel
import app.ui3.FileOpsListener as TagsListHelper
import app.obvolio.ui.SelfAssessmentFragment
import app.assessment.ui2.AssessmentBaseFragment
import app.assessment.ui2.QuestionFragment
import app.assessment.ui2.QuestionFragment4
import app.assessment.ui2.SaFormFragment
import app.assessment.ui2.SaQuestionFragment
import app.assessment.ui2.SearchQuestionFragment
import app.assessment.ui2.SearchAssessmentFragment as SelectionQuestionFragment
import app.assessment.ui2.UserInfoFragment
import app.assessment.ui2.AssessmentNavigator
import app.assessment.ui2.UserSelectionFragment
import app.assessment.ui2.ImageUploadFragment
import app.assessment.ui2.AudioUploadFragment
import app.assessment.ui2.SaTextFragment
import app.assessment.ui2.VideoUploadFragment
import app.assessment.ui2.FileUploadFragment
import listener.AssessmentListener
import app.analytics.AppUtils
import app.assessment2.AssessmentViewModel
import app.res.strings.UserSession
import app.assessment.conditional.SelfAssessmentResultHandler
import app.cowin.callbacks.FunctionObserver
import profile.ProfileText

/**
 * Acts as the listener and navigator that its fragments call back into; UserInfoFragment and
 * UserSelectionFragment receive it through their listener field.
 */
class SelfAssessmentActivity : InjectedActivityBase(3), AssessmentListener, TagsListHelper, AssessmentNavigator {
    /**
     * name, dob and gender hold the last values passed to startSession.
     */
    var name: String? = null
    var dob: String? = null
    var gender: String? = null
    /**
     * Read from the params' doc_id key and sent with every onboarding request.
     */
    private var docId2: String = ""
    /**
     * Read from the params' aid key and passed on to submitOnboarding.
     */
    private var aid: String? = null
    /**
     * Set from patient_info whenever params parse, and given to the anonymous details form.
     */
    private var patientInfo: String? = null
    lateinit var binding: AcivitySelfAssessmentBinding
    lateinit var viewModel: AssessmentViewModel
    /**
     * Starts as the signed-in user and is replaced by the params' patient JSON when that parses;
     * its dob, gen, mobile, fn and ln fill the gaps in startSession.
     */
    private var userData: UserData? = null
    /**
     * Set by startSession, sent with each answer submission, and used by the header to choose the
     * remote avatar.
     */
    var symptomCheck: Boolean = false
    var workflowId: String? = null
    /**
     * Together with anonymous, this decides the first screen, both in onCreate and in retry when
     * the stack empties.
     */
    private var skipProfile: Boolean = false
    private var anonymous: Boolean = false
    private var context: String? =
        null // JSON with the pid and params to navigate to when the flow is exited

    val profileModel: ProfileViewModel by viewModels()

    /**
     * Both submit paths copy this to a local before the null check, and they send nothing while it
     * is null.
     */
    var docId: String? = null

    companion object {
        /**
         * Adds on top of the container instead of replacing it and records a back-stack entry, so
         * earlier pages stay in supportFragmentManager.fragments in order; getCurrentFragment and
         * onBackPressed rely on that order.
         */
        fun SelfAssessmentActivity.replaceFragment(fragment: Fragment) {
            supportFragmentManager.commit {
                // In order: enter, exit, pop-enter, pop-exit.
                setCustomAnimations(
                    R.anim.slide_in, R.anim.fade_out,
                    R.anim.fade_in, R.anim.slide_out
                )
                add(R.id.fragment_container, fragment)
                addToBackStack(null)
            }
        }
    }

    override fun showLoader() {
        binding.header.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.header.visibility = View.GONE
    }

    /**
     * Records a sa_continue event, then hands the answers, isNull, extra and the current
     * symptomCheck flag to viewModel.sendMedia.
     */
    override fun submitAnswers(answer: ArrayList<*>?, isNull: Boolean, extra: Map<*, *>?) {
        val eventObject = JSONObject()
        eventObject.put("wflow_id", workflowId)
        // symcheck is true exactly when no workflow id is set, whatever the symptomCheck field
        // holds.
        eventObject.put("symcheck", workflowId == null)
        AppUtils.recordUserAction(this,
            "sa_continue", eventObject)
        val docId = docId
        if (docId != null) {
            viewModel.sendMedia(
                docId,
                (answer),
                isNull,
                symptomCheck,
                extra
            )
        }
    }

    /**
     * Only an SaFormFragment on top reacts, by saving its answers.
     */
    override fun refreshCurrentPage() {
        val currentFragment = getCurrentFragment()
        if (currentFragment is SaFormFragment) {
            currentFragment.saveQuestionAnswers()
        }
    }

    /**
     * A null CTA or any action other than close_hide shows the button; the click handler is
     * reinstalled each time, so it exits with the latest CTA.
     */
    override fun showCloseButton(cta: CTA?) {
        if (cta == null)
            binding.ivClose.visibility = View.VISIBLE
        else if (cta.action == "close_hide")
            binding.ivClose.visibility = View.GONE
        else
            binding.ivClose.visibility = View.VISIBLE

        binding.ivClose.setOnClickListener {
            handleExit(cta)
        }
    }

    /**
     * Puts a new details form on top with the error under sa_error; retry later pops it.
     */
    override fun showError(error: String?) {
        val fragment = UserInfoFragment().apply {
            listener = this@SelfAssessmentActivity
            val bundle = Bundle().apply {
                putString("wflow_id", workflowId)
                putString("sa_error", error)
            }
            arguments = bundle
        }
        replaceFragment(fragment)
    }

    override fun submitMultiChoice(
        id: Int,
        comp: String,
        answer: List<AnswerMultiGroup>,
        isNull: String?,
        shouldMoveAhead: Boolean,
        extra: Map<*, *>?
    ) {
        var joined = ""
        // Joins the labels with commas: texts A and B build "A,B," and dropLast trims this to
        // "A,B"; an empty list stays an empty string.
        answer.forEachIndexed { _, item ->
            item as AnswerMultiGroup
            joined = "$joined${item.text}${','}"
        }
        val answerString = joined.dropLast(1)
        val eventObject = JSONObject().apply {
            put("wflow_id", workflowId)
            put("symcheck", workflowId == null)
            put("qid", id)
            put("type", comp)
            put("selection", answerString)
        }
        AppUtils.recordUserAction(this@SelfAssessmentActivity,
            "sa_continue", eventObject)

        val docId = docId
        if (docId != null) {
            viewModel.submitAnswers(
                docId,
                id,
                (answer),
                (isNull),
                shouldMoveAhead,
                symptomCheck,
                extra
            )
        }
    }

    override fun showPageCtas(ctas: PageCtas?) {

    }

    override fun openUrl(url: String) {
        viewModel.openUrl(url)
    }

    /**
     * Returns the last AssessmentBaseFragment in the manager's list, which is the top page because
     * pages are added; for [UserSelectionFragment, QuestionFragment] it gives the
     * QuestionFragment, and it gives null when none exists or reading the list throws.
     */
    fun getCurrentFragment(): AssessmentBaseFragment? {
        return try {
            val fragList =
                supportFragmentManager.fragments.filterIsInstance(AssessmentBaseFragment::class.java)
            if (fragList.isNotEmpty())
                fragList[fragList.size - 1]
            else
                null
        } catch (e: Exception) {
            null
        }

    }


    /**
     * From a SelfAssessmentFragment it leaves at once for the screen in context (pid and params,
     * tab_2 when there is no context). Anywhere else it asks for confirmation, and on yes the top
     * fragment handles the CTA only if one was given.
     */
    internal fun handleExit(cta: CTA?) {
        val fragment = getCurrentFragment()
        if (fragment is SelfAssessmentFragment) {
            val contextJson: JSONObject? = context?.let { JSONObject(it) }
            val params = contextJson?.optJSONObject("params")
            val screenId = contextJson?.optString("pid") ?: "tab_2"
            (application as AppBridge).navigateTo(this, screenId, params ?: JSONObject())
            // Finishing after navigating keeps this activity from staying underneath the target
            // screen.
            finish()
            return
        }
        MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme).apply {
            setTitle(getString(R.string.exit_sa))
            setMessage(getString(R.string.exit_sa_body))
            setPositiveButton(getString(R.string.yes)) { _, _ ->
                if (cta != null) {
                    // The top fragment is read again at click time, because the stack can change
                    // while the dialog is open.
                    getCurrentFragment()?.handleCta(cta) {}
                }
            }
            setNegativeButton(getString(R.string.no), null)
            show()
        }
    }

    /**
     * Fills the header from the arguments and falls back to the signed-in profile for each missing
     * value.
     */
    fun updateHeader(name: String?, useRemoteAvatar: Boolean?, dob: String?, gender: String?) {
        with(binding) {
            tvPrimaryInfo.text = name ?: ProfileText.getUserFullName()

            // Set Avatar
            val lookupKey = UserSession.getCurrentUser()?.oid
            // Only true loads through Glide; null or false loads the stored profile image keyed by
            // the user's oid, and nothing loads without a signed-in user.
            if (useRemoteAvatar == true) {
                Glide.with(this@SelfAssessmentActivity)
                    .load("https://cdn.example/user-avatar/")
                    .into(ivProfilePic)
            } else {
                lookupKey?.let { i ->
                    ProfileText.loadProfileImage(this@SelfAssessmentActivity, i, ivProfilePic, "")
                }
            }

            // Set DOB
            if (dob != null && gender != null) {
                val age = ProfileText.formatDobAndGender(this@SelfAssessmentActivity, dob, gender)
                tvSecondaryInfo.text = age
            } else {
                val age = ProfileText.getAgeAndGenderText(this@SelfAssessmentActivity)
                tvSecondaryInfo.text = age
            }
        }
    }

    /**
     * Always goes to tab_2 with empty params and ignores context, unlike handleExit.
     */
    override fun onExit() {
        val params = JSONObject()

        (application as AppBridge).navigateTo(this, "tab_2", params)
        finish()
    }

    /**
     * Hides the keyboard, prepares the page that will be revealed, then pops one entry or leaves
     * the flow.
     */
    override fun onBackPressed() {
        val view = binding.root
        val imm = ContextCompat.getSystemService(this, InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
        val fragmentsCount = supportFragmentManager.fragments.size
        if (fragmentsCount == 0) super.onBackPressed()

        // fragments[count - 2] is the page under the top one; with [UserSelectionFragment,
        // QuestionFragment, SaTextFragment] it is the QuestionFragment. Its upload or selection
        // state is reset, or its form answers are saved, before it shows again.
        if (fragmentsCount > 1) {
            val fragment = supportFragmentManager.fragments[fragmentsCount - 2]
            if (fragment is AssessmentBaseFragment) {
                fragment.updateProgress()
            }
            when (fragment) {
                is SaTextFragment -> {
                    fragment.optionFragment?.resetUploadStates()
                }

                is QuestionFragment -> {
                    fragment.optionsFragment?.resetUploadState()
                }

                is QuestionFragment4 -> {
                    fragment.selectionFragment?.resetState()
                }

                is SaQuestionFragment -> {
                    fragment.optionsFragment?.resetUploadState()
                }

                is SaFormFragment -> {
                    fragment.saveQuestionAnswers()
                }

                else -> {
                    if (fragment is AssessmentBaseFragment) {
                        fragment.notifyListener()
                    }
                }
            }
            // This clearing runs in addition to whichever branch above matched.
            if (fragment is SelectionQuestionFragment) {
                fragment.selectedOptions.clear()
            }
        }
        if (fragmentsCount > 0) {
            val currentFragment = supportFragmentManager.fragments[fragmentsCount - 1]
            // A SelfAssessmentFragment on top ends the activity without popping.
            if (currentFragment is SelfAssessmentFragment) {
                finish()
                return
            }
        }
        // With a single back-stack entry, popping would empty the container, so it navigates to
        // tab_2 instead without finishing.
        if (supportFragmentManager.backStackEntryCount == 1) {
            (application as AppBridge).navigateTo(this, "tab_2", JSONObject())
        } else {
            supportFragmentManager.popBackStackImmediate()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before parsing so the binding exists for the header and listeners below.
        var aadhaarLayout = AcivitySelfAssessmentBinding.inflate(layoutInflater)
        binding = aadhaarLayout
        val intent = getIntent()
        val params = intent.getStringExtra("params")
        anonymous = intent.getBooleanExtra("sa_anon", false)
        userData = UserSession.getCurrentUser()
        // Any failure, including a missing patient key since getString throws, resets userData to
        // the signed-in user; fields read before the failure keep their values.
        try {
            if (params != null) {
                val json = JSONObject(params)
                if (json.has("aid")) aid = json.getString("aid")
                if (json.has("doc_id")) docId2 = json.optString("doc_id")
                if (json.has("wflow_id")) workflowId = json.optString("wflow_id")
                if (json.has("skip_profile")) skipProfile = json.optBoolean("skip_profile")
                if (json.has("context")) context = json.getString("context")
                patientInfo = json.optString("patient_info")
                val gson = GsonBuilder().create()
                userData = gson.fromJson(
                    json.getString("patient"),
                    UserData::class.java
                )
            }
        } catch (e: Exception) {
            userData = UserSession.getCurrentUser()
        }

        // The view model must exist before the observers below and before startSession uses it.
        viewModel = ViewModelProvider(this)[AssessmentViewModel::class.java]
        setContentView(binding.root)
        // Each stream of the view model has its handler: 0 error status, 1 error message, 2 loading,
        // 3 the next page (a response), 4 search results, 5 the session's start.
        viewModel.errorTypeAlias.observe(this, FunctionObserver(0, SelfAssessmentResultHandler(this, 0)))
        viewModel.errorMessageAlias.observe(this, FunctionObserver(1, SelfAssessmentResultHandler(this, 1)))
        viewModel.loadingAlias.observe(this, FunctionObserver(2, SelfAssessmentResultHandler(this, 2)))
        viewModel.navigationAlias.observe(this, FunctionObserver(3, SelfAssessmentResultHandler(this, 3)))
        viewModel.dialogAlias.observe(this, FunctionObserver(4, SelfAssessmentResultHandler(this, 4)))
        viewModel.successAlias.observe(this, FunctionObserver(5, SelfAssessmentResultHandler(this, 5)))
        // The header first shows the signed-in profile until a session supplies details.
        updateHeader(null, false, null, null)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Close starts with no CTA until showCloseButton installs one.
        binding.ivClose.setOnClickListener {
            handleExit(null)
        }
        // In anonymous mode user details are collected for the session's start. Otherwise a profile
        // is picked, unless profile selection is skipped or this is an instant app. In those cases
        // the session starts at once with symptomCheck still false.
        if (anonymous) {
            val fragment = UserInfoFragment().apply {
                listener = this@SelfAssessmentActivity
                val bundle = Bundle().apply {
                    putString("wflow_id", workflowId)
                    putString("patient_info", this@SelfAssessmentActivity.patientInfo)
                }
                arguments = bundle
            }

            replaceFragment(fragment)

        } else {
            if (!skipProfile && !(application as AppBridge).isInstantApp()) {
                val fragment = UserSelectionFragment().apply {
                    listener = this@SelfAssessmentActivity
                }
                replaceFragment(fragment)

            } else {
                startSession(null, null, null, workflowId, symptomCheck)
            }
        }
    }

    /**
     * Each resume with the profile picker on top reloads its options and resets the header to the
     * signed-in profile.
     */
    override fun onResume() {
        super.onResume()
        val fragment = getCurrentFragment()
        if (fragment != null) {
            if (fragment is UserSelectionFragment) {
                updateHeader(null, false, null, null)
                fragment.refreshOptions()
            }
        }
    }

    /**
     * Only logs when debug logging is on; the token work itself is left to the view model.
     */
    override fun onTokenRefreshed() {
        if (LogConfig.debugLogEnabled) {
            Log.d("TOKEN-REFRESH", "SA")
        }
        viewModel.refreshAuthTokenIfNeeded()
    }

    /**
     * Reloads the signed-in user, dropping any patient from params, and starts with symptomCheck
     * false.
     */
    override fun startWithoutParams() {
        userData = UserSession.getCurrentUser()
        startSession(null, null, null, workflowId, false)
    }

    /**
     * Fields are stored before the header update, so later submissions use this call's
     * symptomCheck.
     */
    override fun startSession(
        name: String?,
        dob: String?,
        gender: String?,
        workflowId: String?,
        symptomCheck: Boolean
    ) {
        val eventObject = JSONObject().apply {
            put("wflow_id", workflowId)
            // As in submitAnswers, symcheck reflects only whether a workflow id is present.
            put("symcheck", workflowId == null)
            put("container", "page")
        }
        AppUtils.recordUserAction(this,
            "sa_init", eventObject)
        val language = (application as AppBridge).selectedLanguage()
        this.symptomCheck = symptomCheck
        this.name = name
        this.dob = dob
        this.gender = gender
        // symptomCheck doubles as the remote-avatar switch; dob and gender fall back to userData.
        updateHeader(
            name, symptomCheck, dob
                ?: userData?.dob, gender ?: userData?.gen
        )
        viewModel.submitOnboarding(
            docId2,
            userData?.mobile,
            name ?: ("${userData?.fn ?: ""} ${userData?.ln ?: ""}"),
            dob ?: userData?.dob,
            gender ?: userData?.gen,
            symptomCheck,
            language,
            aid,
            workflowId,
            context
        )

    }

    /**
     * Choosing self starts the session at once; choosing someone else opens the details form for
     * that person.
     */
    override fun userSelect(isSelf: Boolean) {
        if (isSelf) addUserDetails()
        else replaceFragment(UserInfoFragment().apply {
            listener = this@SelfAssessmentActivity
            arguments = Bundle().apply { putString("wflow_id", workflowId) }
        })
    }

    /** The session for the signed-in user, as when the profile question is skipped. */
    override fun addUserDetails() {
        startSession(null, null, null, workflowId, symptomCheck)
    }

    /**
     * Pops the top page; if no assessment page remains, it rebuilds the first screen as onCreate
     * does, otherwise it asks the revealed page to submit its answer again.
     */
    override fun retry() {
        supportFragmentManager.popBackStackImmediate()
        val fragment = getCurrentFragment()
        if (fragment == null) {
            if (anonymous) {
                val frag = UserInfoFragment().apply {
                    listener = this@SelfAssessmentActivity
                    val bundle = Bundle().apply {
                        putString("wflow_id", workflowId)
                        putString("patient_info", this@SelfAssessmentActivity.patientInfo)
                    }
                    arguments = bundle
                }
                replaceFragment(frag)
            } else {
                if (!skipProfile && !(application as AppBridge).isInstantApp()) {
                    val frag = UserSelectionFragment().apply {
                        listener = this@SelfAssessmentActivity
                    }
                    replaceFragment(frag)
                } else {
                    startSession(null, null, null, workflowId, symptomCheck)
                }
            }
        } else {
            fragment.submitAnswer()
        }
    }

    /**
     * null hides the bar; otherwise the value is truncated to Int and animated over 300 ms, so
     * 42.9f animates to 42.
     */
    override fun setProgress(progress: Float?) {
        if (progress == null) {
            binding.progressGroup.visibility = View.GONE
        } else {
            binding.progressGroup.visibility = View.VISIBLE
            ObjectAnimator.ofInt(
                binding.progressLoader,
                "progress",
                progress.toInt()
            )
                .setDuration(300)
                .apply {
                    interpolator = LinearInterpolator()
                    start()
                }
        }
    }

    override fun onVisibilityChanged(isEnabled: Boolean) {
        // do nothing here
    }
}
