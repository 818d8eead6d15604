/*
 * Shows a numeric question in a single text field and reports what is typed. onCreateView builds
 * the binding. onViewCreated reads the question, fills in any default from its details map, sets
 * the hint and tip, and attaches a text-change listener tied to a dispatcher. Both must run before
 * getValue, validate or restoreState touch binding or question.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.StringResources
import app.callback.CaseDispatcher
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.ui.view.ViewFormNumeric
import app.analytics.AppUtils
import app.assessment.view.Mode
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import support.NumericBinding

class NumericQuestionFragment : BaseInputFragment() {
    lateinit var binding: NumericBinding
    lateinit var question: Question
    override fun getValue(): String = (binding.numeric as ViewFormNumeric).text

    override fun isMandatory(): Boolean = question.mandatory

    /**
     * Puts the field back to the question's default: a non-empty default goes in through setData,
     * and a missing or empty one clears the typed text.
     */
    override fun restoreState() {
        val numericBinding = binding.numeric as ViewFormNumeric

        val defaultValue = question.details?.get("default") as String?

        if(!defaultValue.isNullOrEmpty()) {
            numericBinding.setData(defaultValue)
        }
        else {
            val editText = numericBinding.findViewById<TextInputEditText>(ViewIds.input_edit_text)
            editText.text?.clear()
        }
    }

    override fun clearState() {
        // No implementation
    }

    /**
     * Returns an empty string when valid; only a mandatory question with an empty field returns
     * the mandatory-fields message.
     */
    override fun validate(): String {
        if (question.mandatory) {
            if ((binding.numeric as ViewFormNumeric).text.isEmpty()) return getString(StringResources.error_mandatory_fields)
        }

        return ""

    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(LayoutIds.component_form_numeric, parent, false)

        val resID = ViewIds.component

        // Throws NullPointerException naming the missing ID when the layout has no component view.
        val component = ViewBindings.findChildViewById<android.view.View>(view, resID) as ViewFormNumeric?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resID))
        binding = NumericBinding(0, view as ConstraintLayout, component)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        question = arguments?.get("question") as Question
        // The default is read as a nullable String, so a non-String value under "default" makes
        // the cast throw.
        val defaultValue = question.details?.get("default") as String?
        if (defaultValue != null) hasDefault = true

        val dispatcher = CaseDispatcher(this, 18)

        with(binding.numeric as ViewFormNumeric) {

            val editText = findViewById<TextInputEditText>(ViewIds.input_edit_text)
            val layout = findViewById<TextInputLayout>(ViewIds.input_layout)

            // Any non-null default, even an empty one, becomes the first text and marks
            // hasDefault. restoreState instead clears the field when the default is empty.
            if (defaultValue != null) {
                editText.setText(defaultValue)
            }

            layout.hint = question.tip
            findViewById<TextView>(ViewIds.tv_tip).text = question.text

            // Every edit is reported through the dispatcher created above, wrapped in a Mode
            // listener.
            editText.addTextChangedListener(Mode(1, dispatcher))

            if (question.mandatory) {
                AppUtils.appendRequiredMarker(findViewById(ViewIds.tv_tip))
            }
        }

    }
}
