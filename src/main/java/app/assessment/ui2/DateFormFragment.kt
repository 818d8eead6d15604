/*
 * Shows one date question in a form. onCreateView inflates the layout and fills binding, then
 * onViewCreated reads the Question from the "question" argument and wires the date picker to it.
 * The answer lives in date, which starts from the question's "default" detail and is what
 * joinUploadedNames returns. isUploadAllowed, startUpload and getScreenTitle read question or
 * binding, so calling them before onViewCreated throws UninitializedPropertyAccessException.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.StringResources
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.ui.view.ViewFormDatePicker
import app.analytics.AppUtils
import app.assessment.view.DatePickerFocusListener
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import databinding.ComponentFormDateBinding
import app.ui2.ClickHandler2

class DateFormFragment : BaseUploadFragment() {
    lateinit var binding: ComponentFormDateBinding
    lateinit var question:Question
    var date:String = ""
    override fun isUploadAllowed(): Boolean {
        return question.mandatory
    }

    override fun joinUploadedNames(): String {
        return date
    }

    override fun startUpload() {
        // Resets the picker to the "default" detail, or clears its text when there is none, and
        // sets date to match, so date ends empty when no default exists.
        val default = if (question?.details?.get("default") != null)
            question?.details?.get("default") as String else ""
        if (!default.isNullOrEmpty()) binding.picker.setData(default)
        else binding.picker.findViewById<TextInputEditText>(ViewIds.input_edit_text)
            .text?.clear()
        date = default
    }

    override fun onUploadComplete() {

    }

    override fun getScreenTitle(): String {
        // Returns the mandatory-field error only while a required question has an empty date, and
        // an empty string otherwise.
        return if (question.mandatory && date.isEmpty())
            getString(StringResources.error_mandatory_fields) else ""
    }


    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        return layoutInflater.inflate(LayoutIds.component_form_date, parent, false).run {
            // If the layout has no child with the component id, a NullPointerException naming that
            // resource is thrown.
            val picker = ViewBindings.findChildViewById<android.view.View>(this, ViewIds.component) as ViewFormDatePicker?
                ?: throw NullPointerException("Missing required view with ID: ".plus(
                    resources.getResourceName(
                        ViewIds.component
                    )
                )
                    )
            ComponentFormDateBinding(this as ConstraintLayout, picker).also { binding = it }
        }.run { root }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        question = arguments?.get("question") as Question
        val picker = binding.picker as ViewFormDatePicker
        // Date picks are reported to a DatePickedCallback that holds this fragment.
        picker.onDatePicked = DatePickedCallback(this)
        val input = picker.findViewById<TextInputEditText>(ViewIds.input_edit_text)
        val lay = picker.findViewById<TextInputLayout>(ViewIds.input_layout)
        val default = question?.details?.get("default").run {
            this as String?
        }
        default?.let { input.setText(default) }
        lay.hint = question?.tip
        picker.findViewById<TextView>(ViewIds.tv_tip).text = question?.text
        var minDate: String? = null
        var maxDate: String? = null
        // cal_range is used only when its list has exactly two entries, the first as the earliest
        // and the second as the latest date. Any other size leaves both bounds null.
        if (question?.details?.get("cal_range") != null) {
            val calRange = question?.details?.get("cal_range") as List<*>
            if (calRange.size == 2) {
                minDate = calRange[0] as String
                maxDate = calRange[1] as String
            }
        }
        // Tapping and focusing the field both open the picker with the same bounds and default.
        input.setOnClickListener(ClickHandler2(picker,minDate,maxDate,default,5))
        input.onFocusChangeListener = DatePickerFocusListener(picker,minDate,maxDate,default)
        if (question.mandatory){
            AppUtils.appendRequiredMarker(picker.findViewById(ViewIds.tv_tip))
        }
        (this.question?.details?.get("default") as String?)?.let { date = it }
    }



}
