/*
 * Shows a question's options in a bottom sheet and reports the current picks to the host after
 * every change. The host must set question and onOptionSelected before the view is created, as
 * onViewCreated reads one and calls the other. The adapter shares the options list and calls back
 * with row positions; each handler edits userSelection flags in place, refreshes all rows, then
 * updates the save button and reports. Save and cancel only dismiss.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import adapter.OptionListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.DialogQuestionOptionsBinding
import com.cysalix.eka.engagement.assessment.model.response.Option
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import databinding.DialogButtonsBinding
import app.chat.ui.OptionSelectionListener2
import app.resources7.ResourceIds
import app.drawables.StyleIds

class QuestionOptionsDialog : BottomSheetDialogFragment(), OptionSelectionListener2 {

    lateinit var binding: DialogQuestionOptionsBinding
    lateinit var adapter: OptionListAdapter
    val options: ArrayList<Option> = arrayListOf()
    val selectedIds: ArrayList<String> = arrayListOf()
    lateinit var question: Question
    lateinit var onOptionSelected: (List<Option>) -> Unit

    private fun updateSaveButton() {
        // Options with a null label are left out of both the count and the callback, e.g. two
        // flagged options where one has no label give a button showing the save text plus " (1)".
        val selectedOptions = options.filter { it.userSelection == true && it.label != null }
        if (selectedOptions.isNotEmpty()) {
            (binding.dialogButtons.saveButton as EkaButtonMedium).setEnable(true)
            (binding.dialogButtons.saveButton as EkaButtonMedium).setText(
                getString(ResourceIds.save) + " (${selectedOptions.size})"
            )
        } else {
            (binding.dialogButtons.saveButton as EkaButtonMedium).setEnable(false)
            (binding.dialogButtons.saveButton as EkaButtonMedium).setText(getString(ResourceIds.save))
        }

        // send selected options back
        onOptionSelected.invoke(selectedOptions)
    }

    override fun onOptionSelected(index: Int) {
        // Only the option whose id is exactly "nota" behaves exclusively; every other id may be
        // combined with others.
        val nota = options[index].id == "nota"
        if (!nota) {
            selectedIds.add(options[index].id)
            options[index].userSelection = true
            // Picking a regular option clears the exclusive option's flag so the two never show as
            // selected together.
            options.find { it.id == "nota" }?.userSelection = false
            selectedIds.removeAll { it.isEmpty() }
        } else {
            // "nota" excludes every other option
            selectedIds.clear()
            selectedIds.add(options[index].id)
            options.forEach { it.userSelection = false }
            options[index].userSelection = true
        }
        // A full refresh is used because one pick can change the flags of several rows at once.
        adapter.notifyDataSetChanged()
        updateSaveButton()
    }

    /**
     * Unpicking clears the flag and removes every copy of the id from selectedIds, in case it was
     * added more than once.
     */
    override fun onOptionDeselected(index: Int) {
        options[index].userSelection = false
        selectedIds.removeAll { it == options[index].id }
        adapter.notifyDataSetChanged()
        updateSaveButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.CommentDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogQuestionOptionsBinding.inflate(
            layoutInflater,
            container
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val saveButton = binding.dialogButtons.saveButton as EkaButtonMedium
        saveButton.visibility = View.VISIBLE
        // The button starts disabled; the updateSaveButton call below enables it when the question
        // already carries selected options.
        saveButton.setEnable(false)
        saveButton.setText(getString(ResourceIds.save))
        saveButton.setOnClickListener { dismiss() }
        val cancelButton = binding.dialogButtons.cancelButton as TextView
        cancelButton.visibility = View.VISIBLE
        cancelButton.text = getString(ResourceIds.cancel)
        cancelButton.setOnClickListener { dismiss() }
        // A null resp leaves the list empty, so the dialog shows no rows and the button stays
        // disabled.
        question.resp?.let { options.addAll(it) }
        updateSaveButton()
        adapter = OptionListAdapter(requireContext(), options, this)
        binding.tvHeading.text = question.tip
        binding.rvOption.adapter = adapter
        binding.rvOption.isNestedScrollingEnabled = true
        binding.rvOption.layoutManager = LinearLayoutManager(requireContext())
        adapter.notifyDataSetChanged()
    }

}
