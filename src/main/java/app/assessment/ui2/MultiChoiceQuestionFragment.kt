/*
 * Shows one multiple-choice question taken from the SAResponse in the fragment arguments, lets the
 * user toggle its options, and sends the chosen ids to the listener. onViewCreated seeds the
 * shared options list and selectedIds from each option's isSelected flag, then hands options to
 * the adapter. The adapter reports taps by position, and the two selection callbacks keep the
 * userSelection flags, selectedIds and the right button's enabled state in step before refreshing
 * the list. The option with id "nota" excludes all others. submitAnswer turns selectedIds into the
 * answer payload.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.ui.OptionSelectionListener2
import bindings.SaListBinding
import adapter.OptionListAdapter
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Option
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse

class MultiChoiceQuestionFragment : AssessmentBaseFragment() , OptionSelectionListener2 {

    lateinit var binding: SaListBinding

    lateinit var question: Question

    lateinit var adapter: OptionListAdapter

    /**
     * The adapter shares this list, so the positions passed to the selection callbacks index into
     * it.
     */
    val options = ArrayList<Option>()

    /**
     * Ids are kept in the order they were chosen, and submitAnswer sends them in that order.
     */
    val selectedIds = ArrayList<String>()

    override fun submitAnswer() {
        // Each selected id becomes one AnswerMultiGroup with its other two fields null, so an
        // empty selection sends an empty list.
        var answer = ArrayList<AnswerMultiGroup>()
        selectedIds.forEach {
            var att = AnswerMultiGroup(it, null, null)
            answer.add(att)
        }
        listener?.let {
            // A missing stopInterview flag is sent as false.
            it.submitMultiChoice(question.id, question.comp, answer, null, response.stopInterview ?: false)
        }
    }

    override fun setLoading(loading:Boolean){
        if(loading) {
            binding.layoutCta.btnRight.showLoading()
        } else {
            binding.layoutCta.btnRight.hideLoading()
        }
    }

    /**
     * Example: options are [a, b, nota] and selectedIds is [nota]. Tapping position 0 adds a,
     * flags a, unflags nota and removes nota, which leaves [a] with the button enabled.
     */
    override fun onOptionSelected(optionSelection: Int) {

        if (options[optionSelection].id != "nota") {
            selectedIds.add(options[optionSelection].id)
            options[optionSelection].userSelection = true
            options.firstOrNull { it.id == "nota" }?.userSelection = false
            selectedIds.removeAll { it == "nota" }
        } else {
            // choosing "nota" clears every other selection
            selectedIds.clear()
            selectedIds.add(options[optionSelection].id)
            options.forEach { it.userSelection = false }
            options[optionSelection].userSelection = true
        }
        if (selectedIds.size == 0) {
            binding.layoutCta.btnRight.setEnable(false)
        } else {
            binding.layoutCta.btnRight.setEnable(true)
        }
        adapter.notifyDataSetChanged()

    }

    /**
     * Every copy of the option's id is removed. The button is only disabled when nothing remains,
     * because a deselection cannot make the selection valid.
     */
    override fun onOptionDeselected(optionSelection: Int) {
        options[optionSelection].userSelection = false
        selectedIds.removeAll { it == options[optionSelection].id }
        if (selectedIds.size == 0) {
            binding.layoutCta.btnRight.setEnable(false)
        }
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SaListBinding.inflate(layoutInflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notifyListener()
        // Submit starts disabled until a preset or a tap enables it.
        binding.layoutCta.btnRight.setEnable(false)
        // The "response" argument must be present and be an SAResponse, or this cast throws.
        response = (arguments?.get("response") as SAResponse)

        // Only the first question is shown. With none, the question view setup is skipped and only
        // the progress is updated.
        val firstQuestion = response.questions?.firstOrNull()
        if (firstQuestion != null) {
            question = firstQuestion
            listener?.showCloseButton(response.pageCta?.close)
            // Copies the server's isSelected into userSelection, so the adapter and the selection
            // logic start from the saved state.
            question.resp?.forEach {
                it.userSelection = it.isSelected
            }
            // options holds the same Option objects as question.resp, so flags changed in the
            // callbacks are visible through both.
            question.resp?.let { options.addAll(it) }
            // preset selections
            var selection = question.resp?.filter { it.userSelection }
            // Every preset option's id is recorded, and these decide whether submit starts
            // enabled.
            if (selection != null) {
                selectedIds.clear()
                selectedIds.addAll(selection.map { it.id })
            }
            if (selectedIds.size != 0) {
                binding.layoutCta.btnRight.setEnable(true)
            }

            binding.tvQuestion.text = question.text
            // The tip is shown only when it is non-null and non-empty. Otherwise tvTip keeps the
            // visibility set by the layout.
            question.tip?.let {
                if (it.isNotEmpty()) {
                    binding.tvTip.visibility = View.VISIBLE
                    binding.tvTip.text = it
                }
            }
            // Passing this fragment as the listener routes taps back to onOptionSelected and
            // onOptionDeselected.
            adapter = OptionListAdapter(requireContext(), options, this)

            binding.rvOptions.adapter = adapter

            binding.rvOptions.layoutManager = LinearLayoutManager(requireContext())

            adapter.notifyDataSetChanged()

                // Each call-to-action side is shown only when the page configures it. A missing
                // title becomes empty text, and bindCta attaches the button's action.
                var pageCta = response.pageCta
                if (pageCta != null) {
                    var left = pageCta.left
                    if (left != null) {
                        var lb = binding.layoutCta.tvLeft
                        lb.visibility = View.VISIBLE
                        lb.text = left.title ?: ""
                        bindCta(left, lb)
                    }
                }

                if (pageCta != null) {
                    var right = pageCta.right
                    if (right != null) {
                        var rb = binding.layoutCta.btnRight
                        rb.visibility = View.VISIBLE
                        rb.text = right.title ?: ""
                        bindCta(right, rb)
                    }
                }
        }
        updateProgress()
    }


}
