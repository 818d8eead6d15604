/*
 * Shows one free-text question in a form. onCreateView inflates the layout into binding, and
 * onViewCreated reads the Question argument, fills the hint, label and default text, and attaches
 * a text-change listener. No answer field is stored: joinUploadedNames and getScreenTitle read the
 * input's current text on every call, so they follow what is typed.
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
import com.cysalix.eka.engagement.assessment.ui.view.ViewFormInput
import databinding.ComponentFormInputBinding
import app.analytics.AppUtils
import app.assessment.view.Mode
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds

class InputFormFragment : BaseUploadFragment() {
    lateinit var binding: ComponentFormInputBinding
    lateinit var question:Question
    override fun isUploadAllowed(): Boolean {
        return question.mandatory
    }

    override fun joinUploadedNames(): String {
        return binding.input.text
    }

    override fun startUpload() {
        // Restores the "default" detail into the input, or clears the text when there is none.
        val default = if (question?.details?.get("default") != null)
            question?.details?.get("default") as String else ""
        if (!default.isNullOrEmpty()) binding.input.setData(default)
        else binding.input.findViewById<TextInputEditText>(ViewIds.input_edit_text)
            .text?.clear()
    }

    override fun onUploadComplete() {

    }

    override fun getScreenTitle(): String {
        // A required question with empty text yields the mandatory-field error, while anything
        // typed, even spaces, clears it.
        return if (question.mandatory && binding.input.text.isEmpty())
            getString(StringResources.error_mandatory_fields) else ""
    }


    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        return layoutInflater.inflate(LayoutIds.component_form_input, parent, false).run {
            // If the layout has no child with the component id, a NullPointerException naming that
            // resource is thrown.
            val picker = ViewBindings.findChildViewById<android.view.View>(this, ViewIds.component) as ViewFormInput?
                ?: throw NullPointerException("Missing required view with ID: ".plus(
                    resources.getResourceName(
                        ViewIds.component
                    )
                )
                    )
            ComponentFormInputBinding(this as ConstraintLayout, picker).also { binding = it }
        }.run { root }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        question = arguments?.get("question") as Question
        // A non-null default sets the inherited uploadComplete flag before any typing happens.
        if ((question.details?.get("default") as String?) != null) uploadComplete = true
        val input = binding.input as ViewFormInput
        val textListener = CaseDispatcher(this,16)
        val lay = input.findViewById<TextInputLayout>(ViewIds.input_layout)
        val et = input.findViewById<TextInputEditText>(ViewIds.input_edit_text)
        // The listener is attached before setText(default) below, so filling in the default
        // triggers it just as typing would.
        et.addTextChangedListener(Mode(0, textListener))
        val default = question?.details?.get("default") as String?
        default?.let { et.setText(default) }
        lay.hint = question?.tip
        input.findViewById<TextView>(ViewIds.tv_tip).text = question?.text
        if (question.mandatory){
            AppUtils.appendRequiredMarker(input.findViewById(ViewIds.tv_tip))
        }
    }



}
