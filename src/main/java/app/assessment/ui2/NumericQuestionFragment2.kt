/*
 * Shows one numeric-answer question taken from an SAResponse in the fragment arguments and submits
 * the typed text as the answer. onCreateView inflates the layout, checks each required child view
 * and builds the binding. onViewCreated then reads the first question, fills the heading, hint and
 * any default value, and keeps the primary button enabled only while the text field is non-empty.
 * Tapping the next container calls submitAnswer, which passes the question id, comp, a single
 * AnswerMultiGroup with all three fields null, and the entered text to the listener. Both binding
 * and question are lateinit, so setLoading and submitAnswer depend on the view setup having run
 * first.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.doAfterTextChanged
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import app.base.StringResources
import buttonbindings.ViewOptionBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import bindings.SaListBinding

class NumericQuestionFragment2 : AssessmentBaseFragment() {

    lateinit var binding: SaListBinding
    lateinit var question: Question

    /**
     * Shows or hides the loading state on the primary button inside the bound option view. It
     * reads binding, so calling it before onCreateView has returned throws.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            ((binding.viewOption as ViewOptionBinding).primaryButton as EkaButtonMedium).showLoading()
        } else {
            ((binding.viewOption as ViewOptionBinding).primaryButton as EkaButtonMedium).hideLoading()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(LayoutIds.fragment_sa_numeric, container, false)
        // id always holds the view currently being checked, so when a check fails, the exception
        // after the nested ifs names that resource. The two guidelines are only checked for
        // presence and are not kept.
        var id = ViewIds.guideline_end
        if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
            id = ViewIds.guideline_start
            if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                val root = view as ConstraintLayout
                id = ViewIds.number_edit_text
                val numberEditText = ViewBindings.findChildViewById<TextInputEditText>(view, id)
                if (numberEditText != null) {
                    id = ViewIds.number_input_layout
                    val numberInputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, id)
                    if (numberInputLayout != null) {
                        id = ViewIds.tv_heading
                        val tvHeading = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvHeading != null) {
                            id = ViewIds.view_option
                            val viewOption = ViewBindings.findChildViewById<View>(view, id)
                            if (viewOption != null) {
                                binding = SaListBinding(
                                    root,
                                    root,
                                    numberEditText,
                                    numberInputLayout,
                                    tvHeading,
                                    ViewOptionBinding.bind(viewOption),
                                    20
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // a required child view is missing from the inflated layout
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<AssessmentBaseFragment>.onViewCreated(view, savedInstanceState)
        notifyListener()
        ((binding.viewOption as ViewOptionBinding).primaryButton as EkaButtonMedium).setEnable(false)
        ((binding.viewOption as ViewOptionBinding).primaryButton as EkaButtonMedium).setText(getString(StringResources.next))
        // This reads the inherited response field. A missing "response" argument makes the cast to
        // non-null SAResponse throw.
        response = arguments?.get("response") as SAResponse
        // Only the first question is used. A null questions list skips all setup, but an empty
        // list throws instead of yielding null.
        val firstQuestion = response.questions?.get(0)
        if (firstQuestion != null) {
            // question is assigned only on this path, so submitAnswer must not run when the
            // response has no first question.
            question = firstQuestion
            listener?.showCloseButton(response.pageCta?.close)
            // A String "default" entry in details prefills the field and enables the button
            // directly. The text watcher is attached afterwards, so this setText does not trigger
            // it.
            binding.tvHeading.text = question.text
            (binding.numberInputLayout as TextInputLayout).hint = question.tip
            (question.details?.get("default") as String?)?.let {
                (binding.numberEditText as TextInputEditText).setText(it)
                ((binding.viewOption as ViewOptionBinding).primaryButton as EkaButtonMedium).setEnable(true)
            }
            (binding.nextContainer as ConstraintLayout).setOnClickListener {
                // Clicks on the whole next container submit the answer.
                submitAnswer()
            }
            (binding.numberEditText as TextInputEditText).doAfterTextChanged {
                ((binding.viewOption as ViewOptionBinding).primaryButton as EkaButtonMedium).setEnable(!it.isNullOrEmpty())
            }

            // The left CTA makes the secondary button visible with its title, or empty text when
            // the title is null, and hands the CTA to bindCta with this view.
            response.pageCta?.left?.let { left ->
                ((binding.viewOption as ViewOptionBinding).secondaryButton as TextView).apply {
                    visibility = View.VISIBLE
                    text = left.title ?: ""
                    bindCta(left, this)
                }
            }


            // The right CTA replaces the "next" label set earlier on the primary button and makes
            // it visible. Its enable state is still controlled by the text watcher.
            response.pageCta?.right?.let { right ->
                ((binding.viewOption as ViewOptionBinding).primaryButton as EkaButtonMedium).apply {
                    visibility = View.VISIBLE
                    setText(right.title ?: "")
                    bindCta(right, this)
                }

            }
        }
        // Progress is updated even when there is no first question.
        updateProgress()
    }

    /**
     * The field's text is sent exactly as typed, with no numeric parsing. A null stopInterview is
     * sent as false.
     */
    override fun submitAnswer() {
        listener?.submitMultiChoice(
            question.id,
            question.comp,
            listOf(AnswerMultiGroup(null, null, null)),
            (binding.numberEditText as TextInputEditText).text.toString(),
            response.stopInterview ?: false
        )
    }


}
