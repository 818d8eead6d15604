/*
 * Shows a single-choice question as a form field, using the hooks of BaseUploadFragment.
 * onCreateView wraps the layout root and its ViewFormSingle in MultiTypeHolder. onViewCreated
 * reads the Question from the arguments and copies each option's isSelected into userSelection. It
 * also wires the input's click and focus listeners and fills the field and selectedFiles from any
 * option that is already selected. startUpload repeats that sync and fill, and getScreenTitle
 * returns an error text when a mandatory field is empty. question is lateinit, so these hooks
 * throw if they run before onViewCreated.
 */
package app.assessment.ui2

import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.assessment.view.FormFocusListener
import app.base.StringResources
import app.callback.CaseDispatcher
import app.common2.MultiTypeHolder
import app.analytics.AppUtils
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import app.ui2.ClickHandler2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.ui.view.ViewFormSingle

class SingleSelectFragment : BaseUploadFragment() {

    internal lateinit var binding: MultiTypeHolder
    private lateinit var question: Question

    override fun isUploadAllowed(): Boolean =
        question.mandatory

    /**
     * Joins with a comma and no spaces: ["a","b"] gives "a,b", and an empty list gives "".
     */
    override fun joinUploadedNames(): String {
        return uploadedNames.joinToString(",")
    }

    override fun startUpload() {
        // The option is picked before the loop, and if several options are selected, the first one
        // wins.
        val selectedOption = question.resp?.firstOrNull { it.isSelected }
        question.resp?.forEach {
            it.userSelection = it.isSelected
        }
        // When no option is selected, selectedFiles and the field text keep their previous values.
        if (selectedOption != null) {
            // Clearing first keeps selectedFiles to a single entry.
            selectedFiles.clear()
            selectedFiles.add(
                AnswerMultiGroup(
                    selectedOption.id,
                    null,
                    selectedOption.label
                )
            )
            (binding.secondary as ViewFormSingle).text = selectedOption.label ?: ""
        }
    }

    override fun onUploadComplete() {}

    override fun getScreenTitle(): String {
        if (question.mandatory) {
            // A non-empty return means an error, and "" means the field passes.
            if ((binding.secondary as ViewFormSingle).text.isEmpty()) {
                return  (getString(StringResources.error_mandatory_fields))
            }
        }
        return ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(LayoutIds.component_single_select, container, false)
        val secondaryIndex = ViewIds.component
        // If the component view is missing, the code stops at once with its resource name in the
        // message.
        val secondary = ViewBindings.findChildViewById<android.view.View>(view, secondaryIndex) as ViewFormSingle?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(secondaryIndex))
            )
        binding = MultiTypeHolder(view as ConstraintLayout, secondary)
        return binding.primary as View
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "question" argument must hold a Question, and the cast throws if it is missing.
        question = arguments?.get("question") as Question
        question.resp?.forEach {
            it.userSelection = it.isSelected
        }
        // This one dispatcher is shared by the click listener and the focus listener below.
        val viewAction = CaseDispatcher(this, 19)

        val secondary = binding.secondary as ViewFormSingle
        val etDesc = secondary.findViewById<TextInputEditText>(ViewIds.input_edit_text)
        secondary.findViewById<TextInputLayout>(ViewIds.input_layout).setHint(question.tip)
        secondary.findViewById<TextView>(ViewIds.tv_tip).setText(question.text)
        etDesc.setOnClickListener(ClickHandler2(secondary, viewAction, question, childFragmentManager, 7))
        etDesc.setOnFocusChangeListener(FormFocusListener(viewAction, question, childFragmentManager, 3))
        if (question.mandatory) {
            AppUtils.appendRequiredMarker(secondary.findViewById(ViewIds.tv_tip))
        }

        // Fills the field the same way startUpload does, so a saved answer shows when the view
        // opens.
        question.resp?.firstOrNull { it.isSelected }?.let {
            selectedFiles.clear()
            selectedFiles.add(AnswerMultiGroup(it.id, null, it.label))
            (binding.secondary as ViewFormSingle).text = it.label ?: ""
        }
    }
}
