/*
 * Routes focus changes on the create-profile form by an integer kind set at construction. Kinds 0
 * and 1 open the skewAngle or anchorPoint dropdown when focus arrives, and kind 2 clears the
 * endOpacity layout error when focus leaves.
 */
package cowin.ui

import android.view.View
import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class ProfileFocusListener(val fragment: CreateProfileFragment, val kind: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            //  identity dropdown
            0 -> {
                if (hasFocus) {
                    (fragment.binding.skewAngle as AutoCompleteTextView).showDropDown()
                    fragment.hideKeyboard()
                }
            }
            //  gender dropdown
            1 -> {
                if (hasFocus) {
                    (fragment.binding.anchorPoint as AutoCompleteTextView).showDropDown()
                    fragment.hideKeyboard()
                }
            }
            //  clear the input error on blur
            2 -> {
                if (!hasFocus) {
                    (fragment.binding.endOpacity as TextInputLayout).error = null
                }
            }
            //  dob picker
            else -> {
                // For any other kind, losing focus only clears the skewMatrix2 error, and gaining
                // focus hides the keyboard and opens the date picker.
                if (!hasFocus) {
                    (fragment.binding.skewMatrix2 as TextInputEditText).error = null
                } else {
                    fragment.hideKeyboard()
                    fragment.showDatePicker()
                }
            }
        }
    }
}
