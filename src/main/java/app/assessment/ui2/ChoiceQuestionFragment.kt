/*
 * Shows the first question of the "response" argument as a list of options, each offering choices,
 * and keeps at most one picked choice per option as an (optionId, choiceId) pair. Choices already
 * marked selected in the response seed that list, and the adapter reports later picks through
 * onChoiceSelected. The next button turns on once the pair count equals the option count.
 * submitAnswer then sends the pairs to the listener.
 */
package app.assessment.ui2

import android.os.Bundle
import com.quarilin.admobs.component.EkaNativeAdExtraSmall
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import bindings.SaListBinding
import app.chat.ui.ChoiceAnswerListener
import adapter.OptionListAdapter
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Option
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.R

class ChoiceQuestionFragment : AssessmentBaseFragment(), ChoiceAnswerListener {

    private lateinit var binding: SaListBinding
    private lateinit var question : Question
    private var selectionComplete : Boolean = false
    private val options = ArrayList<Option>()

    //Store selected Choices , list(optionId, choiceId)
    private val selectedChoices = ArrayList<List<String?>>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SaListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notifyListener()
        // The view can be created again for the same fragment instance, so the option list and
        // completion flag are reset before being refilled.
        options.clear()
        selectionComplete = false
        binding.buttons.nextButton.setEnable(false)
        binding.buttons.nextButton.text = getString(R.string.next)
        // The "response" argument is required; it also fills the inherited response field that
        // submitAnswer reads.
        response = arguments?.get("response") as SAResponse
        val questionList = response.questions
        if(questionList != null) {
            val firstQuestion = questionList[0]
            if(firstQuestion != null) {
                question = firstQuestion
                listener?.showCloseButton(response.pageCta?.close)
                // sa_list is shared by many screens and holds no ad view here, so no ad loads on it.
                (binding.nativeAdView as? EkaNativeAdExtraSmall)?.initAndLoad("sa_tracker_native_extra_small")

                question.resp?.let {
                    options.addAll(it)
                }
                selectedChoices.clear()
                question.resp?.forEach {option->
                    option.choices?.forEach {choice ->
                        if(choice.selected == true) {
                            selectedChoices.add(listOf(option.id,choice.id))
                        }
                    }
                }

                //Pre-selection data may already have every option answered
                if(selectedChoices.size == options.size) {
                    binding.buttons.nextButton.setEnable(true)
                }

                binding.questionText.text = question.text
                question.tip?.let {
                    if(it.isNotEmpty()) {
                        binding.tipText.visibility = View.VISIBLE
                        binding.tipText.text = question.tip
                    }
                }
                // The adapter shares the options list and gets this fragment as its
                // ChoiceAnswerListener, so every pick comes back through onChoiceSelected.
                val adapter = OptionListAdapter(requireContext(), options, this)
                binding.recyclerView.adapter = adapter
                binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                adapter.notifyDataSetChanged()

                response.pageCta?.left?.let {
                    with(binding.buttons.leftButton) {
                        visibility = View.VISIBLE
                        text = it.title ?: ""
                        bindCta(it, this)
                    }
                }

                // When a right CTA exists it takes over the next button, and its title replaces
                // the "next" text set above.
                response.pageCta?.right?.let { right ->
                    with(binding.buttons.nextButton) {
                        visibility = View.VISIBLE
                        text = right.title ?: ""
                        bindCta(right, this)
                    }
                }
            }
        }
        // Runs even when the response has no questions.
        updateProgress()
    }

    override fun onChoiceSelected(id: String, choice: String) {
        // Any earlier pick for the same option is dropped first, so each option id holds one
        // entry. Example with 3 options: pick A, pick B, re-pick A leaves 2 entries; picking C
        // makes 3 and enables the button.
        if(selectedChoices.size > 0) {
            selectedChoices.removeAll {
                it[0] == id
            }
        }
        selectedChoices.add(listOf(id,choice))
        if(selectedChoices.size == options.size) {
            // The flag is only ever set here, so once the button has been enabled this path does
            // not enable it again.
            if (!selectionComplete) {
                selectionComplete = true
                binding.buttons.nextButton.setEnable(true)
            }
        }
    }

    override fun submitAnswer() {
        // Each pair becomes an AnswerMultiGroup of option id and choice id, with null as the third
        // value.
        val answerMultiGroups = selectedChoices.map {
            AnswerMultiGroup(it[0], it[1], null)
        }
        listener?.submitMultiChoice(
            question.id,
            question.comp,
            answerMultiGroups,
            null,
            response.stopInterview ?: false
        )
    }

    /**
     * The loading spinner is shown on the next button, the one that submits.
     */
    override fun setLoading(flag: Boolean) {
        if(flag) {
            binding.buttons.nextButton.showLoading()
        } else {
            binding.buttons.nextButton.hideLoading()
        }
    }
}
