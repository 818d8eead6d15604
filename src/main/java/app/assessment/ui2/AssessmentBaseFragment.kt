/*
 * Shared base for assessment page fragments: it holds the page's SAResponse and an optional
 * AssessmentListener, and turns CTA buttons into actions. A subclass assigns response, then calls
 * bindCta for each button. bindCta makes the view visible and routes its click to handleCta,
 * passing the subclass's submitAnswer as the step for "next". handleCta acts only when the
 * response has at least one question, and it reads response without checking it. updateProgress
 * does check it, sending null progress until response is assigned.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import listener.AssessmentListener
import org.json.JSONObject

abstract class AssessmentBaseFragment : Fragment() {

    /**
     * Must be assigned before any bound CTA is clicked, because reading an unassigned lateinit
     * property throws.
     */
    lateinit var response: SAResponse
    var listener: AssessmentListener? = null

    fun notifyListener() {
        listener?.showLoader()
    }

    /**
     * Dispatches on the action string. Nothing happens when questions is null or empty, not even
     * for "back" or navigation, because the whole branch sits inside the firstOrNull let.
     */
    fun handleCta(cta: CTA, next: () -> Unit) {
        response.questions?.firstOrNull()?.let { question ->
          when (cta.action) {
                "next" -> {
                   next.invoke()
                }

                "back" -> {
                    requireActivity().onBackPressed()
                }

                "skip" -> {
                    // A skip sends the first question's id and comp with one answer group whose
                    // three fields are all null, and passes stopInterview as false when it is
                    // absent.
                    listener?.submitMultiChoice(
                        question.id, question.comp, listOf(
                            AnswerMultiGroup(
                                null,
                                null,
                                null
                            )
                        ),
                        null,
                        response.stopInterview ?: false
                    )
                }

                "reset" -> {
                    listener?.refreshCurrentPage()
                }

                else -> {
                    // Any other action opens the CTA's page, passing its params along
                    val args = JSONObject()
                    // Every param is copied into the JSON unchanged. Without a pageId the target
                    // falls back to "tab_2".
                    cta.params?.forEach {
                        args.put(it.key, it.value)
                    }
                    (requireActivity().application as AppBridge).navigateTo(
                        requireActivity(),
                        cta.pageId ?: "tab_2",
                        args
                    )
                }
            }
        }
    }

    abstract fun submitAnswer()
    abstract fun setLoading(loading: Boolean)

    fun bindCta(cta: CTA, view: View) {
        view.isVisible = true
        if (view is EkaButtonMedium) {
            view.setOnClickListener { handleCta(cta) { submitAnswer() } }
        } else {
            view.setOnClickListener { handleCta(cta) { submitAnswer() } }
        }
    }

    /**
     * Safe to call before response is set, so subclasses can report progress even when page setup
     * was skipped.
     */
    fun updateProgress() {
        if (::response.isInitialized) {
            listener?.setProgress(response.progress)
        } else {
            listener?.setProgress(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hide the soft keyboard whenever a new page is shown
        val imm = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
        // The result may be null when the service is missing, hence the safe call. Subclasses get
        // this only if they call super.onViewCreated.
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
