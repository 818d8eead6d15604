/*
 * Shows the picker that belongs to a form field when the field gains focus. The first constructor
 * serves question fields: it stores the Question, the FragmentManager that shows the dialog, and
 * an index that picks the dialog kind. The second constructor serves time fields and fixes index
 * at 4, so the else branch runs with the text field as payload and the ViewTime as host. In both
 * cases the callback is wrapped in a function that drops its result, and that function is handed
 * to the dialog or time picker.
 */
package app.assessment.view

import android.view.View
import androidx.fragment.app.FragmentManager
import app.assessment.ui2.AutoSuggestDialogFragment
import app.assessment.ui2.AutoSuggestMultiFragment
import app.assessment.ui2.OptionPickerSheet
import app.assessment.ui2.QuestionOptionsDialog
import app.callback.CaseDispatcher
import com.google.android.material.textfield.TextInputEditText
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.ui.view.ViewTime

class FormFocusListener : View.OnFocusChangeListener {
    /**
     * payload and host are typed Any because their real types depend on the constructor, and
     * onFocusChange casts them per index.
     */
    @JvmField val payload: Any
    @JvmField val host: Any
    @JvmField val callback: Function1<Any?, Unit>
    @JvmField val index: Int

    /**
     * Index 0 shows AutoSuggestMultiFragment, 1 AutoSuggestDialogFragment, 2 QuestionOptionsDialog
     * and 3 OptionPickerSheet. Any other value goes to the time branch, which casts host to
     * ViewTime, so only 0 to 3 suit this constructor.
     */
    constructor(
        callback: (Any?) -> Any?,
        payload: Question,
        host: FragmentManager,
        index: Int
    ) {
        this.index =
            index

        this.payload =
            payload
        this.callback =
            { callback(it) }
        this.host =
            host
    }

    constructor(
        payload: TextInputEditText,
        host: ViewTime,
        callback: CaseDispatcher
    ) {
        this.index =
            4

        this.payload =
            payload
        this.host =
            host
        this.callback =
            { callback(it) }
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Opens the picker that belongs to the form field kind given by 'index'
        when (index) {
            0 -> {
                val question = payload as Question
                val fm = host as FragmentManager
                // Question dialogs open only on gaining focus. Losing focus does nothing for these
                // fields.
                if (hasFocus) {
                    val dialogFragment = AutoSuggestMultiFragment()
                    dialogFragment.callback = callback
                    dialogFragment.question = question
                    dialogFragment.show(fm, "ViewFormAutoSuggestSingle")
                }
            }

            1 -> {
                val question = payload as Question
                val fm = host as FragmentManager
                if (hasFocus) {
                    val dialogFragment = AutoSuggestDialogFragment()
                    dialogFragment.onOptionSelected = callback
                    dialogFragment.question = question
                    dialogFragment.show(fm, "ViewFormAutoSuggestSingle")
                }
            }

            2 -> {
                val question = payload as Question
                val fm = host as FragmentManager
                if (hasFocus) {
                    // Any exception while creating or showing the sheet is caught and ignored, so
                    // the field simply shows no sheet.
                    try {
                        val dialogFragment = QuestionOptionsDialog()
                        dialogFragment.onOptionSelected = callback
                        dialogFragment.question = question
                        dialogFragment.show(fm, "FormMultiBottomSheet")
                    } catch (ex: Exception) {
                        // do nothing
                    }
                }
            }

            3 -> {
                val question = payload as Question
                val fm = host as FragmentManager
                if (hasFocus) {
                    try {
                        val dialogFragment = OptionPickerSheet()
                        dialogFragment.onOptionSelected = callback
                        dialogFragment.question = question
                        dialogFragment.show(fm, "FormMultiBottomSheet")
                    } catch (ex: Exception) {
                        // do nothing
                    }
                }
            }


            else -> {
                // This cast runs before the focus check, so it applies both when focus is gained
                // and when it is lost.
                val time = host as ViewTime
                // Losing focus clears any error on the field. Gaining focus passes the callback to
                // time.showTimePicker.
                if (!hasFocus) {
                    (payload as TextInputEditText).setError(null)
                } else {
                    time.showTimePicker(callback)
                }
            }
        }

    }
}
