/*
 * Runs a conversational self-assessment. It reads launch options from a JSON "params" extra, then
 * either puts a local first question (who the assessment is for) into the chat or starts the
 * session at once. Answers come in through listener callbacks such as startSession,
 * submitMultiChoice and submitAnswers, and go on to AssessmentViewModel. The view model's results
 * come back through the five observers registered in onCreate. The shared questions list feeds
 * ChatBotAdapter. response, sessionId and workflowId are read later when code -40 shows the
 * outcome fragment.
 */
package com.cysalix.eka.engagement.assessment.ui.activity

import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import base.BaseActivity
import app.chat.ui.ChatBotAdapter
import app.analytics.AppUtils
import com.cysalix.eka.R.anim as AnimRes
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import app.base.AppBridge
import app.base.StringResources
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Option
import com.cysalix.eka.engagement.assessment.model.response.PageCtas
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.user.model.UserData
import app.resources7.ResourceIds
import com.cysalix.eka.R.id as ViewIds
import engagement.databinding.ActivityEkaChatBotBinding
import app.assessment.ui2.AssessmentBaseFragment
import app.assessment.ui2.SaThankYouFragment
import app.assessment.conditional.ChatBotObserver
import app.cowin.callbacks.FunctionObserver
import listener.AssessmentListener
import listener.ChatBotListener
import org.json.JSONObject
import profile.ProfileText
import app.res.strings.UserSession
import app.assessment2.AssessmentViewModel
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

class EkaChatBotActivity : BaseActivity(), AssessmentListener, ChatBotListener, GeneratedComponentManager<Any> {
    // Hilt's generated base is not built here: the activity's component, which its outcome page's needs.
    private val components by lazy { ActivityComponentManager(this) }

    /**
     * Returns the component from the lazily built manager, so the manager is created on the first
     * call only.
     */
    override fun generatedComponent(): Any = components.generatedComponent()

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Read only when code -40 arrives in onErrorResponse; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var response: SAResponse
    /**
     * While this is null, submitAnswers and submitMultiChoice still log analytics but send nothing
     * to the view model.
     */
    var sessionId: String? = null
    /**
     * Also drives the analytics flag "symcheck", which is true exactly when this is null.
     */
    var workflowId: String? = null
    lateinit var binding: ActivityEkaChatBotBinding
    lateinit var viewModel: AssessmentViewModel
    lateinit var adapter: ChatBotAdapter
    var isAnonymous = false
    private var user: UserData? = null
    private var appointmentId: String? = null
    private var skipProfile = false
    private var context: String? = null

    /**
     * The adapter holds this same list, so items inserted here appear in the chat once the adapter
     * is notified.
     */
    val questions = arrayListOf<Question>()
    var errorCode = 0
    private var docId = ""
    var lastErrorMessage = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEkaChatBotBinding.inflate(layoutInflater)
        val params = intent.getStringExtra("params")
        intent.getBooleanExtra("sa_anon", false)
        user = UserSession.getCurrentUser()
        params?.let {
            // Any parse failure falls back to the session user. For example, "aid" and "doc_id"
            // present but no "patient" makes getString throw, yet appointmentId and docId keep the
            // values already read.
            try {
                val openParams = JSONObject(it)
                if (openParams.has("aid")) {
                    appointmentId = openParams.getString("aid")
                }
                if (openParams.has("doc_id")) {
                    docId = openParams.optString("doc_id")
                }
                if (openParams.has("wflow_id")) {
                    workflowId = openParams.optString("wflow_id")
                }
                if (openParams.has("skip_profile")) {
                    skipProfile = openParams.optBoolean("skip_profile")
                }
                if (openParams.has("context")) {
                    context = openParams.getString("context")
                }
                openParams.optString("patient_info")
                // "patient" is required in this block; getString throws JSONException when the key
                // is absent.
                val pInfoData = openParams.getString("patient")
                val gson = GsonBuilder().create()
                user = gson.fromJson(pInfoData, UserData::class.java)
            } catch (e: Exception) {
                user = UserSession.getCurrentUser()
            }
        }
        viewModel = ViewModelProvider(this)[AssessmentViewModel::class.java]
        setContentView(binding.root)
        // Each stream of the view model has its handler: 0 error status, 1 error message, 2 typing
        // row, 3 the next page, 4 the session's start.
        viewModel.errorTypeAlias.observe(this, FunctionObserver(0, ChatBotObserver(this, 0)))
        viewModel.errorMessageAlias.observe(this, FunctionObserver(1, ChatBotObserver(this, 1)))
        viewModel.loadingAlias.observe(this, FunctionObserver(2, ChatBotObserver(this, 2)))
        viewModel.navigationAlias.observe(this, FunctionObserver(3, ChatBotObserver(this, 3)))
        viewModel.successAlias.observe(this, FunctionObserver(4, ChatBotObserver(this, 4)))

        // Shadows the field, so the name in the first question comes from the session user, not
        // from a "patient" parsed out of params.
        val user = UserSession.getCurrentUser()
        // Falls back to the localized "myself" text when there is no session user or no first
        // name.
        var patientName = user?.fn ?: getString(StringResources.mySelf)

        // With all nulls the header uses ProfileText's full name, the session user's profile image
        // and ProfileText's age/gender text.
        bindHeader(null, null, null, null)
        binding.ivBack.setOnClickListener { showExitDialog(null) }
        binding.ivClose.setOnClickListener { showExitDialog(null) }
        // Unless the profile step is skipped, a local question with id -20 and type "I-RADO" goes
        // in first, offering one option "0" that carries the patient name. When it is skipped, the
        // session starts with no such question.
        if (!skipProfile) {
            questions.add(
                0, Question(
                    -20,
                    getString(ResourceIds.sa_for),
                    "Please select one option below",
                    "I-RADO",
                    true,
                    listOf(
                        Option(
                            "0",
                            patientName,
                            null,
                            true
                        )
                    ),
                    null,
                    null,
                    null,
                    null
                )
            )
        } else {
            startWithoutParams()
        }
        // Built after the list is prepared so the first question is already present when the chat
        // view binds.
        adapter = ChatBotAdapter(questions, this, this, this)
        binding.chatView.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    fun bindHeader(
        fullName: String?,
        isAnon: Boolean?,
        dob: String?,
        gender: String?,
    ) {
        val fullNameHeader = fullName ?: ProfileText.getUserFullName()
        binding.tvPrimaryInfo.text = fullNameHeader
        val user = UserSession.getCurrentUser()
        // A true isAnon loads a fixed avatar image; null or false loads the session user's
        // picture, and only when its oid is non-null.
        if(isAnon == true){
            Glide.with(this).load("https://cdn.example/user-avatar/")
                .into(binding.ivProfilePic)
        }
        else {
            user?.let {
                it.oid?.let { oid ->
                    ProfileText.loadProfileImage(this, oid, binding.ivProfilePic, "")
                }
            }
        }
        // Both dob and gender are needed for the explicit format; if either is missing,
        // ProfileText derives the text itself.
        val text = if(dob != null && gender != null) {
            ProfileText.formatDobAndGender(this, dob, gender)
        }
        else {
            ProfileText.getAgeAndGenderText(this)
        }
        binding.tvSecondaryInfo.text = text

    }

    override fun startWithoutParams() {
        // Overwrites any user parsed from the "patient" param with the session user.
        user = UserSession.getCurrentUser()
        startSession(null, null, null, workflowId, false)
    }

    override fun startSession(
        firstName: String?,
        dob: String?,
        gender: String?,
        workflowId: String?,
        anonymous: Boolean,
    ) {
        val initProps = JSONObject().put("wflow_id", workflowId)
        initProps.put("symcheck", workflowId == null)
        initProps.put("container", "conversational")
        AppUtils.trackEvent(this, "sa_init", initProps)
        val language = (application as AppBridge).selectedLanguage()
        isAnonymous = anonymous
        // Example: fn "Jo" and ln null gives "Jo " with a trailing space; both null gives a single
        // space.
        val fullName = firstName ?: ((user?.fn ?: "") + " " + (user?.ln ?: ""))
        val dobFinal = dob ?: user?.dob
        val genderFinal = gender ?: user?.gen
        // Passes firstName, not fullName, so a null firstName leaves the header on ProfileText's
        // name.
        bindHeader(firstName, anonymous, dobFinal, genderFinal)
        val mobile = user?.mobile
        // No sessionId is known yet; the reply reaches this activity through the observers
        // registered in onCreate.
        viewModel.submitOnboarding(
            docId,
            mobile,
            fullName,
            dobFinal,
            genderFinal,
            anonymous,
            language,
            appointmentId,
            workflowId,
            context
        )
    }

    override fun hideLoader() {
    }

    /**
     * Stores the code and message; any code other than -40 only redraws the whole chat list.
     */
    override fun onErrorResponse(code: Int, errorMessage: String) {
        errorCode = code
        lastErrorMessage = errorMessage
        // Code -40 swaps the chat for a full-screen fragment
        if (code == -40) {
            // Hides the chat, progress and background so that only the fragment container is left
            // visible.
            binding.chatView.visibility = View.GONE
            binding.progressGroup.visibility = View.GONE
            binding.fragmentContainer.visibility = View.VISIBLE
            binding.bgImage.visibility = View.GONE
            val bundle = Bundle()
            bundle.putParcelable("INTENT_SA_RESPONSE", response)
            bundle.putString("INTENT_SA_ID", sessionId)
            bundle.putString("wfId", workflowId)
            bundle.putString("container", "conversational")
            // The done callback is empty, so finishing the fragment triggers nothing in this
            // activity.
            val fragment = SaThankYouFragment().apply {
                onDoneCallback = {}
                arguments = bundle
            }

            showFragment(fragment)
        } else {
            adapter.notifyDataSetChanged()
        }

    }

    override fun openUrl(url: String) {
    }

    override fun showPageCtas(pageCtas: PageCtas?) {}

    override fun showCloseButton(cta: CTA?) {
        // A null cta shows close; action "close_hide" hides it, and any other action shows it.
        if (cta == null) {
            binding.ivClose.visibility = View.VISIBLE
        } else {
            if (cta.action == "close_hide") binding.ivClose.visibility = View.GONE
            else binding.ivClose.visibility = View.VISIBLE
        }
        // Re-registers the click so the exit dialog receives this cta instead of the null set in
        // onCreate.
        binding.ivClose.setOnClickListener {
            showExitDialog(cta)
        }
    }

    override fun submitAnswers(
        answer: ArrayList<*>?,
        isOptionMultiselect: Boolean,
        ctas: Map<*, *>?,
    ) {
        val event = JSONObject()
        event.put("wflow_id", workflowId)
        event.put("symcheck", workflowId == null)
        AppUtils.trackEvent(this, "sa_continue", event)
        sessionId?.let {
            viewModel.sendMedia(
                it,
                answer,
                isOptionMultiselect,
                true,
                ctas
            )
        }
    }


    override fun showError(message: String?) {

    }

    override fun submitMultiChoice(
        qId: Int,
        qType: String,
        options: List<AnswerMultiGroup>,
        message: String?,
        allowUserInput: Boolean,
        ctas: Map<*, *>?,
    ) {
        // Joins the option texts with commas and drops the trailing one: "A", "B" becomes "A,B,"
        // and then "A,B". An empty list stays "" because dropLast on an empty string returns "".
        var formatted = ""
        options.forEach {
            formatted += "${it.text},"
        }
        formatted = formatted.dropLast(1)
        val event = JSONObject()
        event.put("wflow_id", workflowId)
        event.put("symcheck", workflowId == null)
        event.put("qid", qId)
        event.put("type", qType)
        event.put("selection", formatted)
        AppUtils.trackEvent(this, "sa_continue", event)
        sessionId?.let {
            // isAnonymous is whatever the last startSession set, and false before any session
            // starts.
            viewModel.submitAnswers(
                it,
                qId,
                options,
                message,
                allowUserInput,
                isAnonymous,
                ctas
            )
        }
    }

    override fun onVisibilityChanged(isLoading: Boolean) {
    }

    fun showFragment(fragment: AssessmentBaseFragment) {
        // Adds the fragment over the chat instead of replacing it. The four animations are enter
        // slide_in, exit fade_out, pop-enter fade_in and pop-exit slide_out.
        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                AnimRes.slide_in, AnimRes.fade_out, AnimRes.fade_in, AnimRes.slide_out
            )
            .add(ViewIds.fragment_container
                , fragment)
        transaction.commit()
    }

    override fun setProgress(progress: Float?) {
        // A null progress hides the progress group and returns early, with no animation.
        val currentProgress = progress ?: run {
            binding.progressGroup.visibility = View.GONE
            return
        }
        binding.progressGroup.visibility = View.VISIBLE
        // toInt truncates, so 42.7 animates the bar to 42 over 300 ms at a constant rate.
        val animation = ObjectAnimator.ofInt(binding.progressLoader, "progress", currentProgress.toInt()).apply {
            duration = 300
            interpolator = LinearInterpolator()
        }
        animation.start()

    }

    override fun refreshCurrentPage() {
    }

    override fun showLoader() {
    }

    /**
     * Yes finishes the activity, and No only dismisses the dialog; the cta argument is not read
     * here.
     */
    fun showExitDialog(cta: CTA?) {
        AlertDialogBuilder(this).setTitle(
            getString(
                StringResources.exit_sa,
            )
        ).setMessage(
            getString(
                StringResources.exit_sa_body,
            )
        ).setPositiveButton(
            getString(
                StringResources.yes,
            )
        ) { _, _ ->
            finish()
        }.setNegativeButton(
            getString(
                StringResources.no,
            ),
            null
        ).show()
    }
}
