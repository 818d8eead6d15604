/*
 * Shows a multi-select question as a text field listing the labels of the chosen options.
 * onCreateView builds the binding, and onViewCreated reads the question, wires the click and focus
 * listeners and shows the first selection. Both must run before getValue, validate or restoreState
 * touch binding or question. Each option's isSelected seeds its userSelection, and the chosen
 * options are rebuilt into the base class's answers list.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.StringResources
import bindings.AutoSuggestBinding
import app.callback.CaseDispatcher
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Option
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.ui.view.ViewFormMulti
import app.analytics.AppUtils
import app.assessment.view.FormFocusListener
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import app.ui2.ClickHandler2

class MultiSelectQuestionFragment : BaseInputFragment() {

    lateinit var binding: AutoSuggestBinding

    lateinit var question: Question

    override fun getValue(): String = (binding.multi as ViewFormMulti).text

    override fun isMandatory(): Boolean = question.mandatory

    /**
     * Resets each option's userSelection to its isSelected value, dropping choices made since,
     * then rebuilds answers and the shown text from that state.
     */
    override fun restoreState() {
        question.resp?.forEach { it.userSelection = it.isSelected }
        val selectedOptions = mutableListOf<Option>()
        // Cleared first so answers holds exactly one AnswerMultiGroup per chosen option, with
        // nothing left from an earlier pass.
        answers.clear()

        question.resp?.forEach {
            if (it.userSelection) {
                selectedOptions.add(it)
                answers.add(AnswerMultiGroup(it.id, null, it.label))
            }
        }

        showSelection(selectedOptions)
    }

    override fun clearState() {
        // No implementation
    }

    /**
     * Returns an empty string when the answer is valid. Only a mandatory question whose field
     * shows no selection gets the mandatory-fields message.
     */
    override fun validate(): String {
        if (question.mandatory) {
            if ((binding.multi as ViewFormMulti).text.isEmpty()) return getString(StringResources.error_mandatory_fields)

        }

        return ""

    }

    /**
     * Joins labels with a comma and a space, with no separator after the last. Options labelled A,
     * B and C give "A, B, C", and an empty list gives empty text, which validate treats as
     * unanswered.
     */
    fun showSelection(selectedOptions: List<Option>) {
        val selection = StringBuilder()
        selectedOptions.iterator().also { itr ->
            while (itr.hasNext()) {
                selection.append(itr.next().label)
                if (itr.hasNext()) {
                    selection.append(", ")
                }
            }
        }

        (binding.multi as ViewFormMulti).text = selection.toString()
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(LayoutIds.component_multi_select, parent, false)

        val resID = ViewIds.component

        // Throws NullPointerException naming the missing ID when the layout has no component view,
        // so the failure shows here rather than at a later use of binding.
        val component = ViewBindings.findChildViewById<android.view.View>(view, resID) as ViewFormMulti?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resID))
        binding = AutoSuggestBinding(29, view as ConstraintLayout, component)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The question must be in the arguments under "question"; a missing entry makes the cast
        // throw.
        question = arguments?.get("question") as Question
        question.resp?.forEach { it.userSelection = it.isSelected }
        // One dispatcher is shared by the click and focus listeners set below.
        val dispatcher = CaseDispatcher(this, 17)
        val fragmentManager = childFragmentManager

        with(binding.multi as ViewFormMulti) {

            val editText = findViewById<TextInputEditText>(ViewIds.input_edit_text)
            val layout = findViewById<TextInputLayout>(ViewIds.input_layout)
            layout.hint = question.tip
            findViewById<TextView>(ViewIds.tv_tip).text = question.text

            editText.setOnClickListener(ClickHandler2(this, dispatcher, question, fragmentManager, 6))

            editText.setOnFocusChangeListener(FormFocusListener(dispatcher, question, fragmentManager, 2))

            if (question.mandatory) {
                AppUtils.appendRequiredMarker(findViewById(ViewIds.tv_tip))
            }
            // This is the same rebuild as restoreState, so the field shows the preselected options
            // when the view opens.
            val selectedOptions = mutableListOf<Option>()
            answers.clear()
            question.resp?.forEach {
                if (it.userSelection) {
                    selectedOptions.add(it)
                    answers.add(AnswerMultiGroup(it.id, null, it.label))
                }
            }

            showSelection(selectedOptions)
        }

    }
}
