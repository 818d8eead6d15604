/*
 * Shows one self-assessment question as a ten-row vertical scale and maps the tapped row onto the
 * question's answer options. onViewCreated reads the SAResponse argument, fills the question and
 * tip, builds scaleItems and binds the page CTAs. selectScale turns a row index into an option,
 * highlights that row and every row below it, and enables the positive CTA. submitAnswer then
 * sends the chosen option through the listener.
 */
package app.assessment.ui2

import adapter.OptionListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.StringResources
import app.vitals.RadioModel
import bindings.SaListBinding
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import ui.models.SARangeModel

class SelfAssessmentSliderFragment : AssessmentBaseFragment() {

    lateinit var binding: SaListBinding

    lateinit var adapter: OptionListAdapter

    lateinit var question: Question

    /**
     * Stays null until selectScale finds a response; submitAnswer then sends an empty id and
     * choice.
     */
    var selectedOption: RadioModel? = null

    val scaleItems = ArrayList<SARangeModel>()

    private val optionItems = ArrayList<RadioModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SaListBinding.inflate(layoutInflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        notifyListener()

        // The positive CTA stays disabled until a scale row is picked.
        binding.ctaLayout.positiveCTA.setEnable(false)
        binding.ctaLayout.positiveCTA.setText(getString(StringResources.next))
        response = arguments?.get("response") as SAResponse
        // When the questions list or its first entry is null, only progress is updated and
        // question stays unset.
        if (response!!.questions?.get(0) == null) {
            updateProgress()
            return
        }
        question = response!!.questions?.get(0)!!

        listener?.showCloseButton(response?.pageCta?.close)

        binding.tvQuestion.text = question.text

        if (question.tip.isNullOrEmpty()) binding.tvTip.visibility = View.GONE
        else {
            binding.tvTip.visibility = View.VISIBLE
            binding.tvTip.text = question.tip
        }

        // Row 0 shows the last response's label (or "Severe"), row 9 shows the first response's
        // label (or "Mild"), and rows 1 to 8 show the numbers 8 down to 1.
        scaleItems.addAll(buildList {
            for (item in 9 downTo 0) {
                if (item == 0) {
                    add(SARangeModel(question.resp?.get(0)?.label ?: "Mild"))
                } else if (item == 9) {
                    add(
                        SARangeModel(
                            question.resp?.get(question.resp!!.size - 1)?.label ?: "Severe"
                        )
                    )
                } else add(SARangeModel(item.toString()))
            }
        })

        adapter = OptionListAdapter(requireContext(), scaleItems, this)

        binding.rvOptions.adapter = adapter
        binding.rvOptions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOptions.setOnTouchListener(SwitchingTouchListener(this, 0))

        question.resp?.forEach {
            optionItems.add(RadioModel(it.id, it.label ?: "", isSelected = false))
        }

        response?.pageCta?.left?.let {
            binding.ctaLayout.leftText.visibility = View.VISIBLE
            binding.ctaLayout.leftText.text = it.title ?: ""
            bindCta(it, binding.ctaLayout.leftText)
        }

        response?.pageCta?.right?.let {
            binding.ctaLayout.positiveCTA.visibility = View.VISIBLE
            binding.ctaLayout.positiveCTA.setText(it.title ?: "")
            bindCta(it, binding.ctaLayout.positiveCTA)
        }

        updateProgress()
    }

    override fun submitAnswer() {
        listener?.let {
            // Exactly one AnswerMultiGroup is sent, and stopInterview defaults to false when
            // absent.
            it.submitMultiChoice(question.id, question.comp, listOf(AnswerMultiGroup(selectedOption?.id ?: "", selectedOption?.choice ?: "", null)), null, response!!.stopInterview ?: false)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) binding.ctaLayout.positiveCTA.showLoading()
        else binding.ctaLayout.positiveCTA.hideLoading()
    }

    fun selectScale(index: Int) {

        // This flips the row so that the top row gives 9. With 4 responses the step is 10/4 = 2:
        // index 0 gives 9/2 = 4, which is clamped to 3 (the last option), and index 9 gives 0 (the
        // first). With resp null the count is 1 and the value is 0, but the lookup below finds
        // nothing.
        var value = 9 - index
        val optionCount = question.resp?.size ?: 1
        val sliderStep = 10 / optionCount
        value /= sliderStep
        // rows past the last option still select the last option
        if (value >= optionCount) value = optionCount - 1
        if (selectedOption == null) binding.ctaLayout.positiveCTA.setEnable(false)
        // Replaces selectedOption with a new model built from the response's id and label; if resp
        // is null, the previous choice is kept.
        question.resp?.get(value)?.let { selectedOption = RadioModel(it.id, it.label ?: "") }
        scaleItems.forEach {
            it.selected = false
        }
        // Marks rows from index up to 9, so index 6 highlights rows 6 to 9; an index above 9 skips
        // the loop.
        var i = 9
        while (index <= 9 && i >= index) {
            scaleItems[i].selected = true
            i--
        }
        // The whole list is refreshed because many rows can change their selected state at once.
        adapter.notifyDataSetChanged()
        binding.ctaLayout.positiveCTA.setEnable(true)
    }

}
