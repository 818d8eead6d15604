/*
 * Collects one coded choice per option for a grouped multiple-choice question and turns on the
 * submit button once every option has an answer. ChatBotAction type 0 reads options and
 * selectedAnswers when the user submits.
 */
package app.assessment.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import adapter.OptionListAdapter
import app.db.query.QueryTask
import app.support.AssessmentBinding
import app.chat.ui.ChoiceAnswerListener
import com.cysalix.eka.engagement.assessment.model.response.Option

class ChoiceGroupAdapter internal constructor(
    val binding: AssessmentBinding,
    context: Context
) : RecyclerView.ViewHolder(binding.root), ChoiceAnswerListener {
    val options = ArrayList<Option>()
   companion object
    {
        const val INITIAL_INDEX:Int = 0
    }

    /**
     * Each entry is listOf(optionId, choiceCode), the pair ChatBotAction type 0 reads by index.
     */
    val selectedAnswers = ArrayList<List<String>>()
    lateinit var adapter: OptionListAdapter


    override fun onChoiceSelected(id: String, choice: String) {
        if (selectedAnswers.size > 0)
            // Entries matching the QueryTask predicate built from this id are dropped before the
            // new pair is added; the size guard skips the predicate on an empty list.
            selectedAnswers.removeAll { QueryTask(id, 11)(it) as Boolean }
        selectedAnswers.add(listOf(id, choice))
        // Uses an equality check, so submit turns on when the count reaches options.size and is
        // never turned off here.
        if (selectedAnswers.size == options.size){
              binding.submitButton.setEnable(true)
        }

    }

}
