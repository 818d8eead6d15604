/*
 * Shows a question's response options as a single-choice list in a bottom sheet and reports the
 * option the user taps. Callers must set question and onOptionSelected before the view is created,
 * because onViewCreated reads question and a tap calls the callback. onViewCreated copies the
 * options into a local list and maps each one to a RadioModel row for MultiModeAdapter. A tap
 * comes back through the listener, which marks only that option as selected, refreshes the list,
 * passes the option to the callback and closes the sheet.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.drawables.StyleIds
import app.findings.ChoiceSelectListener as ItemSelectListener
import app.findings.SelectionMode
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui2.MultiModeAdapter
import app.vitals.RadioModel
import databinding.DialogQuestionOptionsBinding
import com.cysalix.eka.engagement.assessment.model.response.Option
import com.cysalix.eka.engagement.assessment.model.response.Question

class OptionPickerSheet : BottomSheetDialogFragment(), ItemSelectListener {
    private lateinit var binding: DialogQuestionOptionsBinding
    lateinit var question: Question
    lateinit var onOptionSelected: (Option) -> Unit
    private lateinit var adapter: MultiModeAdapter
    /**
     * Holds the same Option objects as question.resp, so the selection flags set here also change
     * the question's own options.
     */
    private val options = ArrayList<Option>()

    /**
     * pos matches an index in options because the adapter rows were mapped from options in the
     * same order.
     */
    override fun onOptionSelected(pos: Int) {
        // Every flag is cleared first, so exactly one option ends up selected.
        options.forEach {
            it.userSelection = false
        }
        options[pos].userSelection = true
        adapter.notifyDataSetChanged()
        onOptionSelected(options[pos])
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.CommentDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogQuestionOptionsBinding.inflate(layoutInflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If resp is null, options stays empty and the sheet shows no rows.
        question.resp?.let { options.addAll(it) }
        val data = options.map {
            RadioModel(
                it.id,
                it.label ?: "",
                null,
                it.icon,
                it.userSelection,
                it.isDisabled
            )
        }
        // This sheet is passed in as the listener, so a row tap arrives in onOptionSelected(pos).
        adapter = MultiModeAdapter(requireContext(), ArrayList(data), this, SelectionMode.SINGLE)
        binding.tvHeading.text = question.tip
        binding.rvOption.adapter = adapter
        binding.rvOption.layoutManager = LinearLayoutManager(requireContext())
        adapter.notifyDataSetChanged()
    }
}
