/*
 * Fragment that asks the first question of an SAResponse as a single typed answer. onCreateView
 * must run first because it creates the binding that every later step uses. onViewCreated reads
 * the response from the arguments. It then fills the heading, hint and any default value, and
 * wires the page's left and right call-to-action views. submitAnswer sends the typed text through
 * the listener, so it depends on question and response having been set there.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import app.base.StringResources
import app.assessment.conditional.SwitchTextWatcher
import databinding.FragmentSaInputBinding

class SaInputFragment : AssessmentBaseFragment() {
    lateinit var question: Question

    override fun submitAnswer() {
        // Sends one answer group with all fields null, with the typed text as the value.
        // stopInterview is treated as false when absent. Nothing is sent when there is no
        // listener.
        listener?.let {
            it.submitMultiChoice(question.id, question.comp, listOf(
                    AnswerMultiGroup(null, null, null)
                ), binding.numberEditText.text.toString(), response.stopInterview ?: false)
        }
    }

    lateinit var binding: FragmentSaInputBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSaInputBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notifyListener()
        // The button starts disabled and labelled "next"; only the default-value branch below
        // enables it here.
        binding.viewOption.button.setEnable(false)
        binding.viewOption.button.text = getString(StringResources.next)
        // The cast throws if the "response" argument is missing or is not an SAResponse.
        response = arguments?.get("response") as SAResponse
        val questions = response.questions
        // Only the first question is used; when questions is null, the heading, CTAs and question
        // are left unset.
        questions?.get(0)?.let { entry ->
            question = entry
            listener?.showCloseButton(response.pageCta?.close)
            binding.tvHeading.text = entry.text
            binding.numberInputLayout.hint = entry.tip

            /**
             * Pre-fill the default details.
             */
            val defaultTime = entry.details?.get("default") as String?
            defaultTime?.run {
                // A String "default" detail pre-fills the input, and the button is enabled because
                // a value already exists.
                binding.numberEditText.setText(this)
                binding.viewOption.button.setEnable(true)
            }
            binding.numberEditText.addTextChangedListener(SwitchTextWatcher(this, 8))
            response.pageCta?.run {
                left?.let {
                    // The left CTA appears only when present; a null title shows as empty text,
                    // and bindCta attaches its action.
                    binding.viewOption.leftText.apply {
                        visibility = View.VISIBLE
                        text = it.title ?: ""
                    }.also { v ->
                        bindCta(it, v)
                    }
                }
            }
            response.pageCta?.run {
                right?.let {
                    // The right CTA reuses the main button, replacing the "next" label set above.
                    binding.viewOption.button.apply {
                        visibility = View.VISIBLE
                        text = it.title ?: ""
                    }.also { v ->
                        bindCta(it, v)
                    }
                }
            }
        }
        // Runs whether or not a question was bound.
        updateProgress()

    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            binding.viewOption.button.showLoading()
        } else {
            binding.viewOption.button.hideLoading()
        }
    }
}
