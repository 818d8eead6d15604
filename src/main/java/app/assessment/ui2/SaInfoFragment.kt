/*
 * Shows the first question of an SAResponse as a web page in a WebView, with optional left and
 * right call-to-action buttons. onCreateView builds the binding, and onViewCreated reads the
 * response, loads the question's URL with the app's common headers, binds the buttons and updates
 * progress. submitAnswer relies on question being set by that setup step, and it sends one
 * multi-choice answer with empty fields.
 */
package app.assessment.ui2

import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.base.AppBridge
import app.common.ButtonBinding
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import databinding.FragmentSaInfoBinding
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import utils.appendContentLanguage
import utils.appendFlavour

class SaInfoFragment : AssessmentBaseFragment() {
    private lateinit var binding: FragmentSaInfoBinding
    private lateinit var question: Question

    override fun submitAnswer() {
        // The answer carries a single group whose fields are all null, so nothing from the page
        // itself is sent.
        val list = listOf(AnswerMultiGroup(null, null, null))
        listener?.let {
            // A missing stopInterview value is sent as false.
            it.submitMultiChoice(question.id, question.comp, list, null, response.stopInterview ?: false)
        }
    }

    override fun setLoading(loading: Boolean) {
        // The loading state is shown only on the right button.
        if (loading) binding.buttons.rightButton.showLoading()
        else binding.buttons.rightButton.hideLoading()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(LayoutIds.fragment_sa_info, container, false).also { view ->
            // The guidelines are only checked for presence, the binding does not keep them
            (ViewBindings.findChildViewById<android.view.View>(view, ViewIds.guideline_end) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.guideline_end)}")) as Guideline
            (ViewBindings.findChildViewById<android.view.View>(view, ViewIds.guideline_start) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.guideline_start)}")) as Guideline
            binding = FragmentSaInfoBinding(view as ConstraintLayout)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notifyListener()
        response = arguments?.get("response") as SAResponse
        // A null question list skips the setup below, but an empty list makes get(0) throw.
        val firstQuestion = response.questions?.get(0)
        // Without a first question, only updateProgress runs and question stays unset. In that
        // case submitAnswer would throw.
        if (firstQuestion != null) {
            question = firstQuestion
            listener?.showCloseButton(response.pageCta?.close)
            with(binding.webView) {
                // Overview mode together with a wide viewport makes the page fit the screen width.
                settings.javaScriptEnabled = true
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                isVerticalScrollBarEnabled = false
                // The URL may come back null or empty, and then nothing is loaded.
                var url = question.url.appendFlavour()
                if (!url.isNullOrEmpty()) {
                    var headers = hashMapOf<String, String>()
                    // Headers and the language parameter are added only when the application is an
                    // AppBridge. If the headers lack Content-Language, "en" is used.
                    if (requireActivity().application is AppBridge) {
                        headers = (requireActivity().application as AppBridge).commonHeaders as HashMap<String, String>
                        url = url.appendContentLanguage(headers["Content-Language"] ?: "en")
                    }
                    loadUrl(url, headers)
                }
            }
            // The left button is shown only when the page defines one, and a missing title becomes
            // an empty string.
            response.pageCta?.left?.let {
                with(binding.buttons.leftText) {
                    visibility = View.VISIBLE
                    text = it.title ?: ""
                    bindCta(it, this)
                }
            }
            response.pageCta?.right?.let {
                binding.buttons.rightButton.apply {
                    setText(it.title ?: "")
                    // The right button is enabled at once, because the page has no input to wait
                    // for.
                    setEnable(true)
                    bindCta(it, this)
                }
            }
        }
        // Runs whether or not a first question was found.
        updateProgress()
    }
}
