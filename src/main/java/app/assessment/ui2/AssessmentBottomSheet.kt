/*
 * Runs an assessment inside a bottom sheet dialog by turning each server response into a child
 * fragment stacked in the sheet's container. The host sets the response property and ids before
 * showing, and onViewCreated displays that first response. Child fragments get this sheet as their
 * listener and call back into it to submit answers, retry or exit. Those calls reach the view
 * model, keyed by sessionId, and five view-model LiveData streams are observed with separate
 * handlers.
 */
package app.assessment.ui2

import androidx.viewbinding.ViewBindings

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.abha.ui2.BackKeyListener
import app.abha.ui2.BottomSheetShowListener
import app.analytics.AppUtils
import listener.AssessmentListener
import app.assessment2.AssessmentViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.cowin.callbacks.FunctionObserver
import com.cysalix.eka.R.anim as AnimRes
import app.drawables.StyleIds
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import app.ui3.FileOpsListener as TagsListHelper
import app.util3.AdCaches
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.PageCtas
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import org.json.JSONObject

class AssessmentBottomSheet : BottomSheetDialogFragment(), AssessmentListener, TagsListHelper {

    /**
     * Built in onCreateView from the root and the views checked there, so any access before that
     * throws an uninitialized-property exception.
     */
    lateinit var binding: AdCaches
    lateinit var viewModel: AssessmentViewModel

    /**
     * Every submission needs this id; while it is null, answer submissions and a stopInterview
     * response are ignored without any error.
     */
    var sessionId: String? = null
    /**
     * Sent with each analytics event; when it is null the event's symcheck flag is true.
     */
    var workflowId: String? = null
    /**
     * Read once in onViewCreated, so it must be set before the view is created to show a first
     * step.
     */
    var response: SAResponse? = null
    /**
     * Passed unchanged to every view-model submit call made from this sheet.
     */
    var allowSkip: Boolean = true
    var maxAttempts: Int = 4
    /**
     * Run after a redirect navigation, and also handed to the thank-you fragment as its
     * onDoneCallback.
     */
    var onRedirectDone: (() -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null
    var onCancelCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.CommentDialogTheme)
        // Provider is scoped to this fragment, so the view model outlives configuration changes
        // but is not shared with the activity.
        viewModel = ViewModelProvider(this)[AssessmentViewModel::class]
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelCallback?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the theme applied by setStyle in onCreate, which runs first.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener(BottomSheetShowListener(this, 4))
        dialog.setOnKeyListener(BackKeyListener(this, 3))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated by hand; each required child is looked up and a missing one throws
        // NullPointerException naming its resource.
        val root = layoutInflater.inflate(LayoutIds.sa_widget_bottom_sheet, container, false) as LinearLayout

        val containerFl = ViewBindings.findChildViewById<android.view.View>(root, ViewIds.container) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.container))

        val imgClose = ViewBindings.findChildViewById<android.view.View>(root, ViewIds.img_close) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.img_close))

        val toolbar = ViewBindings.findChildViewById<android.view.View>(root, ViewIds.toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.toolbar))

        binding = AdCaches(root, containerFl, imgClose, toolbar, 15)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use the fragment itself as lifecycle owner, not the view lifecycle owner.
        viewModel.errorTypeAlias.observe(this, FunctionObserver(9, AssessmentEventHandler(this, 0)))
        viewModel.errorMessageAlias.observe(this, FunctionObserver(9, AssessmentEventHandler(this, 1)))
        viewModel.dialogAlias.observe(this, FunctionObserver(9, AssessmentEventHandler(this, 2)))
        viewModel.navigationAlias.observe(this, FunctionObserver(9, AssessmentEventHandler(this, 3)))
        viewModel.loadingAlias.observe(this, FunctionObserver(9, AssessmentEventHandler(this, 4)))
        // Shown only after the view exists, because replaceFragment adds into the container view.
        response?.let { showResponse(it) }
        (binding.imageView as ImageView).setOnClickListener(ClickHandler(this, 1))
    }

    fun replaceFragment(fragment: Fragment) {
        val fragmentOp = childFragmentManager.beginTransaction()
        // Order is enter, exit, pop-enter, pop-exit, so a new step slides in and a popped step
        // slides out.
        fragmentOp.setCustomAnimations(AnimRes.slide_in, AnimRes.fade_out, AnimRes.fade_in, AnimRes.slide_out)
        // add rather than replace keeps earlier steps underneath, which lets retry pop back to the
        // previous step.
        fragmentOp.add(ViewIds.container, fragment)
        fragmentOp.addToBackStack(null)
        fragmentOp.commit()
        // Posted 200 ms after the commit and only while the view is non-null; with no view nothing
        // is scheduled.
        view?.postDelayed(com.applovin.impl.sdk.utils.I_2(24, this, fragment), 200L)
    }

    /**
     * The last entry in the fragments list is the most recently added step; any exception yields
     * null.
     */
    fun getTopFragment(): Fragment? {
        try {
            val last = childFragmentManager.fragments
                .filterIsInstance<Fragment>().lastOrNull()
            return last
        } catch (_: Exception) {
            return null
        }
    }

    /**
     * Checks run in fixed order: redirect, stop interview, questions, then the thank-you screen
     * when none of those apply.
     */
    fun showResponse(response: SAResponse) {
        val redirectCta = response.redirectCta
        if (redirectCta != null) {
            val json = JSONObject()
            // Each CTA param becomes a JSON key; a null pageId falls back to tab_2.
            redirectCta.params?.forEach { json.put(it.key, it.value) }
            ((requireActivity().application as AppBridge)).navigateTo(requireActivity(), redirectCta.pageId ?: "tab_2", json)
            onRedirectDone?.invoke()
            // Allows dismissal even after state has been saved, since the redirect may finish just
            // then.
            dismissAllowingStateLoss()
            return
        }
        if (response.stopInterview == true) {
            // The whole assessment is submitted here and no step is pushed; further steps depend
            // on the view model's observed output.
            val saId = sessionId ?: return
            viewModel.submitAssessment(saId, allowSkip)
            return
        }
        val questions = response.questions
        if (!questions.isNullOrEmpty()) {
            // A type of exactly group wins; otherwise the first question's customComp is used, or
            // comp when customComp is null or empty. Example: type single, customComp null, comp
            // I-BOOL gives QuestionFragment2.
            val typePage = response.type?.takeIf { it.isNotEmpty() && it == "group" }
                ?: if (questions[0].customComp.isNullOrEmpty()) questions[0].comp
                else questions[0].customComp
            val bundle = Bundle().apply { putParcelable("response", response) }

            val fragment = when (typePage) {
                "C-WATR" -> WaterReminderFragment()
                "I-ATSG" -> SearchAssessmentFragment()
                "I-ATSS" -> SearchQuestionFragment()
                "I-AUDO" -> QuestionFragment()
                "I-BOOL" -> QuestionFragment2()
                "I-CAMR" -> SaTextFragment()
                "I-DTPK" -> DateQuestionFragment()
                "I-INFO" -> SaInfoFragment()
                "I-INPT" -> SaInputFragment()
                "I-MULT" -> MultiChoiceQuestionFragment()
                "I-NUMR" -> NumericQuestionFragment2()
                "I-RADG" -> ChoiceQuestionFragment()
                "I-RADI", "I-RADO" -> AssessmentQuestionFragment()
                "I-SCAL" -> SelfAssessmentSliderFragment()
                "I-TEXT" -> TextQuestionFragment()
                "I-TIME" -> SaTimeFragment()
                "I-UPLD" -> SaQuestionFragment()
                "I-VIDO" -> QuestionFragment4()
                "group" -> SaFormFragment()
                else -> null
            }
            // An unrecognized type leaves the current step showing and still returns without
            // reaching the thank-you screen.
            if (fragment != null) {
                fragment.listener = this
                fragment.arguments = bundle
                replaceFragment(fragment)
            }
            return
        }

        // Thank-you screen
        val bundle = Bundle().apply {
            // Thank-you screen is reached only when the response has no redirect, no stop and no
            // questions.
            putParcelable("INTENT_SA_RESPONSE", response)
            putString("INTENT_SA_ID", sessionId)
            putString("wfId", workflowId)
            putString("container", "widget")
        }
        val thankYouFragment = SaThankYouFragment().apply {
            onDoneCallback = onRedirectDone
            arguments = bundle
        }
        replaceFragment(thankYouFragment)
    }

    override fun submitAnswers(
        items: ArrayList<*>?,
        anonymous: Boolean,
        extras: Map<*, *>?,
    ) {
        // The analytics event fires even when sessionId is null and nothing is sent to the view
        // model.
        val questionData = JSONObject()
        questionData.put("wflow_id", workflowId)
        questionData.put("symcheck", workflowId == null)
        val trackingContext = requireContext()
        AppUtils.trackEvent(trackingContext, "sa_continue", questionData)

        val saId = sessionId
        if (saId != null) {
            viewModel.sendMedia(saId, items, anonymous, allowSkip, extras)
        }
    }

    override fun showCloseButton(cta: CTA?) { }

    override fun showError(message: String?) { }

    override fun showPageCtas(ctas: PageCtas?) { }

    override fun openUrl(url: String) {
        viewModel.openUrl(url)
    }

    override fun onVisibilityChanged(isOn: Boolean) { }

    override fun setProgress(score: Float?) { }

    override fun startSession(
        fileId: String?,
        fileName: String?,
        contentType: String?,
        url: String?,
        isVideo: Boolean,
    ) { }

    override fun submitMultiChoice(
        questionId: Int,
        questionType: String,
        options: List<AnswerMultiGroup>,
        patientName: String?,
        saveHealthVault: Boolean,
        analyticsExtras: Map<*, *>?,
    ) {
        // Joins option texts with commas and drops the trailing one: texts a and b give a,b,, then
        // a,b. No options give an empty selection.
        val avIds = StringBuilder()
        for ((index, option) in options.withIndex()) {
            avIds.append(option.text).append(',')
        }
        val avIdValues = avIds.toString().dropLast(1)
        val questionData = JSONObject()
        questionData.put("wflow_id", workflowId)
        questionData.put("symcheck", workflowId == null)
        questionData.put("qid", questionId)
        questionData.put("type", questionType)
        questionData.put("selection", avIdValues)
        val trackingContext = requireContext()
        AppUtils.trackEvent(trackingContext, "sa_continue", questionData)

        val saId = sessionId
        if (saId != null) {
            viewModel.submitAnswers(
                saId,
                questionId,
                options,
                patientName,
                saveHealthVault,
                allowSkip,
                analyticsExtras
            )
        }
    }

    /**
     * Only a form step on top saves its answers; any other top fragment is left untouched.
     */
    override fun refreshCurrentPage() {
        val fragment = getTopFragment()
        if (fragment is SaFormFragment) {
            fragment.saveQuestionAnswers()
        }
    }

    override fun showLoader() { }

    override fun hideLoader() { }

    override fun startWithoutParams() { }

    override fun retry() {
        // Pops synchronously so getTopFragment sees the previous step, which then resubmits if it
        // is an AssessmentBaseFragment.
        childFragmentManager.popBackStackImmediate()
        val top = getTopFragment()
        if (top is AssessmentBaseFragment) {
            top.submitAnswer()
        }
    }

    override fun onExit() {
        val json = JSONObject()
        ((requireActivity().application as AppBridge)).navigateTo(requireActivity(), "tab_2", json)
        requireActivity().finish()
    }
}
