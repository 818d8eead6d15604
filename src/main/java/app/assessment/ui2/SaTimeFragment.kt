/*
 * Asks one time-of-day question in an assessment. onCreateView inflates the time layout and binds
 * its views. onViewCreated reads the SAResponse from the arguments, shows the first question,
 * prefills any default time in 12-hour form and sets up the left and right call-to-action buttons.
 * selectedTime is the shared state: the default fills it, showTimePicker seeds its dialog from it,
 * and submitAnswer sends it. submitAnswer needs question, which is set only when the response
 * holds a first question.
 */
package app.assessment.ui2

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import app.common.ButtonBinding
import app.files.listeners.EnterFileDetailsFocusListener2
import com.cysalix.eka.R.layout as LayoutIds
import app.resources7.ResourceIds
import com.cysalix.eka.R.id as ViewIds
import app.jalletor.GenericClickListener
import app.support.FragmentSaDateBinding

class SaTimeFragment : AssessmentBaseFragment() {

    companion object {
        /**
         * Converts a 24-hour hour and minute into 12-hour text with am or pm, padding minutes
         * below 10 with a zero but never padding the hour: (0,5) gives "12:05 am", (13,30) gives
         * "1:30 pm", (12,0) gives "12:00 pm" and (9,7) gives "9:07 am".
         */
        fun formatTime(hour:Int,minute:Int):String{
            return if (hour == 0) {
                if (minute < 10) {
                    (hour + 12).toString() + ":0" + minute + " am"
                } else {
                    (hour + 12).toString() + ":" + minute + " am"
                }
            } else if (hour > 12) {
                // Hours 13 to 23 become 1 to 11 pm, so 18:45 gives "6:45 pm".
                if (minute < 10) {
                    (hour - 12).toString() + ":0" + minute + " pm"
                } else {
                    (hour - 12).toString() + ":" + minute + " pm"

                }
            } else if (hour == 12) {
                // Noon keeps the hour 12 but is marked pm.
                if (minute < 10) {
                    hour.toString() + ":0" + minute + " pm"
                } else {
                    hour.toString() + ":" + minute + " pm"
                }
            } else {
                // Hours 1 to 11 stay as they are and are marked am.
                if (minute < 10) {
                    hour.toString() + ":0" + minute + " am"
                } else {
                    hour.toString() + ":" + minute + " am"
                }
            }
        }
    }


    override fun submitAnswer() {
        // The answer group carries only nulls. The time goes as the separate selectedTime
        // argument, and stopInterview falls back to false when the response leaves it null.
        val data = listOf(AnswerMultiGroup(null, null, null))
        listener?.submitMultiChoice(question.id, question.comp, data, selectedTime,response.stopInterview?:false)

    }

    override fun setLoading(visible: Boolean) {
        // Loading is shown as a spinner on the primary button only.
        when(visible){
            true->{
                (binding.viewOption.primaryButton as EkaButtonMedium).showLoading()

            }
            else->{
                (binding.viewOption.primaryButton as EkaButtonMedium).hideLoading()

            }
        }
    }

    lateinit var binding: FragmentSaDateBinding
    lateinit var question: Question

    /**
     * Holds the raw "H:M" string, not the 12-hour text shown in the field. It is empty until a
     * default or a picked time fills it.
     */
    var selectedTime:String=""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(LayoutIds.fragment_sa_time, container, false)
        // id of the view looked up last, reported when it is missing
        var missingId = ViewIds.guideline_end
        val guidelineEnd = ViewBindings.findChildViewById<android.view.View>(view, missingId) as Guideline?
        if (guidelineEnd != null) {
            missingId = ViewIds.guideline_start
            val guidelineStart = ViewBindings.findChildViewById<android.view.View>(view, missingId) as Guideline?
            if (guidelineStart != null) {
                missingId = ViewIds.input_edit_text
                val editText = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextInputEditText?
                if (editText != null) {
                    missingId = ViewIds.input_layout
                    val inputLayout = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextInputLayout?
                    if (inputLayout != null) {
                        missingId = ViewIds.tv_heading
                        val heading = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                        if (heading != null) {
                            missingId = ViewIds.view_option
                            // view_option is not cast; ButtonBinding.bind wraps it so the code can
                            // reach its primary button and secondary text.
                            val option = ViewBindings.findChildViewById<android.view.View>(view, missingId)
                            if (option != null) {
                                val buttons = ButtonBinding.bind(option)
                                val root = view as ConstraintLayout
                                binding = FragmentSaDateBinding(root, editText, inputLayout, heading, buttons, 2)
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notifyListener()


        (binding.viewOption.primaryButton as EkaButtonMedium).setEnable(false)
        (binding.viewOption.primaryButton as EkaButtonMedium).setText(getString(ResourceIds.next))

        // The cast is to a non-null type, so a missing "response" argument throws here.
        response = (arguments?.get("response") as SAResponse)
        // Only the first question is used. A null list skips the whole setup below but still
        // updates progress, while an empty list makes get(0) throw.
        val firstQuestion = response.questions?.get(0)
        if (firstQuestion != null) {
            question = firstQuestion

            listener?.showCloseButton(response.pageCta?.close)

            binding.tvHeading.text = question.text
            binding.inputLayout.hint = question.tip

            // The default is read as 24-hour "H:M". A value without a colon or with non-numeric
            // parts throws, and "18:05" is shown as "6:05 pm" by the same rules as formatTime. The
            // primary button becomes enabled only on this path; otherwise it stays disabled from
            // above.
            val defaultTime = question.details?.get("default") as String?
            if (defaultTime != null) {
                selectedTime = defaultTime
                var hour = selectedTime.split(":")[0].toInt()
                var mins = selectedTime.split(":")[1].toInt()
                var time = if (hour == 0) {
                    if (mins < 10) {
                        (hour + 12).toString() + ":0" + mins + " am"
                    } else {
                        (hour + 12).toString() + ":" + mins + " am"
                    }
                } else if (hour > 12) {
                    if (mins < 10) {
                        (hour - 12).toString() + ":0" + mins + " pm"
                    } else {
                        (hour - 12).toString() + ":" + mins + " pm"

                    }
                } else if (hour == 12) {
                    if (mins < 10) {
                        (hour).toString() + ":0" + mins + " pm"
                    } else {
                        (hour).toString() + ":" + mins + " pm"
                    }
                } else {
                    if (mins < 10) {
                        (hour).toString() + ":0" + mins + " am"
                    } else {
                        (hour).toString() + ":" + mins + " am"
                    }
                }
                // Only the field shows the 12-hour text; selectedTime keeps the raw default.
                binding.inputEditText.setText(time)
                (binding.viewOption.primaryButton as EkaButtonMedium).setEnable(true)
            }

            // Taps go through GenericClickListener with code 29 and focus changes through
            // EnterFileDetailsFocusListener2 with code 2.
            binding.inputEditText.setOnClickListener(GenericClickListener(this, 29))

            binding.inputEditText.onFocusChangeListener = EnterFileDetailsFocusListener2(this, 2)



            // The left call to action shows as the secondary text, and bindCta attaches its
            // behaviour.
            val left = response.pageCta?.left
            if (left != null) {
                val leftButton = binding.viewOption.secondaryText as TextView
                leftButton.visibility = View.VISIBLE
                leftButton.text = left.title ?: ""
                bindCta(left, leftButton)
            }

            val right = response.pageCta?.right
            // A right call to action replaces the primary button's "next" label with its own
            // title.
            if (right != null) {
                val rightButton = binding.viewOption.primaryButton as EkaButtonMedium
                rightButton.visibility = View.VISIBLE
                rightButton.setText(right.title ?: "")
                bindCta(right, rightButton)
            }
        }

        // Runs whether or not a first question was found.
        updateProgress()
    }



    /**
     * Seeds the dialog from selectedTime, split on ":". With no colon it falls back to 12:10, so
     * "18:05" opens at hour 18, minute 5, and an empty value opens at 12:10. Parts that are not
     * numbers make toInt throw.
     */
    fun showTimePicker() {

        var alreadySelected = listOf<String>()
        if(selectedTime.contains(":")){
            alreadySelected = selectedTime.split(":")
        }

        if(alreadySelected.isEmpty()){
            alreadySelected = listOf<String>().toMutableList().apply {
                add("12")
                add("10")
            }
        }

        // The dialog uses a 12-hour view (false), and the chosen time goes to GenericTimeListener
        // with code 1.
        TimePickerDialog(context,GenericTimeListener(this, 1),alreadySelected[0].toInt(),alreadySelected[1].toInt(),false).show()
    }


}
