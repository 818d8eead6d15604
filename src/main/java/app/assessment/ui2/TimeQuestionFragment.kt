/*
 * Shows one time-of-day question inside the upload flow of BaseUploadFragment, using a ViewTime
 * component. The question comes from the "question" argument, and its optional details["default"]
 * string in "hours:minutes" form prefills the field. The overrides report the question's mandatory
 * state and its validation message, return the stored default, and reset the field to that
 * default. Clicks and focus changes on the inner edit text are sent through the same
 * CaseDispatcher.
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
import app.callback.CaseDispatcher
import com.cysalix.eka.R.layout as LayoutIds
import app.resources7.ResourceIds
import com.cysalix.eka.R.id as ViewIds
import databinding.ComponentTimeBinding
import app.analytics.AppUtils
import app.sdk.formatTime12h
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.ui.view.ViewTime
import ui.clicks2.DispatchClickListener

class TimeQuestionFragment : BaseUploadFragment() {

    lateinit var binding: ComponentTimeBinding
    lateinit var question: Question
    /**
     * Stays empty unless the question has a default, and joinUploadedNames returns it as it
     * stands.
     */
    var defaultValue: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(LayoutIds.component_time, container, false)
        val component = ViewIds.component
        // Throws with the resource name if the layout lacks the component view, instead of
        // building a partial binding.
        val time = ViewBindings.findChildViewById<android.view.View>(view, component) as ViewTime?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(component)
            )
        val layout = view as ConstraintLayout
        binding = ComponentTimeBinding(layout, time)
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the "question" argument is missing, so the fragment must be created
        // with it.
        question = arguments?.get("question") as Question
        (question.details?.get("default") as String?)?.let {
            defaultValue = it
            // Inherited flag that is set only when a default exists. It is never reset here.
            hasDefaultValue = true
        }
        val c = CaseDispatcher(this, 24)
        binding.apply {
            val timeView = component as ViewTime
            timeView.apply {
                val editText = findViewById<TextInputEditText>(ViewIds.input_edit_text)
                val textInputLayout = findViewById<TextInputLayout>(ViewIds.input_layout)
                val defaultTime = question.details?.get("default") as String?
                defaultTime?.let {
                    // The component keeps the raw default string, and the edit text shows a
                    // 12-hour form of it.
                    text = it
                    val time = it.split(":")
                    // For "14:30", this passes 14 and 30 to formatTime12h. A default without a
                    // colon, or with parts that are not numbers, throws here.
                    editText.setText(formatTime12h(time[0].toInt(), time[1].toInt()))
                }
                textInputLayout.apply {
                    hint = question.tip
                }
                findViewById<TextView>(ViewIds.tv_tip).apply {
                    text = question.text
                }
                editText.apply {
                    // The click listener and the focus listener share one dispatcher instance c.
                    setOnClickListener(DispatchClickListener(16, timeView, c))
                    setOnFocusChangeListener(FormFocusListener(this, timeView, c))
                }
                if(question.mandatory){
                    findViewById<TextView>(ViewIds.tv_tip).apply {
                        // Mandatory questions get a required marker on the tip text, after the
                        // text is set above.
                        AppUtils.appendRequiredMarker(this)
                    }
                }
            }
        }
    }

    /**
     * Returns the mandatory flag and nothing else, so optional questions always give false.
     */
    override fun isUploadAllowed(): Boolean = question.mandatory

    override fun getScreenTitle(): String {
        if(question.mandatory){
            // The check reads the component's text, not the edit text, so a time counts as entered
            // only once the component's text is set.
            if(binding.component.text.isEmpty()){
                return getString(ResourceIds.error_mandatory_fields)
            }
        }
        // An empty string means there is no validation error.
        return ""
    }

    override fun onUploadComplete() {
    }

    override fun joinUploadedNames(): String = defaultValue

    override fun startUpload() {
        // Reads the default again from details rather than from defaultValue, so it follows the
        // question as stored.
        val theDef = question.details?.get("default") as String?
        if(theDef.isNullOrEmpty()){
            // With no default, or an empty one, the field is cleared.
            binding.component.findViewById<TextInputEditText>(ViewIds.input_edit_text).text?.clear()
        }else {
            theDef.split(":").apply {
                // Otherwise the field goes back to the default, using the same parse and format as
                // onViewCreated. For example, "09:05" passes 9 and 5.
                binding.component.setData(formatTime12h(get(0).toInt(), get(1).toInt()))
            }
        }
    }
}
