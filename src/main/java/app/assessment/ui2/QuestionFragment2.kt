/*
 * Shows a single-choice question page and submits the chosen option. onViewCreated reads the
 * SAResponse from the "response" argument and uses only its first question. It shows the question
 * text and tip, turns each choice of the first answer group into a RadioModel row, and hands the
 * rows to a MultiModeAdapter in SINGLE mode with this fragment as its listener. Page CTAs are
 * wired through the base class bindCta, so the right button's "next" runs submitAnswer.
 * onOptionSelected keeps exactly one row flagged and records it in selectedChoice, which
 * submitAnswer turns into a single answer group. The right button stays disabled until some choice
 * is preselected or tapped.
 */
package app.assessment.ui2

import android.os.Bundle
import com.quarilin.admobs.component.EkaNativeAdExtraSmall
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.StringResources
import app.findings.ChoiceSelectListener
import app.findings.SelectionMode
import app.ui2.MultiModeAdapter
import app.vitals.RadioModel
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import bindings.SaListBinding

class QuestionFragment2 : AssessmentBaseFragment(), ChoiceSelectListener {

    private lateinit var binding: SaListBinding
    private lateinit var question: Question
    /**
     * Rows in adapter order. The position given to onOptionSelected indexes straight into this
     * list.
     */
    private val choices = ArrayList<RadioModel>()
    private lateinit var adapter: MultiModeAdapter
    /**
     * Null until a choice is preselected or tapped. If it is still null, submitAnswer sends empty
     * ids.
     */
    private var selectedChoice: RadioModel? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View {
        binding = SaListBinding.inflate(layoutInflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the listener's loader as soon as the page's view exists.
        notifyListener()
        // Starts disabled. It is enabled below only when the response already marks a choice as
        // selected.
        binding.buttonBinding.rightButton.setEnable(false)
        binding.buttonBinding.rightButton.setText(getString(StringResources.next))
        // A missing or null argument makes this non-null cast throw, so the host must always
        // supply a response.
        response = arguments?.get("response") as SAResponse
        // With a null question list the page setup is skipped and only updateProgress runs. A
        // question list that is present but empty makes get(0) throw.
        response.questions?.get(0)?.let { question ->
            this.question = question
            // sa_list is shared by many screens and holds no ad view here, so no ad loads on it.
            (binding.adContainer as? EkaNativeAdExtraSmall)?.initAndLoad("sa_tracker_native_extra_small")
            listener?.showCloseButton(response.pageCta?.close)
            binding.questionText.text = question.text
            if (question.tip.isNullOrEmpty()) {
                binding.tipText.isVisible = false
            } else {
                binding.tipText.isVisible = true
                binding.tipText.text = question.tip
            }
            // A question without choices shows no list and no page buttons
            if (question.resp?.get(0)?.choices?.size != 0) {

                // The first choice flagged selected becomes the initial selection. Its row id is
                // the group id, or empty text if the group id is missing.
                val selectedChoice =
                    question.resp?.get(0)?.choices?.find { it.selected == true }
                if (selectedChoice != null) {
                    this.selectedChoice = RadioModel(
                        id = question.resp?.get(0)?.id ?: "",
                        text = selectedChoice.label,
                        choice = selectedChoice.id,
                        isSelected = selectedChoice.selected ?: false
                    )
                }

                // For example, a response whose second choice has selected = true opens with Next
                // already enabled, and that choice is what a submit sends if nothing else is
                // tapped.
                if (this.selectedChoice != null) {
                    binding.buttonBinding.rightButton.setEnable(true)
                }
                // The list is built from every choice of the first group. Each row keeps the group
                // id and its own choice id, and a missing label becomes empty text.
                question.resp?.get(0)?.let {
                    it.choices?.forEach { choice ->
                        choices.add(
                            RadioModel(
                                id = it.id,
                                text = choice.label ?: "",
                                choice = choice.id,
                                isSelected = choice.selected ?: false
                            )
                        )
                    }
                }
                // In SINGLE mode the adapter reports taps to onOptionSelected on this fragment.
                // The list itself must be full before the adapter is built.
                adapter = MultiModeAdapter(
                    requireContext(), choices, this, SelectionMode.SINGLE
                )
                binding.recyclerView.adapter = adapter
                binding.recyclerView.layoutManager = LinearLayoutManager(
                    requireContext()
                )
                // The left and right buttons are each shown only when the page CTA has that side.
                // A missing title shows empty text.
                response.pageCta?.let {
                    it.left?.let { left ->
                        binding.buttonBinding.leftButton.apply {
                            isVisible = true
                            text = left.title ?: ""
                            bindCta(left, this)
                        }
                    }
                }
                response.pageCta?.let {
                    it.right?.let { right ->
                        binding.buttonBinding.rightButton.apply {
                            isVisible = true
                            setText(right.title ?: "")
                            bindCta(right, this)
                        }
                    }
                }
            }
        }
        // Runs whether or not page setup happened, because updateProgress does not depend on a
        // question being found.
        updateProgress()

    }


    /**
     * Sends one group made of the selected row's group id and choice id. For example, choice "c2"
     * in group "g1" becomes AnswerMultiGroup("g1", "c2", null), sent with stopInterview, which
     * defaults to false.
     */
    override fun submitAnswer() {
        val answers = ArrayList<AnswerMultiGroup>()
        answers.add(
            AnswerMultiGroup(
                selectedChoice?.id ?: "", selectedChoice?.choice ?: "", null
            )
        )

        listener?.submitMultiChoice(
            question.id, question.comp, answers,
            null,
            response.stopInterview ?: false
        )
    }

    override fun setLoading(loading: Boolean) {
        if (loading)
            binding.buttonBinding.rightButton.showLoading()
        else
            binding.buttonBinding.rightButton.hideLoading()
    }

    /**
     * Clears every row and then flags only the tapped one, so at most one row stays selected. The
     * button is enabled again at the end, so after any tap it is always enabled.
     */
    override fun onOptionSelected(position: Int) {
        if (selectedChoice == null) binding.buttonBinding.rightButton.setEnable(false)
        choices.forEach { choice ->
            choice.isSelected = false
        }
        choices[position].isSelected = true
        // Redraws the whole list, because both the previously selected row and the new one have
        // changed.
        adapter.notifyDataSetChanged()
        // The position must be a valid index into choices, or this throws. For example, tapping
        // position 2 after position 0 leaves only row 2 flagged and makes it the answer.
        selectedChoice = choices[position]
        binding.buttonBinding.rightButton.setEnable(true)
    }
}
