/*
 * A focus listener for the user-info form, where the action code picks the field. Codes 0 and 1
 * open the skewAngle and anchorPoint dropdowns on gaining focus and hide the keyboard; these are
 * the codes CowinUserInfoCallback assigns to those two fields. Code 2 clears endOpacity's error on
 * losing focus. Any other code clears skewMatrix2's error on losing focus and opens the date
 * picker on gaining focus.
 */
package app.cowin.callbacks

import android.view.View
import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import eka.care.cowin.ui.activity.CowinUserInfoActivity

internal class CowinUserInfoFocusListener(
    private val activity: CowinUserInfoActivity,
    private val action: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (action) {
            0 -> {
                if (hasFocus) {
                    (activity.binding.skewAngle as AutoCompleteTextView).showDropDown()
                    // The keyboard is hidden after the dropdown opens, so only the list takes
                    // input.
                    activity.hideKeyboard()
                }
                return
            }
            1 -> {
                if (hasFocus) {
                    (activity.binding.anchorPoint as AutoCompleteTextView).showDropDown()
                    activity.hideKeyboard()
                }
                return
            }
            2 -> {
                if (!hasFocus) {
                    (activity.binding.endOpacity as TextInputLayout).error = null
                }
                return
            }
            else -> {
                // Errors are cleared only on losing focus, so a message stays visible while the
                // user is on the field.
                if (!hasFocus) {
                    (activity.binding.skewMatrix2 as TextInputEditText).error = null
                } else {
                    // Gaining focus opens the date picker instead of text entry, so the keyboard
                    // is hidden first.
                    activity.hideKeyboard()
                    activity.showDatePicker()
                }
                return
            }
        }
    }
}
