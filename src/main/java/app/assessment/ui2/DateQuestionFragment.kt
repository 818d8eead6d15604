/*
 * Shows one date question from the SAResponse in the fragment arguments and reports the chosen
 * date through the inherited listener. onViewCreated reads the first question, fills the heading
 * and hint, reads optional picker bounds and a preset answer from the question's details map, and
 * wires the date field and the CTA buttons. This fragment is a DatePickerListener, so a pick
 * handled in onDateSelected stores a year-month-day string, sets answered and enables the right
 * button. submitAnswer does nothing until answered is true, then sends selectedDate.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.records.ui.ActionClickListener
import app.support.FragmentSaDateBinding
import datepicker.DatePickerListener
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import java.util.Calendar
import ui.clicks2.DispatchClickListener

class DateQuestionFragment: AssessmentBaseFragment(), DatePickerListener {

    /**
     * Holds the answer: zero-padded year-month-day when picked here, or the preset default string
     * unchanged; null means nothing chosen yet.
     */
    var selectedDate: String? = null
    lateinit var question: Question
    /**
     * Gate for submitAnswer. Only a preset default or a picked date sets it, and nothing clears
     * it.
     */
    var answered = false
    lateinit var binding: FragmentSaDateBinding

    private val currentDate = Calendar.getInstance()

    private val currentYear = currentDate.get(Calendar.YEAR)

    private val currentMonth = currentDate.get(Calendar.MONTH)

    private val currentDay = currentDate.get(Calendar.DAY_OF_MONTH)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSaDateBinding.inflate(layoutInflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notifyListener()

        // The right button starts disabled and is enabled only once an answer exists.
        binding.viewOption.rightButton.setEnable(false)
        // Precondition: arguments must carry an SAResponse under "response", or the cast fails.
        response = arguments?.get("response") as SAResponse
        // Only the first question is used. If questions is null, the setup block is skipped but
        // progress is still updated.
        response.questions?.get(0)?.let { q ->
            question = q
            listener?.showCloseButton(response.pageCta?.close)
            binding.tvHeading.text = q.text
            binding.dateInput.hint = q.tip

            var from: String? = null
            var to: String? = null

            // optional [from, to] bounds for the picker
            if (question.details?.get("cal_range") != null) {
                val re = question.details?.get("cal_range") as List<*>
                // Bounds apply only with exactly two entries, each cast to String. Any other size
                // leaves from and to null.
                if (re.size == 2) {
                    from = re.get(0) as String
                    to = re.get(1) as String
                }
            }

            // A preset default counts as an existing answer: it is shown, any error is cleared and
            // the right button is enabled.
            this.selectedDate = question.details?.get("default") as String?

            if (selectedDate != null) {
                binding.dateEditText.setText(selectedDate)
                binding.dateInput.error = null
                binding.viewOption.rightButton.setEnable(true)
                answered = true
            }

            // Hands this fragment, which implements DatePickerListener, and the optional bounds to
            // the field's click listener.
            binding.dateEditText.setOnClickListener(ActionClickListener(this, from, to, 6))

            question.pageCta?.left?.let {
                binding.viewOption.leftButton.apply {
                    visibility = View.VISIBLE
                    text = it.title.orEmpty()
                    setOnClickListener(DispatchClickListener(7, this@DateQuestionFragment, it))
                }
            }

            // Runs after the question-level left CTA, so when both exist the button text ends up
            // as the response-level title.
            response.pageCta?.left?.let {
                binding.viewOption.leftButton.apply {
                    visibility = View.VISIBLE
                    text = it.title.orEmpty()
                    bindCta(it, this)
                }
            }

            response.pageCta?.right?.let {
                binding.viewOption.rightButton.apply {
                    visibility = View.VISIBLE
                    text = it.title.orEmpty()
                    bindCta(it, this)
                }
            }
        }
        updateProgress()
    }

    override fun setLoading(load: Boolean) {
        if (load)
            binding.viewOption.rightButton.showLoading()
        else
            binding.viewOption.rightButton.hideLoading()
    }

    override fun submitAnswer() {
        if (!answered) return
        // The answer group carries no values. The date travels as the separate text argument, and
        // stopInterview defaults to false when absent.
        val mqs = listOf(
            AnswerMultiGroup(
                null,
                null,
                null
            )
        )
        listener?.submitMultiChoice(
            question.id,
            question.comp,
            mqs,
            selectedDate,
            response.stopInterview ?: false
        )
    }

    override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        // Month arrives 0-based, so month 0 becomes m = 1, padded to "01". Day 5 is padded to
        // "05", giving year-01-05.
        val m = month + 1

        selectedDate = "${year}-" +
                "${if (m < 10) "0$m" else "$m"}-" +
                "${if (dayOfMonth < 10) "0$dayOfMonth" else "$dayOfMonth"}"

        binding.dateEditText.setText(selectedDate)
        binding.dateInput.error = null
        answered = true
        binding.viewOption.rightButton.setEnable(true)
    }
}
