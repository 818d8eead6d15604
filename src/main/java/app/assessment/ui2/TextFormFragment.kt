/*
 * Shows a free-text question as a form field with a character counter out of 200. onCreateView
 * wraps the layout in FormTextBinding. onViewCreated reads the Question from the arguments and
 * loads an optional "default" string from question.details into the edit text. It also sets the
 * counter, hint and heading, flags the upload as complete when a default exists, and attaches a
 * text watcher. joinUploadedNames returns the current text, startUpload resets the field to the
 * default or clears it, and getScreenTitle reports a mandatory error when the field is empty.
 */
package app.assessment.ui2

import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.StringResources
import app.callback.CaseDispatcher
import app.analytics.AppUtils
import app.common.FormTextBinding
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.ui.view.ViewFormText
import unnamed.MultiTextWatcher

class TextFormFragment : BaseUploadFragment() {

    private lateinit var binding: FormTextBinding
    private lateinit var question: Question

    override fun isUploadAllowed(): Boolean =
        question.mandatory

    override fun joinUploadedNames(): String {
        // The answer is the field's current text, not a list of names.
        return (binding.secondary as ViewFormText).text
    }

    override fun startUpload() {
        // A non-String "default" makes the cast throw. A null or empty default clears the edit
        // text, and any other default goes through setData.
        val default = question.details?.get("default") as String?
        if(default.isNullOrEmpty()) (binding.secondary as ViewFormText).findViewById<AppCompatEditText>(ViewIds.et_desc).text?.clear()
        else (binding.secondary as ViewFormText).setData(default)
    }

    override fun onUploadComplete() {}

    override fun getScreenTitle(): String {
        if (question.mandatory) {
            if ((binding.secondary as ViewFormText).text.isEmpty()) {
                return  (getString(StringResources.error_mandatory_fields))
            }
        }
        return ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(LayoutIds.component_form_text, container, false)
        val secondaryIndex = ViewIds.component
        val secondary = ViewBindings.findChildViewById<android.view.View>(view, secondaryIndex) as ViewFormText?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(secondaryIndex))
            )
        binding = FormTextBinding(28, view as ConstraintLayout, secondary)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        question = arguments?.get("question") as Question

        val default = question.details?.get("default") as String?
        if(default != null) uploadComplete = true
        val viewAction = CaseDispatcher(this, 20)
        val secondary = binding.secondary as ViewFormText
        val etDesc = secondary.findViewById<AppCompatEditText>(ViewIds.et_desc)
        if(default != null) {
            etDesc.setText(default)
            // The counter never shows more than 200: a 250-character default shows "200 / 200",
            // and a 12-character one shows "12 / 200". The text itself is not cut here.
            if (default.length > 200) {
                secondary.findViewById<TextView>(ViewIds.tv_count)
                    .setText((200).toString() + " / 200")
            } else {
                secondary.findViewById<TextView>(ViewIds.tv_count)
                    .setText((default.length).toString() + " / 200")
            }
        }
        // The tip is used for both the hint and the tip label.
        etDesc.hint = question.tip
        secondary.findViewById<TextView>(ViewIds.tv_tip).text = question.tip
        secondary.findViewById<TextView>(ViewIds.tv_heading).text = question.text
        // The watcher gets the shared dispatcher and the form view.
        etDesc.addTextChangedListener(MultiTextWatcher(17, viewAction, secondary))
        if (question.mandatory) {
            AppUtils.appendRequiredMarker(secondary.findViewById(ViewIds.tv_heading))
        }
    }
}
